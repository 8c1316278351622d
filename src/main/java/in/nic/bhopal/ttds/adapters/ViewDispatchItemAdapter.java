/*
 * Lists the books in one dispatch, each row showing class, title and medium with counts of bundles
 * and books. Rows come from the list given to the constructor. Each bind resolves the item's
 * class, medium and title ids through the hosting BaseActivity's database before setting the
 * texts. The adapter has no click handling and no filtering.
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
import in.nic.bhopal.ttds.database.entities.ViewDispatchItem;
import in.nic.bhopal.ttds.helper.DDLHelper;

import java.util.List;

public class ViewDispatchItemAdapter extends RecyclerView.Adapter<ViewDispatchItemAdapter.MyDispatchItemAdapter> {
    private Context context;
    private List<ViewDispatchItem> viewDispatchItems;
    private int mCount;
    private BaseActivity parent;

    public ViewDispatchItemAdapter(Context context, List<ViewDispatchItem> viewDispatchItems) {
        this.context = context;
        this.viewDispatchItems = viewDispatchItems;
        // The context must be a BaseActivity, because onBindViewHolder reads its applicationDB.
        parent = (BaseActivity)context;
    }

    @NonNull
    @Override
    public MyDispatchItemAdapter onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, so the RecyclerView can add the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.view_dispatched_books_layout,parent,false);
        return new MyDispatchItemAdapter(view);
    }

    public class MyDispatchItemAdapter extends RecyclerView.ViewHolder {
        @BindView(R.id.bookName)
        TextView bookName;
        @BindView(R.id.noOfbooks)
        TextView bookCount;
        @BindView(R.id.noOfBundles)
        TextView noOfBundles;
        public MyDispatchItemAdapter(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyDispatchItemAdapter holder, int position) {
        // Positions index the constructor's list directly, matching getItemCount.
        ViewDispatchItem item = viewDispatchItems.get(position);
        ApplicationDB db = parent.applicationDB;
        // These lookups run on every bind, that is, every time a row scrolls into view.
        DDL ddl_class = db.ddldao().get(DDLHelper.MSR_Class, item.getClassId());
        Medium m = db.mediumDAO().get(item.getMediumId());
        db.ddldao().get(DDLHelper.MSR_Subject, item.getSubjectId());
        Title title = db.titleDAO().get(item.getBookid());

        // This inserts the whole Medium through its string form rather than a code, and a missing
        // medium leaves the braces empty. A missing class or title prints as "null".
        holder.bookName.setText("["+ddl_class+"] "+title+" {"+(m==null?"":m)+"}");
        // String concatenation keeps the counts on the CharSequence form of setText.
        holder.noOfBundles.setText("बंडल : "+item.getNoOfBundles());
        holder.bookCount.setText("पुस्तकें : "+item.getNoOfBooks());
    }
    @Override
    public int getItemCount() {
        return viewDispatchItems.size();
    }
}
