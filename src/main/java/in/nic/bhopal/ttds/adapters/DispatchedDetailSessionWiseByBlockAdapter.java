/*
 * Lists per-session dispatch totals from DispatchedDetailByBlock records. Each row shows the
 * received bundle and book counts and the counts dispatched to JSK, with two buttons. The
 * view-detail button opens DispatchedBundleReceiptListActivity for the row's session id. The
 * add-dispatch button appears only when the constructor's addDispatch flag is true and opens
 * DispatchedBundleListActivity with the whole record. The Context is cast to BaseActivity and
 * starts both activities.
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
import in.nic.bhopal.ttds.activity.module.consignee.dispatch.DispatchedBundleListActivity;
import in.nic.bhopal.ttds.activity.module.consignee.dispatch.DispatchedBundleReceiptListActivity;
import in.nic.bhopal.ttds.database.entities.DispatchedDetailByBlock;
import in.nic.bhopal.ttds.helper.StringUtil;

import java.util.List;

public class DispatchedDetailSessionWiseByBlockAdapter
        extends RecyclerView.Adapter<DispatchedDetailSessionWiseByBlockAdapter.MyViewHolder> {

    private List<DispatchedDetailByBlock> list;
    private Context context;
    private int mCount;
    private BaseActivity parent;
    private boolean isAddEnable;

    public DispatchedDetailSessionWiseByBlockAdapter(Context context, List<DispatchedDetailByBlock> list, boolean addDispatch) {
        this.context = context;
        this.list = list;
        // The cast throws for a Context that is not a BaseActivity, and that activity is later the
        // launching context for both buttons.
        parent = (BaseActivity) context;
        // Fixed for the adapter's life; every row gets the same add-button visibility.
        isAddEnable = addDispatch;
    }

    public void setCount(int cnt) {
        mCount = cnt;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dispatched_detail_by_block_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder vh, final int position) {
        final DispatchedDetailByBlock item = list.get(position);

        // Only the session name passes through StringUtil.format; the counts below are joined to
        // their labels by plain concatenation.
        vh.sessionName.setText("Session- " + StringUtil.format(item.getSession()));
        vh.bundleCount.setText("Bundles Received- " + item.getTotalBundle());
        vh.bookCount.setText("Books Received- " + item.getTotalBookCount());
        vh.dispatchedBundles.setText("Bundles Dispatched To JSK- " + item.getTotalDispatchedBundle());
        vh.dispatchedBooks.setText("Books Dispatched To JSK- " + item.getTotalDispatchedBookCount());

        // Visibility is set on every bind, in both directions, because a recycled row keeps
        // whatever state its last item left. GONE also removes the button from the layout rather
        // than leaving a blank space.
        vh.btnAddDispatch.setVisibility(isAddEnable ? View.VISIBLE : View.GONE);

        // Listeners are replaced on each bind, so a recycled row acts on the item captured here
        // for its current position.
        vh.btnAddDispatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The record travels under the key BundleReceipt, which must match the key the
                // target activity reads. putExtra only accepts it if DispatchedDetailByBlock is
                // Serializable or Parcelable.
                parent.startActivity(new Intent(parent, DispatchedBundleListActivity.class).putExtra("BundleReceipt", item));
            }
        });

        vh.btnViewDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the session id is passed here, together with two boolean flags. The keys
                // IS_UPDATE, IsAddDispatch and SESSION_ID must match the keys that
                // DispatchedBundleReceiptListActivity reads.
                parent.startActivity(new Intent(parent, DispatchedBundleReceiptListActivity.class)
                        .putExtra("IS_UPDATE", false)
                        .putExtra("IsAddDispatch", false)
                        .putExtra("SESSION_ID", item.getSessionId()));
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sessionName)
        TextView sessionName;

        @BindView(R.id.bundleCount)
        TextView bundleCount;

        @BindView(R.id.bookCount)
        TextView bookCount;

        @BindView(R.id.dispatchedBundles)
        TextView dispatchedBundles;

        @BindView(R.id.dispatchedBooks)
        TextView dispatchedBooks;

        @BindView(R.id.btnViewDetail)
        Button btnViewDetail;

        @BindView(R.id.btnAddDispatch)
        Button btnAddDispatch;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills all seven annotated fields from itemView; they are null before this call.
            ButterKnife.bind(this, itemView);

        }
    }
}
