/*
 * Lists BookReceipt items as numbered rows showing the receipt id, date, session and count of
 * books received, each with a button that opens BookListActivity for that receipt.
 * onBindViewHolder looks up the receipt's session in the activity's applicationDB on every bind
 * and hides the session line when none is found. The button's listener passes the receipt to the
 * new activity as an Intent extra.
 */
package in.nic.bhopal.ttds.adapters.teacher;

import android.content.Context;
import android.content.Intent;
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
import in.nic.bhopal.ttds.activity.module.teacher.BookListActivity;
import in.nic.bhopal.ttds.database.entities.BookReceipt;
import in.nic.bhopal.ttds.database.entities.Session;

import java.util.List;

public class BookReceiptAdapter extends RecyclerView.Adapter<BookReceiptAdapter.MyViewHolder> {
    private Context context;
    private List<BookReceipt> list;
    private int mCount;
    private BaseActivity parent;

    public BookReceiptAdapter(Context context, List<BookReceipt> items) {
        this.context = context;
        this.list = items;
        // The context must be a BaseActivity, because binding reads its applicationDB and the
        // button starts the next activity from it; any other context makes this cast throw.
        parent = (BaseActivity) context;
    }

    public void setCount(int mCount) {
        this.mCount = mCount;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.book_receipt_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final BookReceipt item = list.get(position);
        // The session lookup may return null, which is handled below by hiding the session line
        // instead of showing empty text.
        Session session = parent.applicationDB.sessionDAO().getSession(item.sessionID);
        holder.tvSNo.setText((position+1)+"");
        holder.receiptID.setText("Receipt ID- "+ item.getBookReceiptID());
        holder.receiptDate.setText("Receipt date- "+item.getReceiptDate());
        // Visibility is set in both branches because holders are recycled: a row that hid the
        // session for one receipt must show it again for the next.
        if(session != null) {
            holder.session.setVisibility(View.VISIBLE);
            holder.session.setText("Session- " + session.getSessions());
        }else {
            holder.session.setVisibility(View.GONE);
        }
        holder.bookCount.setText("Books Received- "+item.getBookCount()+"");
        holder.btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The receipt is attached under the extra key "BookReceipt", and a fresh listener
                // per bind ensures the button opens the receipt currently shown.
                parent.startActivity(new Intent(parent, BookListActivity.class).putExtra("BookReceipt",item));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvSNo)
        TextView tvSNo;
        @BindView(R.id.receiptID)
        TextView receiptID;
        @BindView(R.id.receiptDate)
        TextView receiptDate;
        @BindView(R.id.bookCount)
        TextView bookCount;
        @BindView(R.id.session)
        TextView session;
        @BindView(R.id.btnUpdate)
        Button btnUpdate;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
