/*
 * Shows consignment dispatch rows in a RecyclerView and lets the user narrow them by challan
 * number. The constructor keeps the full list and points the shown list at that same list. The
 * filter from getFilter builds a sublist and swaps it in as the shown list, and getItemCount and
 * onBindViewHolder read only that shown list. Each bound row fills its texts from one
 * ViewConsignmentDispatches and passes taps on its two buttons, with that row's item, to the
 * DispatchOrderClickListener given to the constructor.
 */
package in.nic.bhopal.ttds.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.BaseActivity;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.database.entities.ViewConsignmentDispatches;

import java.util.ArrayList;
import java.util.List;

public class ViewConsignmentAdapter extends RecyclerView.Adapter<ViewConsignmentAdapter.MyViewHolder> implements Filterable {
    private Context context;
    /**
     * The full, unfiltered list; filtering always searches this one, never the current subset.
     */
    private List<ViewConsignmentDispatches> viewConsignmentDispatches;
    /**
     * The list actually displayed: the same object as the full list until a non-empty filter
     * result replaces it.
     */
    private List<ViewConsignmentDispatches> viewConsignmentDispatchesFiltered;
    private int mCount;
    private BaseActivity parent;
    LoggedUser loggedUser;
    DispatchOrderClickListener dispatchOrderClickListener;

    public ViewConsignmentAdapter(Context context, List<ViewConsignmentDispatches> viewConsignmentDispatches,DispatchOrderClickListener dispatchOrderClickListener) {
        this.context = context;
        this.viewConsignmentDispatches = viewConsignmentDispatches;
        this.viewConsignmentDispatchesFiltered = viewConsignmentDispatches;
        // The context must be a BaseActivity or this cast throws ClassCastException;
        // onBindViewHolder reads its applicationDB.
        parent = (BaseActivity) context;
        this.dispatchOrderClickListener = dispatchOrderClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself, while parent
        // still supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.view_consignment_dispatches,parent,false);
        return new MyViewHolder(view);

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.consignmentChallanNo)
        TextView consignmentChallanNo;
        @BindView(R.id.depotName)
        TextView depotName;
        @BindView(R.id.noOfBundleReceived)
        TextView noOfBundleReceived;
        @BindView(R.id.ReceiptDate)
        TextView ReceiptDate;
        @BindView(R.id.statusMessage)
        TextView statusMessage;
        @BindView(R.id.view)
        MaterialButton view;
        @BindView(R.id.accept)
        MaterialButton accept;
        @BindView(R.id.noOfBooks)
        TextView noOfBooks;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields below from itemView, so they are usable as soon as the
            // holder exists.
            ButterKnife.bind(this,itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewConsignmentAdapter.MyViewHolder holder, int position) {
        // Positions index the filtered list, matching the count that getItemCount reports.
        ViewConsignmentDispatches dispatchedItem = viewConsignmentDispatchesFiltered.get(position);
        loggedUser = parent.applicationDB.loggedUserDAO().get();
        holder.consignmentChallanNo.setText("चालान नंबर: "+dispatchedItem.getChallanNo()+"   " + dispatchedItem.getDateofDispatch());
        holder.depotName.setText("जारीकर्ता डिपो: "+dispatchedItem.getDepotName());
        // Concatenating to a string keeps this on setText(CharSequence), so a numeric count is
        // never taken as a resource id.
        holder.noOfBundleReceived.setText(" "+dispatchedItem.getNoOfBundles());
        holder.noOfBooks.setText(" "+dispatchedItem.getNoOfBooks());
        holder.statusMessage.setText("स्टैटस: " + dispatchedItem.getStatusMsg());


        // Status id 10 shows accept and hides the receipt date, and any other status does the
        // reverse. Both branches set both views because holders are recycled and would otherwise
        // keep the previous row's visibility.
        if(dispatchedItem.getStatusId()==10){
            holder.accept.setVisibility(View.VISIBLE);
            holder.ReceiptDate.setVisibility(View.GONE);
        }else{
            holder.accept.setVisibility(View.GONE);
            holder.ReceiptDate.setVisibility(View.VISIBLE);
            holder.ReceiptDate.setText("प्राप्ति दिनांक: "+dispatchedItem.getDateOfReceipt());
        }
        // Listeners are replaced on every bind, so a recycled holder reports the item now at its
        // position. The null check lets the adapter work without a listener.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dispatchOrderClickListener != null){
                    dispatchOrderClickListener.viewBooks(dispatchedItem);
                }
            }
        });
        holder.accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dispatchOrderClickListener != null){
                    dispatchOrderClickListener.receiveOrder(dispatchedItem);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Counts the shown list, which equals the full list until a filter with text is published.
        return viewConsignmentDispatchesFiltered.size();
    }

    @Override
    public Filter getFilter() {
        return ChallanFilter;
    }

    /**
     * Per the Filter contract, performFiltering runs on a worker thread and publishResults runs on
     * the UI thread. Only publishResults touches the shown list and notifies the view.
     */
    private Filter ChallanFilter = new Filter(){

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            // Null or empty text restores the full list object itself, not a copy.
            if (constraint == null || constraint.length() <= 0) {
                filterResults.count = viewConsignmentDispatches.size();
                filterResults.values = viewConsignmentDispatches;
            } else {
                List<ViewConsignmentDispatches> resultsData = new ArrayList<>();
                for (ViewConsignmentDispatches s : viewConsignmentDispatches) {
                    // Case-insensitive substring test: the constraint "ab" keeps challan "XAB12"
                    // but not "X1B2". Every challan number must be non-null, since toLowerCase is
                    // called on it.
                    if (s.getChallanNo().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        resultsData.add(s);
                    }
                }
                filterResults.count = resultsData.size();
                filterResults.values = resultsData;
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // notifyDataSetChanged rebinds every visible row, because the swap gives no per-item
            // changes.
            viewConsignmentDispatchesFiltered = (List<ViewConsignmentDispatches>)results.values;
            notifyDataSetChanged();
        }
    };

    /**
     * The hosting screen implements this: receiveOrder fires from the accept button and viewBooks
     * from the view button.
     */
    public interface DispatchOrderClickListener{
        void receiveOrder(ViewConsignmentDispatches dispatchedItem);
        void viewBooks(ViewConsignmentDispatches dispatchedItem);
    }



}
