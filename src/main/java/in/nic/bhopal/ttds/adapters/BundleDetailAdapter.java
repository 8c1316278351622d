/*
 * Shows one row per BundleDetail in a RecyclerView: a serial number, the bundle id, the book
 * count, and the class, medium and title names looked up in the local database. Rows are inflated
 * from bundle_layout, and MyViewHolder binds their views through ButterKnife. onBindViewHolder
 * reads the three names through the owning BaseActivity's applicationDB. The row's detail button
 * opens a BundleDetailFragment dialog on that activity's fragment manager, with the item passed as
 * a serializable argument.
 */
package in.nic.bhopal.ttds.adapters;

import android.content.Context;
import android.os.Bundle;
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
import in.nic.bhopal.ttds.database.ApplicationDB;
import in.nic.bhopal.ttds.database.entities.BundleDetail;
import in.nic.bhopal.ttds.database.entities.DDL;
import in.nic.bhopal.ttds.database.entities.Medium;
import in.nic.bhopal.ttds.database.entities.Title;
import in.nic.bhopal.ttds.fragment.BundleDetailFragment;
import in.nic.bhopal.ttds.helper.DDLHelper;

import java.util.List;

public class BundleDetailAdapter extends RecyclerView.Adapter<BundleDetailAdapter.MyViewHolder> {
    private List<BundleDetail> list;
    private Context context;
    private BaseActivity parent;
    private int mCount;


    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvSNo)
        TextView tvSNo;
        @BindView(R.id.bundleId)
        TextView bundleID;
        @BindView(R.id.book_count)
        TextView book_count;
        @BindView(R.id.book_title)
        TextView book_title;
        @BindView(R.id.book_class)
        TextView book_class;
        @BindView(R.id.book_medium)
        TextView book_medium;
        @BindView(R.id.view_detail)
        Button viewDetail;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The context must be a BaseActivity. It is cast here for database access and for showing the
     * detail dialog.
     */
    public BundleDetailAdapter(Context context, List<BundleDetail> list) {
        this.context = context;
        this.list = list;
        parent = (BaseActivity) context;

    }

    public void setCount(int count) {
        mCount = count;
    }

    @Override
    public BundleDetailAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bundle_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        final BundleDetail item = list.get(position);
        // Rows are numbered from 1, so position 0 shows "1". Appending "" turns the int into text,
        // because setText given a bare int treats it as a string resource id.
        holder.tvSNo.setText((position + 1) + "");
        holder.bundleID.setText("Bundle ID- " + item.getBundleID());
        holder.book_count.setText(item.getBookCount() + "");

        // The three names are fetched with synchronous DAO calls on every bind, keyed by the
        // item's medium, title and class ids. The class comes from the DDL table under the
        // DDLHelper.MSR_Class key.
        ApplicationDB applicationDB = parent.applicationDB;

        Medium medium = applicationDB.mediumDAO().get(item.getMediumID());
        Title title = applicationDB.titleDAO().get(item.getTitleID());
        DDL ddl=applicationDB.ddldao().get(DDLHelper.MSR_Class,item.classID);
        // Each id must have a matching row, because a null result fails at toString.
        holder.book_class.setText(ddl.toString());
        holder.book_medium.setText(medium.toString());
        holder.book_title.setText(title.toString());


        // The listener captures this row's final item, so a tap opens the dialog for the bundle
        // last bound to this row. The item goes in the fragment's arguments under the key
        // "BundleDetail".
        holder.viewDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BundleDetailFragment obj = new BundleDetailFragment();
                Bundle b = new Bundle();
                b.putSerializable("BundleDetail", item);
                obj.setArguments(b);
                obj.show(parent.getSupportFragmentManager(),
                        obj.getTag());

            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
