/*
 * Shows one row per book at a school for raising a demand. The book line joins the class entry,
 * title and medium code read from the activity's database, and sits beside the original stock, the
 * enrollment and how many books are still required. The list passed to the constructor is kept by
 * reference, so the caller's changes appear after a notify call. Each bind reads its item by
 * position, queries the three lookups and sets all four text views of the holder.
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
import in.nic.bhopal.ttds.database.entities.DDL;
import in.nic.bhopal.ttds.database.entities.Medium;
import in.nic.bhopal.ttds.database.entities.Title;
import in.nic.bhopal.ttds.database.entities.ViewBookAtSchool;
import in.nic.bhopal.ttds.helper.DDLHelper;

import java.util.List;

public class RaiseBookDemandAtSchoolAdapter extends RecyclerView.Adapter<RaiseBookDemandAtSchoolAdapter.MyViewHolder> {

    private Context context;
    private List<ViewBookAtSchool> mListViewBooksAtSchool;
    private int rowLayout;
    private BaseActivity parent;
    private BookStockClickListener clickListener;

    public RaiseBookDemandAtSchoolAdapter(Context context, List<ViewBookAtSchool> mListViewBooksAtSchool, BookStockClickListener listener) {
        this.context = context;
        this.mListViewBooksAtSchool = mListViewBooksAtSchool;
        this.clickListener = listener;
        // The context must be a BaseActivity, or this cast throws ClassCastException at
        // construction; parent gives every bind its applicationDB.
        parent = (BaseActivity) context;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating against the parent without attaching lets RecyclerView add the row itself
        // while the row still takes the parent's layout parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_demand_books_at_school, viewGroup, false);
        return new
                MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, int i) {
        // The row is looked up by the i argument, the position being bound.
        final ViewBookAtSchool item = mListViewBooksAtSchool.get(i);
        // The three lookups run on every bind, so scrolling back to a row queries them again.
        Title title = parent.applicationDB.titleDAO().get(item.getBookId());
        DDL ddl = parent.applicationDB.ddldao().get(DDLHelper.MSR_Class, item.getClassId());
        Medium medium = parent.applicationDB.mediumDAO().get(item.getMediumId());
        // Title and DDL are joined through their string form; a medium id with no row shows no
        // code.
        myViewHolder.bookDetail.setText(ddl + "|" + title + "|" + (medium != null ? medium.getCode() : ""));
        myViewHolder.target.setText(String.valueOf(item.getOriginal_stock()));
        myViewHolder.totalEnrollment.setText(String.valueOf(item.getTotalEnrollment()));
        //required books
        if (item.getOriginal_stock() > item.getTotalEnrollment()) {
            myViewHolder.requiredBooksCount.setText("" + 0);
        } else if (item.getTotalEnrollment() > item.getOriginal_stock()) {
            // Required is enrollment minus original stock when that is positive, otherwise 0.
            // Stock 40 and enrollment 55 give 15, stock 60 and enrollment 55 give 0, and equal
            // counts also give 0.
            myViewHolder.requiredBooksCount.setText("" + (item.getTotalEnrollment() - item.getOriginal_stock()));
        } else {
            myViewHolder.requiredBooksCount.setText("" + 0);
        }

    }

    @Override
    public int getItemCount() {
        return mListViewBooksAtSchool.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bookDetail)
        TextView bookDetail;
        @BindView(R.id.target)
        TextView target;
        @BindView(R.id.totalEnrollment)
        TextView totalEnrollment;
        @BindView(R.id.requiredBooksCount)
        TextView requiredBooksCount;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding here fills the four annotated fields before onBindViewHolder writes to them.
            ButterKnife.bind(this, itemView);
        }

    }

    public interface BookStockClickListener {
        void onBookRemainingClick(ViewBookAtSchool bookStock);

        void onBookDistributedClick(ViewBookAtSchool bookStock);

    }
}
