/*
 * Lists the books a school has received and lets the user open a surrender screen for any row. The
 * context must be a BaseActivity, because each bind reads the title, class, medium and subject for
 * the record from its applicationDB. onBindViewHolder writes a label and a count into the row. It
 * then attaches a click handler that starts SurrenderBooksActivity, passing the row's record as
 * the "Data" extra.
 */
package in.nic.bhopal.ttds.adapters.teacher;

import android.content.Context;
import android.content.Intent;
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
import in.nic.bhopal.ttds.activity.module.teacher.SurrenderBooksActivity;
import in.nic.bhopal.ttds.database.ApplicationDB;
import in.nic.bhopal.ttds.database.entities.DDL;
import in.nic.bhopal.ttds.database.entities.Medium;
import in.nic.bhopal.ttds.database.entities.Title;
import in.nic.bhopal.ttds.database.entities.ViewDeliveriesBooks;
import in.nic.bhopal.ttds.helper.DDLHelper;

import java.util.List;

public class ViewBooksReceivedAdapter extends RecyclerView.Adapter<ViewBooksReceivedAdapter.MyViewBooksReceivedHolder> {
    private BaseActivity parent;
    private Context context;
    private List<ViewDeliveriesBooks> viewDeliveryBooks;

    public ViewBooksReceivedAdapter(Context context, List<ViewDeliveriesBooks> viewDeliveryDetail) {

        this.context = context;
        viewDeliveryBooks = viewDeliveryDetail;

        // The cast throws unless the context is a BaseActivity, and that context is also used to
        // start the surrender activity.
        parent = (BaseActivity) context;

    }

    @NonNull
    @Override
    public MyViewBooksReceivedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.view_books_received_layout, parent, false);
        return new MyViewBooksReceivedHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewBooksReceivedHolder holder, int position) {

        final ViewDeliveriesBooks viewDeliveriesBooks = viewDeliveryBooks.get(position);

        ApplicationDB applicationDB = parent.applicationDB;

        // These lookups run on every bind, once for each row shown.
        Title title = applicationDB.titleDAO().get(viewDeliveriesBooks.getBookId());
        DDL ddl = applicationDB.ddldao().get(DDLHelper.MSR_Class, viewDeliveriesBooks.getClassId());
        Medium medium = applicationDB.mediumDAO().get(viewDeliveriesBooks.getMediumId());
        DDL ddlSubject = applicationDB.ddldao().get(DDLHelper.MSR_Subject, viewDeliveriesBooks.getSubjectId());

        // The label follows the pattern [class] title {medium code}; only the medium falls back to
        // an empty string, while class and title are concatenated as they are.
        holder.bookName.setText("[" + ddl + "] " + title + " {" + (medium != null ? medium.getCode() : "") + "}");
        holder.noOfBooksReceived.setText(viewDeliveriesBooks.getNoOfBooks() + "");
        // The lambda captures this position's record, and a new listener replaces the old one each
        // time a recycled holder is bound again.
        holder.txtSurrenderBooks.setOnClickListener(v -> {

            Intent intent = new Intent(context, SurrenderBooksActivity.class);
            // The record is passed under the key "Data", so SurrenderBooksActivity must read it
            // with that exact key; putExtra compiles for an object only if ViewDeliveriesBooks is
            // Serializable or Parcelable.
            intent.putExtra("Data", viewDeliveriesBooks);
            context.startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        // The count comes from the stored list, so changes the caller makes to it show up only
        // after a notify call.
        return viewDeliveryBooks.size();
    }

    public class MyViewBooksReceivedHolder extends RecyclerView.ViewHolder {


        /**
         * These fields are package-visible so the ViewBinding class can fill them and clear them
         * again.
         */
        @BindView(R.id.bookName)
        TextView bookName;
        @BindView(R.id.noOfBooksReceived)
        TextView noOfBooksReceived;
        @BindView(R.id.surrenderBooks)
        TextView txtSurrenderBooks;


        public MyViewBooksReceivedHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
