/*
 * Lists the books received, numbered from 1, with class, medium, title and received, distributed
 * and available counts. From a row the user can start a distribution for a book that still has
 * copies. The distribute area appears only when the available count is not zero. Its button opens
 * RegisterBookDistributionActivity with that row's ReceivedBook under the "ReceivedBooks" extra.
 * The hosting context must be a BaseActivity, since the constructor casts it.
 */
package in.nic.bhopal.ttds.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.BaseActivity;
import in.nic.bhopal.ttds.activity.module.teacher.RegisterBookDistributionActivity;
import in.nic.bhopal.ttds.database.entities.ReceivedBook;

import java.util.List;

public class ReceivedBooksAdapter extends RecyclerView.Adapter<ReceivedBooksAdapter.MyViewHolder> {
    private Context context;
    private List<ReceivedBook> list;
    private int mCount;
    private BaseActivity parent;

    public ReceivedBooksAdapter(Context context, List<ReceivedBook> list) {
        this.context = context;
        this.list = list;
        // Throws ClassCastException if the context is not a BaseActivity; the distribute button
        // starts its screen through this reference.
        parent = (BaseActivity) context;
    }

    public void setCount(int count) {
        this.mCount = count;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.received_book_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final ReceivedBook item = list.get(position);

        // Shows position + 1 as text, so the first row reads "1"; the "" prefix keeps setText from
        // reading an int as a resource id.
        holder.tvSNo.setText("" + (position + 1));
        holder.Available.setText("" + item.getAvailable());
        holder.Recieved.setText("" + item.getRecieved());
        holder.Distributed.setText("" + item.getDistrubuted());
        holder.book_class.setText(item.getClassName());
        holder.book_medium.setText(item.getMedium());
        holder.book_title.setText(item.getTitle());

        // Replaced on every bind, so a recycled holder always sends the item it currently shows.
        holder.btnDistribute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Intent is built with context but started through parent, which the
                // constructor set to that same object; putExtra accepts the item only because
                // ReceivedBook is Serializable or Parcelable.
                parent.startActivity(new Intent(context, RegisterBookDistributionActivity.class)
                        .putExtra("ReceivedBooks", item));
            }
        });
        // Only an available count of exactly 0 hides the distribute area, e.g. 0 hides it and 5
        // shows it. Both branches set visibility, so a recycled row never keeps a previous row's
        // state.
        if (item.getAvailable() == 0) {
            holder.distributeLayout.setVisibility(View.GONE);
        } else {
            holder.distributeLayout.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * ButterKnife.bind fills these package-private fields from the inflated row in the
     * constructor.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.distributeLayout)
        View distributeLayout;
        @BindView(R.id.btnDistribute)
        Button btnDistribute;
        @BindView(R.id.School)
        TextView School;
        @BindView(R.id.Recieved)
        TextView Recieved;
        @BindView(R.id.Distributed)
        TextView Distributed;
        @BindView(R.id.Available)
        TextView Available;
        @BindView(R.id.tvSNo)
        TextView tvSNo;
        @BindView(R.id.book_title)
        TextView book_title;
        @BindView(R.id.book_class)
        TextView book_class;
        @BindView(R.id.book_medium)
        TextView book_medium;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
