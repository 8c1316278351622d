/*
 * Lists delivered-book records in a RecyclerView, one card per record. The constructor keeps the
 * caller's list and the context, which must be a BaseActivity because its applicationDB is read
 * for each row. onCreateViewHolder inflates the row layout, and the holder fills its view fields.
 * onBindViewHolder reads the record's book, class and medium ids from the database and writes the
 * label, the count and the receipt date into the row.
 */
package in.nic.bhopal.ttds.adapters.teacher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.BaseActivity;
import in.nic.bhopal.ttds.database.ApplicationDB;
import in.nic.bhopal.ttds.database.entities.DDL;
import in.nic.bhopal.ttds.database.entities.Medium;
import in.nic.bhopal.ttds.database.entities.Title;
import in.nic.bhopal.ttds.database.entities.ViewBooksBlock;
import in.nic.bhopal.ttds.helper.DDLHelper;

import java.util.List;

public class ViewBooksDeliveredAdapter extends RecyclerView.Adapter<ViewBooksDeliveredAdapter.MyViewBooksDeliveredAdapter> {
    private BaseActivity parent;


    private Context context;
    private List<ViewBooksBlock> viewBooksBlock;

    public ViewBooksDeliveredAdapter(Context context, List<ViewBooksBlock> viewBooksBlock) {

        this.context = context;
        this.viewBooksBlock = viewBooksBlock;
        // The cast throws ClassCastException for any context that is not a BaseActivity, so the
        // adapter can only be created from such an activity.
        parent = (BaseActivity) context;

    }


    @NonNull
    @Override
    public MyViewBooksDeliveredAdapter onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.view_books_delivered_layout, parent, false);
        return new MyViewBooksDeliveredAdapter(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewBooksDeliveredAdapter holder, int position) {

        final ViewBooksBlock viewBooksDeliveries = viewBooksBlock.get(position);
        ApplicationDB applicationDB = parent.applicationDB;
        // Each bind runs three database lookups by id, so scrolling reruns them for every row that
        // appears.
        Title title = applicationDB.titleDAO().get(viewBooksDeliveries.getBookId());
        DDL ddl = applicationDB.ddldao().get(DDLHelper.MSR_Class, viewBooksDeliveries.getClassId());
        Medium medium = applicationDB.mediumDAO().get(viewBooksDeliveries.getMediumId());

        // The label has the form [class] title {medium code} and uses the toString of DDL and
        // Title. A missing class or medium gives empty brackets, for example "[] Hindi {}".
        holder.bookName.setText("["+(ddl != null?ddl:"")  +"] " + title + " {"+(medium != null? medium.getCode():"")+"}" );
        // Appending an empty string turns the int into text; passing an int to setText would be
        // taken as a string resource id.
        holder.noOfBooksReceived.setText(viewBooksDeliveries.getBooks()+"");
        // A Hindi label comes before the receipt date, which is shown exactly as the record
        // returns it.
        holder.dateOfReceipt.setText("प्राप्ति दिनांक - "+viewBooksDeliveries.getDateOfReceipt() );


    }

    @Override
    public int getItemCount() {
        // The list is stored, not copied, so the count follows the caller's list, and the caller
        // must call the notify methods after changing it.
        return viewBooksBlock.size();
    }

    public class MyViewBooksDeliveredAdapter extends RecyclerView.ViewHolder {
        /**
         * These fields are filled by the ViewBinding class through ButterKnife.bind, so they
         * cannot be private.
         */
        @BindView(R.id.bookName)
        TextView bookName;
        @BindView(R.id.noOfBooksReceived)
        TextView noOfBooksReceived;
        @BindView(R.id.dateOfReceipt)
        TextView dateOfReceipt;
        @BindView(R.id.cardView)
        CardView cardView;

        public MyViewBooksDeliveredAdapter(@NonNull View itemView) {
            super(itemView);
            // Binding in the constructor means the fields are set before onBindViewHolder first
            // uses this holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
