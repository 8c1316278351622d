/*
 * Shows each book held at a school with its class, title, medium, original stock, enrollment,
 * current stock and distributed count, plus the extra and required counts. Each bind reads its
 * item by position from the constructor's list and resolves names through the activity's database.
 * It then works out extra and required from stock and enrollment, and underlines the current stock
 * and distributed numbers when they are above zero. Taps on those two numbers go to the
 * BookStockClickListener, which may be null.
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
import in.nic.bhopal.ttds.helper.StringUtil;

import java.util.List;

public class ViewBooksAtSchoolAdapter extends RecyclerView.Adapter<ViewBooksAtSchoolAdapter.MyViewHolder> {

    private Context context;
    private List<ViewBookAtSchool> mListViewBooksAtSchool;
    private int rowLayout;
    private BaseActivity parent;
    private BookStockClickListener clickListener;

    public ViewBooksAtSchoolAdapter(Context context, List<ViewBookAtSchool> mListViewBooksAtSchool, BookStockClickListener listener) {
        this.context = context;
        this.mListViewBooksAtSchool = mListViewBooksAtSchool;
        this.clickListener = listener;
        // The cast makes a non-BaseActivity context fail at construction; parent supplies the
        // database used on every bind.
        parent = (BaseActivity) context;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_view_books_at_school, viewGroup, false);
        return new
                MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, int i) {
        // Looked up by the i argument, the position being bound. The item is final because the
        // click listeners below capture it.
        final ViewBookAtSchool item = mListViewBooksAtSchool.get(i);
        // These lookups repeat on every bind, and a missing medium leaves its code empty in the
        // book line.
        Title title = parent.applicationDB.titleDAO().get(item.getBookId());
        DDL ddl = parent.applicationDB.ddldao().get(DDLHelper.MSR_Class, item.getClassId());
        Medium medium = parent.applicationDB.mediumDAO().get(item.getMediumId());
        myViewHolder.bookDetail.setText(ddl + "|" + title + "|" + (medium != null ? medium.getCode() : ""));
        myViewHolder.target.setText(String.valueOf(item.getOriginal_stock()));
        myViewHolder.totalEnrollment.setText(String.valueOf(item.getTotalEnrollment()));
        //extra and required books
        if (item.getOriginal_stock() > item.getTotalEnrollment()) {
            // Only one of extra and required can be positive. Stock 60 and enrollment 55 give
            // extra 5 and required 0, stock 40 and enrollment 55 give extra 0 and required 15, and
            // equal counts give 0 and 0.
            myViewHolder.extraBooksCount.setText("" + (item.getOriginal_stock() - item.getTotalEnrollment()));
            myViewHolder.requiredBooksCount.setText("" + 0);
        } else if (item.getTotalEnrollment() > item.getOriginal_stock()) {
            myViewHolder.extraBooksCount.setText("" + 0);
            myViewHolder.requiredBooksCount.setText("" + (item.getTotalEnrollment() - item.getOriginal_stock()));
        } else {
            myViewHolder.extraBooksCount.setText("" + 0);
            myViewHolder.requiredBooksCount.setText("" + 0);
        }

        if (item.getCurrent_stocks() > 0) {
            // Underlining marks the count as tappable, which matches the stock click below that
            // only acts when the stock is above zero.
            myViewHolder.stock.setText(StringUtil.getUnderlineContent(String.valueOf(item.getCurrent_stocks())));
        } else {
            myViewHolder.stock.setText(String.valueOf(item.getCurrent_stocks()));
        }

        if (item.getDistributedBooks() > 0) {
            // The distributed count is underlined only when positive, though its click listener
            // below has no such check.
            myViewHolder.distributedBooks.setText(StringUtil.getUnderlineContent(String.valueOf(item.getDistributedBooks())));
        } else {
            myViewHolder.distributedBooks.setText(String.valueOf(item.getDistributedBooks()));
        }

        // The first label shows when enrollment exceeds distributed books or no stock is left, and
        // the second label shows otherwise. Enrollment 55 with 50 distributed gives the first;
        // enrollment 55 with 60 distributed and stock 5 gives the second; stock 0 always gives the
        // first.
        if (item.getTotalEnrollment() > item.getDistributedBooks() || item.getCurrent_stocks() <= 0)
            myViewHolder.tvPendingLabel.setText("शेष");
        else
            myViewHolder.tvPendingLabel.setText("अतिरिक्त");

        // Listeners are set again on every bind, replacing those of a recycled row, so a tap
        // reports the item now shown; a null listener makes the tap do nothing.
        myViewHolder.distributedBooks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) clickListener.onBookDistributedClick(item);
            }
        });

        myViewHolder.stock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stock is checked again at tap time, so a row with zero stock never calls
                // onBookRemainingClick.
                if (item.getCurrent_stocks() > 0 && clickListener != null)
                    clickListener.onBookRemainingClick(item);

            }
        });

    }


    @Override
    public int getItemCount() {
        return mListViewBooksAtSchool.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bookDetail)
        TextView bookDetail;
        @BindView(R.id.stock)
        TextView stock;
        @BindView(R.id.target)
        TextView target;
        @BindView(R.id.totalEnrollment)
        TextView totalEnrollment;
        @BindView(R.id.distributedBooks)
        TextView distributedBooks;
        @BindView(R.id.tvPendingLabel)
        TextView tvPendingLabel;
        @BindView(R.id.requiredBooksCount)
        TextView requiredBooksCount;
        @BindView(R.id.extraBooksCount)
        TextView extraBooksCount;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public interface BookStockClickListener {
        void onBookRemainingClick(ViewBookAtSchool bookStock);

        void onBookDistributedClick(ViewBookAtSchool bookStock);

    }
}
