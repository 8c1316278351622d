/*
 * Lists the book lines of a school dispatch, showing a label and an order count for each. The
 * context must be a BaseActivity, whose applicationDB is read on each bind. The binding resolves
 * the line's book, class and medium ids into entities. onCreateViewHolder inflates
 * view_orders_layout, and the holder fills its two fields from it.
 */
package in.nic.bhopal.ttds.adapters.teacher;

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
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.database.entities.Medium;
import in.nic.bhopal.ttds.database.entities.Title;
import in.nic.bhopal.ttds.database.entities.ViewDispatchSchool;
import in.nic.bhopal.ttds.helper.DDLHelper;

import java.util.List;

public class ViewDispatchSchoolAdapter extends RecyclerView.Adapter<ViewDispatchSchoolAdapter.MyViewHolder> {
    LoggedUser loggedUser;
    private BaseActivity parent;
    private Context context;
    private List<ViewDispatchSchool> viewDispatchSchools;

    public ViewDispatchSchoolAdapter(Context context, List<ViewDispatchSchool> viewDispatchSchools) {

        this.context = context;
        this.viewDispatchSchools = viewDispatchSchools;

        // The cast throws ClassCastException unless the adapter is created from a BaseActivity.
        parent = (BaseActivity) context;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(context).inflate(R.layout.view_orders_layout, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        final ViewDispatchSchool dispatchSchool = viewDispatchSchools.get(position);
        ApplicationDB applicationDB = parent.applicationDB;
        // The logged user is fetched again on every bind and stored in the field.
        loggedUser = applicationDB.loggedUserDAO().get();

        // Three database lookups by id run for each row bound.
        Title title = applicationDB.titleDAO().get(dispatchSchool.getBookId());
        DDL ddl = applicationDB.ddldao().get(DDLHelper.MSR_Class, dispatchSchool.getClassId());
        Medium medium = applicationDB.mediumDAO().get(dispatchSchool.getMediumId());

        // The label follows [class] title {medium code}, with an empty string only when the medium
        // is missing; for example "[5] Hindi {H}" if the class and title render as 5 and Hindi.
        holder.bookName.setText("[" + ddl + "] " + title + " {" + (medium != null ? medium.getCode() : "") + "}");
        // Appending an empty string turns the count into text so that setText does not treat it as
        // a resource id.
        holder.noOfBookOrders.setText(dispatchSchool.getNoOfBooks() + "");


    }

    @Override
    public int getItemCount() {

        return viewDispatchSchools.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.bookName)
        TextView bookName;
        @BindView(R.id.noOfBookOrders)
        TextView noOfBookOrders;

        public MyViewHolder(@NonNull View itemView) {

            super(itemView);
            // Binding here fills bookName and noOfBookOrders before the adapter first writes to
            // them.
            ButterKnife.bind(this, itemView);
        }
    }
}
