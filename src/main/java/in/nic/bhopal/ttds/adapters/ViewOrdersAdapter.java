/*
 * Shows one row per ViewOrder, with a composed book label and the number of copies ordered. Each
 * bind looks up the title, class and medium for that order through the host BaseActivity's
 * applicationDB, so every row triggers local DAO reads on the thread that binds it. The context
 * passed in must be a BaseActivity, because the constructor casts it to reach that database.
 */
package in.nic.bhopal.ttds.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.BaseActivity;
import in.nic.bhopal.ttds.database.ApplicationDB;
import in.nic.bhopal.ttds.database.entities.DDL;
import in.nic.bhopal.ttds.database.entities.Medium;
import in.nic.bhopal.ttds.database.entities.Title;
import in.nic.bhopal.ttds.database.entities.ViewOrder;
import in.nic.bhopal.ttds.helper.DDLHelper;

import java.util.List;

public class ViewOrdersAdapter extends RecyclerView.Adapter<ViewOrdersAdapter.MyOrdersViewHolder> {
    private Context context;
    private List<ViewOrder> viewOrders;
    private BaseActivity parent;
    private int mCount;

    public ViewOrdersAdapter(Context context, List<ViewOrder> viewOrders) {
        this.context = context;
        this.viewOrders = viewOrders;
        // The cast throws ClassCastException for any context that is not a BaseActivity.
        // onBindViewHolder relies on parent for applicationDB.
        this.parent = (BaseActivity) context;
    }

    public class MyOrdersViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.noOfBookOrders)
        TextView noOfBookOrders;
        @BindView(R.id.bookName)
        TextView bookName;

        public MyOrdersViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public MyOrdersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_orders_layout, parent, false);
        return new MyOrdersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyOrdersViewHolder holder, int position) {
        ViewOrder order = viewOrders.get(position);
        ApplicationDB db = parent.applicationDB;
        Title title = db.titleDAO().get(order.getBookId());
        // The class name comes from the shared DDL table, selected by the MSR_Class key together
        // with the order's class id.
        DDL cls = db.ddldao().get(DDLHelper.MSR_Class, order.getClassId());
        Medium medium = db.mediumDAO().get(order.getMediumId());
        db.ddldao().get(DDLHelper.MSR_Subject, order.getSubjectId());
       // Each lookup that returns null leaves an empty segment. With class "5", title "Maths" and
       // medium code "H" the text is "[5] Maths {H}". With all three missing it is "[]  {}".
       holder.bookName.setText( "[" +(cls ==null?"":cls.toString())+ "] "
        +(title==null?"":title.toString())+ " {"+ (medium ==null?"":medium.getCode())+"}");
       // Adding "" makes the value a String. A numeric value passed straight to setText would be
       // taken as a string resource id.
       holder.noOfBookOrders.setText(order.getNoOfOrders()+"");
    }

    @Override
    public int getItemCount() {
        // The row count follows the list stored by the constructor. Changes to that list appear
        // only after the adapter is notified.
        return viewOrders.size();
    }
}
