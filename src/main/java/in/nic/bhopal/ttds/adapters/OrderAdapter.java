/*
 * Lists orders from an OrderDetail list, one row each, showing order date, order id and book
 * count. Rows only display data and take no clicks. The hosting context must be a BaseActivity,
 * since the constructor casts it.
 */
package in.nic.bhopal.ttds.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.BaseActivity;
import in.nic.bhopal.ttds.database.entities.OrderDetail;

import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.MyViewHolder> {
    private Context context;
    private List<OrderDetail> list;
    private int mCount;
    private BaseActivity parent;

    public OrderAdapter(Context context, List<OrderDetail> list) {
        this.context = context;
        this.list = list;
        // Throws ClassCastException if the context is not a BaseActivity.
        parent = (BaseActivity) context;
    }

    public void setCount(int count) {
        this.mCount = count;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.order_layout, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final OrderDetail item = list.get(position);

        holder.OrderDate.setText("Order date- " + item.getOrderDate());
        holder.OrderID.setText("Order Id- " + item.getOrderID());
        // The "Books Received-" label shows getNumberOfBooks for the order.
        holder.bookCount.setText("Books Received- " + item.getNumberOfBooks());
    }


    @Override
    public int getItemCount() {

        return list.size();
    }


    /**
     * ButterKnife.bind fills these package-private fields, which is why the binding class can set
     * them directly.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Order_date)
        TextView OrderDate;
        @BindView(R.id.Order_ID)
        TextView OrderID;
        @BindView(R.id.bookCount)
        TextView bookCount;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
