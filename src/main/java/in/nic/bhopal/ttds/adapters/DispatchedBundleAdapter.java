/*
 * Lists DispatchedBundle records as numbered rows of dispatched_bundle_layout, one row per list
 * entry. onCreateViewHolder inflates a row, and MyViewHolder fills its annotated TextViews through
 * ButterKnife. onBindViewHolder then writes the JSK code, bundle, book and loose-book counts and a
 * one-based serial number. The Context given to the constructor must be a BaseActivity.
 */
package in.nic.bhopal.ttds.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.BaseActivity;
import in.nic.bhopal.ttds.database.entities.DispatchedBundle;

import java.util.List;

public class DispatchedBundleAdapter
        extends RecyclerView.Adapter<DispatchedBundleAdapter.MyViewHolder> {

    private List<DispatchedBundle> list;
    private Context context;
    private int mCount;
    private BaseActivity parent;

    public DispatchedBundleAdapter(Context context, List<DispatchedBundle> list) {
        this.context = context;
        this.list = list;
        // The cast throws ClassCastException if the adapter is built with a Context that is not a
        // BaseActivity.
        parent = (BaseActivity) context;
    }

    public void setCount(int cnt) {
        mCount = cnt;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dispatched_bundle_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder vh, final int position) {
        final DispatchedBundle item = list.get(position);

        // The label is prepended to the value, so a sankul code of 12 shows as JSK Code- 12.
        vh.sankul_code.setText("JSK Code- " + item.getSankulCode());
        // Appending an empty string turns the count into its decimal text; a bare int passed to
        // setText would be taken as a string resource id.
        vh.dispatchedBundle.setText(item.getBundleCount() + "");
        vh.dispatchedBooks.setText(item.getBookCount() + "");
        vh.dispatchedLooseBooks.setText(item.getLooseBookCount() + "");
        // The serial number is one-based: position 0 shows 1 and position 4 shows 5.
        vh.tvSNo.setText((position + 1) + "");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sankul_code)
        TextView sankul_code;
        @BindView(R.id.dispatchedBundle)
        TextView dispatchedBundle;

        @BindView(R.id.dispatchedBooks)
        TextView dispatchedBooks;
        @BindView(R.id.dispatchedLooseBooks)
        TextView dispatchedLooseBooks;
        @BindView(R.id.tvSNo)
        TextView tvSNo;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; they stay null until this runs, so it must
            // come before any onBindViewHolder use.
            ButterKnife.bind(this, itemView);

        }
    }
}
