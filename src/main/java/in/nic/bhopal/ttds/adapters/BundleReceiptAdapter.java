/*
 * Lists BundleReceipt records in a RecyclerView: each row shows challan number, receipt id,
 * receipt date, bundle count and book count. The isUpdate flag fixed at construction sets which of
 * two row buttons appears. Update starts BundleListActivity; add-dispatch starts
 * DispatchedBundleListActivity. Either way the row's receipt goes in the Intent extra
 * "BundleReceipt". Rows are inflated from bundle_receipt_layout, and MyViewHolder binds their
 * views through ButterKnife.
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
import in.nic.bhopal.ttds.database.entities.BundleReceipt;
import in.nic.bhopal.ttds.helper.StringUtil;

import java.util.List;

public class BundleReceiptAdapter extends RecyclerView.Adapter<BundleReceiptAdapter.MyViewHolder> {
    private List<BundleReceipt> list;
    private Context context;
    private BaseActivity parent;
    private int mCount;
    private boolean isUpdate;


    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.challanNo)
        TextView challanNo;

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
        @BindView(R.id.btnUpdate)
        Button btnUpdate;
        @BindView(R.id.btnAddDispatch)
        Button btnAddDispatch;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * context must be a BaseActivity, because it is cast here and used to start the next screens.
     * Any other Context throws ClassCastException. isUpdate applies to every row for the life of
     * the adapter.
     */
    public BundleReceiptAdapter(Context context, List<BundleReceipt> list, boolean isUpdate) {
        this.context = context;
        this.list = list;
        parent = (BaseActivity) context;
        this.isUpdate = isUpdate;

    }

    public void setCount(int count) {
        mCount = count;
    }

    @Override
    public BundleReceiptAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bundle_receipt_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Each value gets a label prefix in the text, so a receipt with 3 bundles shows "Bundle
        // Count- 3".
        final BundleReceipt item = list.get(position);
        holder.challanNo.setText("Challan No.:- " + StringUtil.format(item.getChallanNo()));
        holder.receiptID.setText("Receipt ID- " + item.getBundleReceiptID());
        holder.receiptDate.setText("Receipt date- " + item.getReceiptDate());
        holder.bundleCount.setText("Bundle Count- " + item.getBundleCount());
        holder.bookCount.setText("Book Count- " + item.getBookCount());

        // Exactly one of the two buttons is shown: with isUpdate true, btnUpdate is visible and
        // btnAddDispatch is GONE, and the reverse when it is false. Both listeners are still set,
        // but a GONE button cannot be tapped.
        holder.btnUpdate.setVisibility(isUpdate?View.VISIBLE:View.GONE);
        holder.btnAddDispatch.setVisibility(isUpdate?View.GONE:View.VISIBLE);


        holder.btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row's receipt is passed whole as an extra, so the started screen gets the
                // record without another lookup.
                parent.startActivity(new Intent(parent, BundleListActivity.class).putExtra("BundleReceipt",item));

            }
        });

        holder.btnAddDispatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                parent.startActivity(new Intent(parent, DispatchedBundleListActivity.class).putExtra("BundleReceipt",item));

            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
