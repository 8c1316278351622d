/*
 * Lists DispatchedDetail records as numbered rows, one row per list entry, showing the sankul and
 * its bundle, book and loose-book counts. onCreateViewHolder inflates a row, and MyViewHolder
 * binds its TextViews through ButterKnife before onBindViewHolder writes the values for a
 * position. The constructor requires its Context to be a BaseActivity.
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
import in.nic.bhopal.ttds.database.entities.DispatchedDetail;

import java.util.List;

public class DispatchedDetailAdapter
        extends RecyclerView.Adapter<DispatchedDetailAdapter.MyViewHolder> {

    private List<DispatchedDetail> list;
    private Context context;
    private int mCount;
    private BaseActivity parent;

    public DispatchedDetailAdapter(Context context, List<DispatchedDetail> list) {
        this.context = context;
        this.list = list;
        // The cast throws ClassCastException for any Context that is not a BaseActivity.
        parent = (BaseActivity) context;
    }

    public void setCount(int cnt) {
        mCount = cnt;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same row layout as DispatchedBundleAdapter, so both adapters depend on the same
        // five view ids.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dispatched_bundle_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder vh, final int position) {
        final DispatchedDetail item = list.get(position);

        // With a sankul value of Ramnagar the row reads Sankul- Ramnagar; a null value shows as
        // Sankul- null.
        vh.sankul_code.setText("Sankul- " + item.getSankul());
        // Adding an empty string converts the count to text; a bare int would be taken by setText
        // as a resource id.
        vh.dispatchedBundle.setText(item.getNoOfBundles() + "");
        vh.dispatchedBooks.setText(item.getNoOfBooks() + "");
        vh.dispatchedLooseBooks.setText(item.getNoOfLooseBooks() + "");
        // One-based serial number: position 0 shows 1.
        vh.tvSNo.setText((position + 1) + "");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sankul_code)
        TextView sankul_code;
        @BindView(R.id.dispatchedBundle)
        TextView dispatchedBundle;

        @BindView(R.id.dispatchedBooks)
        TextView dispatchedBooks;
        @BindView(R.id.dispatchedLooseBooks)
        TextView dispatchedLooseBooks;
        @BindView(R.id.tvSNo)
        TextView tvSNo;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The annotated fields are null until this call fills them from itemView.
            ButterKnife.bind(this, itemView);

        }
    }
}
