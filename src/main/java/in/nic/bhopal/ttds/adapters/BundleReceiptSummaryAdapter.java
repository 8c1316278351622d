/*
 * Shows a read-only table of BundleReceiptSummary rows in a RecyclerView, each with a serial
 * number, bundle and book counts, loose-bundle counts, and the class, medium and title names
 * looked up in the local database. Rows are inflated from bundle_receipt_summary_layout, and
 * MyViewHolder binds their views through ButterKnife. Unlike the other bundle adapters, rows have
 * no click handling.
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
import in.nic.bhopal.ttds.database.ApplicationDB;
import in.nic.bhopal.ttds.database.entities.BundleReceiptSummary;
import in.nic.bhopal.ttds.database.entities.DDL;
import in.nic.bhopal.ttds.database.entities.Medium;
import in.nic.bhopal.ttds.database.entities.Title;
import in.nic.bhopal.ttds.helper.DDLHelper;

import java.util.List;

public class BundleReceiptSummaryAdapter extends RecyclerView.Adapter<BundleReceiptSummaryAdapter.MyViewHolder> {
    private List<BundleReceiptSummary> list;
    private Context context;
    private BaseActivity parent;
    private int mCount;


    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvSNo)
        TextView tvSNo;
        @BindView(R.id.book_count)
        TextView book_count;
        @BindView(R.id.book_title)
        TextView book_title;
        @BindView(R.id.book_class)
        TextView book_class;
        @BindView(R.id.book_medium)
        TextView book_medium;
        @BindView(R.id.bundle_count)
        TextView bundleCount;
        @BindView(R.id.loose_bundle_count)
        TextView looseBundleCount;
        @BindView(R.id.loose_book_count)
        TextView looseBookCount;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public BundleReceiptSummaryAdapter(Context context, List<BundleReceiptSummary> list) {
        this.context = context;
        this.list = list;
        // context must be a BaseActivity, because its applicationDB is read on every bind; any
        // other Context throws ClassCastException here.
        parent = (BaseActivity) context;

    }

    public void setCount(int count) {
        mCount = count;
    }

    @Override
    public BundleReceiptSummaryAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bundle_receipt_summary_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        final BundleReceiptSummary item = list.get(position);
        // Rows are numbered from 1, so position 2 shows "3". Each count gets "" appended so
        // setText takes it as text and not as a string resource id.
        holder.tvSNo.setText((position + 1) + "");
        holder.bundleCount.setText(item.getBundleCount() + "");
        holder.book_count.setText(item.getBookCount() + "");
        holder.looseBundleCount.setText(item.getLooseBundleCount() + "");
        // The loose book count column shows getLooseBundleBookCount.
        holder.looseBookCount.setText(item.getLooseBundleBookCount() + "");

        ApplicationDB applicationDB = parent.applicationDB;

        // Three synchronous DAO lookups run on each bind, by medium id, title id, and class id
        // under DDLHelper.MSR_Class. Each id must have a row, since a null result fails at
        // toString.
        Medium medium = applicationDB.mediumDAO().get(item.getMediumID());
        Title title = applicationDB.titleDAO().get(item.getTitleID());
        DDL ddl=applicationDB.ddldao().get(DDLHelper.MSR_Class,item.classID);
        holder.book_class.setText(ddl.toString());
        holder.book_medium.setText(medium.toString());
        holder.book_title.setText(title.toString());


    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
