/*
 * Lists BookDetail items as numbered rows that show the books per packet, class, medium and title,
 * each with a button that opens a BookDetailFragment for that item. onBindViewHolder reads the
 * class, medium and title entities from the activity's applicationDB on every bind and shows their
 * toString values. The button's listener places the item in a Bundle and shows the fragment
 * through the activity's support fragment manager.
 */
package in.nic.bhopal.ttds.adapters.teacher;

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
import in.nic.bhopal.ttds.database.entities.BookDetail;
import in.nic.bhopal.ttds.database.entities.DDL;
import in.nic.bhopal.ttds.database.entities.Medium;
import in.nic.bhopal.ttds.database.entities.Title;
import in.nic.bhopal.ttds.fragment.BookDetailFragment;
import in.nic.bhopal.ttds.helper.DDLHelper;

import java.util.List;

public class BookDetailAdapter extends RecyclerView.Adapter<BookDetailAdapter.MyViewHolder> {
    private Context context;
    private List<BookDetail> list;
    private int mCount;
    private BaseActivity parent;

    public BookDetailAdapter(Context context, List<BookDetail> items) {
        this.context = context;
        this.list = items;
        // The context has to be a BaseActivity: binding reads its applicationDB and the button
        // uses its support fragment manager, and any other context makes this cast throw.
        parent = (BaseActivity) context;
    }

    public void setCount(int mCount) {
        this.mCount = mCount;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.book_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final BookDetail item = list.get(position);
        holder.booksInPacket.setText(item.getBookCount()+"");
        // The serial number is 1-based, so position 0 shows "1".
        holder.tvSNo.setText(""+(position+1));
        ApplicationDB applicationDB = parent.applicationDB;
        Medium medium = applicationDB.mediumDAO().get(item.getMediumID());
        Title title = applicationDB.titleDAO().get(item.getTitleID());
        DDL ddl = applicationDB.ddldao().get(DDLHelper.MSR_Class,item.classID);
        // The lookup results are dereferenced directly, so every class, medium and title id on an
        // item must exist in the database for the row to bind.
        holder.book_class.setText(ddl.toString());
        holder.book_medium.setText(medium.toString());
        holder.book_title.setText(title.toString());
        // Each bind replaces the previous listener with one that captures the current item, so a
        // recycled row opens the detail of the item it now shows.
        holder.viewDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BookDetailFragment bookDetailFragment=new BookDetailFragment();
                Bundle arg=new Bundle();
                // The item travels as a Serializable under the key "BookDetail" in the fragment's
                // arguments.
                arg.putSerializable("BookDetail",item);
                bookDetailFragment.setArguments(arg);
                bookDetailFragment.show(parent.getSupportFragmentManager(),bookDetailFragment.getTag());
            }
        });
        }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.booksInPacket)
        TextView booksInPacket;
        @BindView(R.id.tvSNo)
        TextView tvSNo;
        @BindView(R.id.book_title)
        TextView book_title;
        @BindView(R.id.book_class)
        TextView book_class;
        @BindView(R.id.book_medium)
        TextView book_medium;
        @BindView(R.id.view_detail)
        Button viewDetail;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
