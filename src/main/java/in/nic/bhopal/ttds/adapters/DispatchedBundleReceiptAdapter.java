/*
 * Shows saved bundle receipts, one row per SavedBundleReceipt, in
 * dispatched_bundle_receipt_layout. Each bind writes labelled text for the challan and builty
 * numbers, the receipt id and date, and the received and dispatched-to-Sankul bundle and book
 * totals. Only the challan and builty numbers pass through StringUtil.format; the other values are
 * concatenated as they are, so a getter that returns null shows the text null. The constructor
 * casts its Context to BaseActivity.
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
import in.nic.bhopal.ttds.database.entities.SavedBundleReceipt;
import in.nic.bhopal.ttds.helper.StringUtil;

import java.util.List;

public class DispatchedBundleReceiptAdapter
        extends RecyclerView.Adapter<DispatchedBundleReceiptAdapter.MyViewHolder> {

    private List<SavedBundleReceipt> list;
    private Context context;
    private int mCount;
    private BaseActivity parent;
    private boolean isAddEnable;

    public DispatchedBundleReceiptAdapter(Context context, List<SavedBundleReceipt> list, boolean addDispatch) {
        this.context = context;
        this.list = list;
        // Throws ClassCastException when the adapter is built with a Context that is not a
        // BaseActivity.
        parent = (BaseActivity) context;
        isAddEnable = addDispatch;
    }

    public void setCount(int cnt) {
        mCount = cnt;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dispatched_bundle_receipt_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder vh, final int position) {
        final SavedBundleReceipt item = list.get(position);

        // Challan and builty numbers are the only values formatted by StringUtil before the label
        // is added.
        vh.challanNo.setText("Challan No.- " + StringUtil.format(item.getChallanNo()));
        vh.builtyNo.setText("Builty No.:- " + StringUtil.format(item.getBuilty_No()));
        // String concatenation turns numeric values into text, which also keeps setText from
        // reading a number as a resource id.
        vh.receiptID.setText("Receipt ID- " + item.getBundleReceiptID());
        vh.receiptDate.setText("Receipt date- " + item.getReceiptDate());
        // The received totals and the dispatched totals below come from separate getters, so the
        // row shows both side by side without computing a difference.
        vh.bundleCount.setText("Bundles Received- " + item.getTotalBundle());
        vh.bookCount.setText("Books Received- " + item.getTotalBookCount());
        vh.dispatchedBundles.setText("Bundles Dispatched To Sankul- " + item.getTotalDispatchedBundle());
        vh.dispatchedBooks.setText("Books Dispatched To Sankul- " + item.getTotalDispatchedBookCount());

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

        @BindView(R.id.dispatchedBundles)
        TextView dispatchedBundles;

        @BindView(R.id.dispatchedBooks)
        TextView dispatchedBooks;


        public MyViewHolder(View itemView) {
            super(itemView);
            // Must run before onBindViewHolder, since the annotated fields are null until
            // ButterKnife fills them from itemView.
            ButterKnife.bind(this, itemView);

        }
    }
}
