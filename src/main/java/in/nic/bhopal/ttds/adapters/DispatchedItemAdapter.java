/*
 * Shows saved bundle receipts as a scrolling list, one card per receipt, with challan and builty
 * numbers, receipt id and date, and received and updated counts. The isUpdate flag, fixed at
 * construction, decides which of the two buttons each card shows: update mode shows the update
 * button, and otherwise the add-dispatch button appears. Either button starts another screen
 * through the hosting activity and passes that row's receipt under the "BundleReceipt" extra. The
 * list is kept as the same object the caller passed in, not copied.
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
import in.nic.bhopal.ttds.activity.module.consignee.receipt.DispatchedDetailListActivity;
import in.nic.bhopal.ttds.database.entities.SavedBundleReceipt;
import in.nic.bhopal.ttds.helper.StringUtil;

import java.util.List;

public class DispatchedItemAdapter extends RecyclerView.Adapter<DispatchedItemAdapter.MyViewHolder> {
    private Context context;
    private List<SavedBundleReceipt> list;
    private int mCount;
    private BaseActivity parent;
    private boolean isUpdate;

    public DispatchedItemAdapter(Context context, List<SavedBundleReceipt> list, boolean isUpdate) {
        this.context = context;
        this.list = list;
        // The context must be a BaseActivity or this cast throws ClassCastException; both click
        // handlers start their screens through this reference.
        parent = (BaseActivity) context;
        this.isUpdate = isUpdate;
    }

    public void setCount(int count) {
        this.mCount = count;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.bundle_receipt_layout, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Final so the click listeners below capture the receipt bound at this position.
        final SavedBundleReceipt item = list.get(position);


        // Challan and builty numbers go through StringUtil.format before display, while the other
        // values are concatenated as they are.
        holder.challanNo.setText("Challan No.:- " + StringUtil.format(item.getChallanNo()));
        holder.builtyNo.setText("Builty No.:- " + StringUtil.format(item.getBuilty_No()));
        holder.receiptID.setText("Receipt ID- " + item.getBundleReceiptID());
        holder.receiptDate.setText("Receipt date- " + item.getReceiptDate());
        holder.bundleCount.setText("Bundles Received- " + item.getTotalBundle());
        // Books received adds bundled and loose books, e.g. 40 in bundles plus 3 loose shows
        // "Books Received- 43".
        holder.bookCount.setText("Books Received- " + (item.getTotalBookCount() + item.getLooseBooksCount()));

        holder.updatedBundle.setText("Bundles Updated- " + item.getTotalBundles_Updated());
        holder.updatedBook.setText("Books Updated- " + item.getTotalBooks_Updated());
        // Exactly one of the two buttons is visible on each card, and both visibilities are set on
        // every bind, so a recycled card never keeps the button from another mode.
        holder.btnUpdate.setVisibility(isUpdate ? View.VISIBLE : View.GONE);

        holder.btnAddDispatch.setVisibility(isUpdate ? View.GONE : View.VISIBLE);

        // Listeners are replaced on each bind, so a recycled holder always acts on the item it
        // currently shows.
        holder.btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // putExtra accepts the receipt only because SavedBundleReceipt is Serializable or
                // Parcelable; the target screen reads it under the same "BundleReceipt" key.
                parent.startActivity(new Intent(parent, DispatchedDetailListActivity.class)
                        .putExtra("BundleReceipt", item));
            }
        });


        holder.btnAddDispatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                parent.startActivity(new Intent(parent, DispatchedBundleListActivity.class)
                        .putExtra("BundleReceipt", item));
            }
        });


    }


    @Override
    public int getItemCount() {

        return list.size();
    }


    /**
     * ButterKnife.bind in the constructor fills these fields; they are package-private so the
     * binding class can assign them directly.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.challanNo)
        TextView challanNo;
        @BindView(R.id.builtyNo)
        TextView builtyNo;
        @BindView(R.id.receiptID)
        TextView receiptID;
        @BindView(R.id.receiptDate)
        TextView receiptDate;
        @BindView(R.id.bundleCount)
        TextView bundleCount;
        @BindView(R.id.bookCount)
        TextView bookCount;
        @BindView(R.id.totalBundleCount)
        TextView totalBundleCount;
        @BindView(R.id.updatedBundle)
        TextView updatedBundle;
        @BindView(R.id.updatedBook)
        TextView updatedBook;
        @BindView(R.id.btnUpdate)
        Button btnUpdate;
        @BindView(R.id.btnAddDispatch)
        Button btnAddDispatch;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
