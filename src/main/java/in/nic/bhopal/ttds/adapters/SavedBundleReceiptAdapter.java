/*
 * Lists saved bundle receipts in a RecyclerView, one card per receipt with its challan, builty,
 * ID, date, and received and updated counts. Three flags given at construction decide which action
 * buttons every card shows. Each button opens a different screen, passing the row's receipt under
 * the "BundleReceipt" extra. The holder's views are filled by the ButterKnife binding when the
 * holder is created. onBindViewHolder then writes the text, visibility and click handlers for
 * whichever receipt the recycled holder now shows.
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
import in.nic.bhopal.ttds.activity.module.consignee.receipt.BundleListActivity;
import in.nic.bhopal.ttds.activity.module.consignee.receipt.BundleReceiptSummaryListActivity;
import in.nic.bhopal.ttds.database.entities.SavedBundleReceipt;
import in.nic.bhopal.ttds.helper.StringUtil;

import java.util.List;

public class SavedBundleReceiptAdapter extends RecyclerView.Adapter<SavedBundleReceiptAdapter.MyViewHolder> {

    private List<SavedBundleReceipt> list;
    private Context context;
    /**
     * The constructor casts the context, so it must be a BaseActivity; that activity starts the
     * screens opened by the buttons.
     */
    private BaseActivity parent;
    /**
     * Each flag applies to all rows alike: true shows its button, false removes it from the layout
     * with GONE.
     */
    private boolean isUpdate, isAddSummaryEnable, isAddDispatch;
    private int mCount;

    public SavedBundleReceiptAdapter(Context context, List<SavedBundleReceipt> list, boolean enblUpdate,
                                     boolean enblAddSummaryEnable, boolean enblAddDispatch) {
        this.context = context;
        this.list = list;
        parent = (BaseActivity) context;
        this.isUpdate = enblUpdate;
        this.isAddSummaryEnable = enblAddSummaryEnable;
        this.isAddDispatch = enblAddDispatch;
    }

    public void setCount(int count) {
        this.mCount = count;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated without attaching to the RecyclerView, which adds them itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bundle_receipt_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final SavedBundleReceipt obj = list.get(position);
        // Challan and builty numbers go through StringUtil.format, while the other values are
        // concatenated as they are.
        holder.challanNo.setText("Challan No.:- " + StringUtil.format(obj.getChallanNo()));
        holder.builtyNo.setText("Builty No.:- " + StringUtil.format(obj.getBuilty_No()));
        holder.receiptID.setText("Receipt ID- " + obj.getBundleReceiptID());
        holder.receiptDate.setText("Receipt date- " + obj.getReceiptDate());
        holder.bundleCount.setText("Bundles Received- " + obj.getTotalBundle());
        // Books received adds bundled and loose books, so 40 in bundles and 5 loose show as "Books
        // Received- 45".
        holder.bookCount.setText("Books Received- " + (obj.getTotalBookCount() + obj.getLooseBooksCount()));
        holder.updatedBundle.setText("Bundles Updated- " + obj.getTotalBundles_Updated());
        holder.updatedBook.setText("Books Updated- " + obj.getTotalBooks_Updated());
        // Visibility is set on every bind rather than once, since a recycled holder keeps whatever
        // state it had.
        holder.btnUpdate.setVisibility(this.isUpdate ? View.VISIBLE : View.GONE);
        holder.btnAddDispatch.setVisibility(this.isAddDispatch ? View.VISIBLE : View.GONE);
        holder.btnAddSummary.setVisibility(this.isAddSummaryEnable ? View.VISIBLE : View.GONE);

        // Listeners are replaced on each bind so a click always uses the receipt now bound, not
        // one the holder showed before; the receipt must be of a type Intent.putExtra accepts.
        holder.btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                parent.startActivity(new Intent(parent, BundleListActivity.class).putExtra("BundleReceipt", obj));
            }
        });
        holder.btnAddSummary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                parent.startActivity(new Intent(parent, BundleReceiptSummaryListActivity.class).putExtra("BundleReceipt", obj));
            }
        });
        holder.btnAddDispatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                parent.startActivity(new Intent(parent, DispatchedBundleListActivity.class).putExtra("BundleReceipt", obj));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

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
        @BindView(R.id.btnAddSummary)
        Button btnAddSummary;
        @BindView(R.id.btnAddDispatch)
        Button btnAddDispatch;

        /**
         * ButterKnife.bind fills the annotated fields from itemView through the generated binding
         * class before any bind call reads them.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
