/*
 * Lists per-book distribution figures, with received, distributed and available counts alongside
 * school, title, class and medium, and numbers the rows from 1. Rows only display data and have no
 * click handling. The hosting context must be a BaseActivity, since the constructor casts it.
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
import in.nic.bhopal.ttds.database.entities.DistributedBook;

import java.util.List;

public class DistributedBooksAdapter extends RecyclerView.Adapter<DistributedBooksAdapter.MyViewHolder> {
    private Context context;
    private List<DistributedBook> list;
    private int mCount;
    private BaseActivity parent;

    public DistributedBooksAdapter(Context context, List<DistributedBook> list) {
        this.context = context;
        this.list = list;
        // Throws ClassCastException if the adapter is created with any context that is not a
        // BaseActivity.
        parent = (BaseActivity) context;
    }

    public void setCount(int count) {
        this.mCount = count;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.distributed_book_layout, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final DistributedBook item = list.get(position);

        // Shows position + 1 so the first row reads "1"; the "" prefix makes a String, because an
        // int passed on its own would select the resource-id overload of setText.
        holder.tvSNo.setText("" + (position + 1));
        holder.School.setText(item.getSchool());
        // Counts are concatenated onto "" so that setText receives text; if the getters return
        // int, passing them directly would be treated as a resource id.
        holder.Available.setText("" + item.getAvailable());
        holder.Recieved.setText("" + item.getRecieved());
        holder.Distributed.setText("" + item.getDistrubuted());
        // Puts the medium in parentheses after the class, e.g. class "5" with medium "Hindi" reads
        // "5 (Hindi)"; the medium is also shown separately in book_medium.
        holder.book_class.setText(item.getClassName() + " (" + item.getMedium() + ")");
        holder.book_medium.setText(item.getMedium());
        holder.book_title.setText(item.getTitle());

    }


    @Override
    public int getItemCount() {

        return list.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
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
