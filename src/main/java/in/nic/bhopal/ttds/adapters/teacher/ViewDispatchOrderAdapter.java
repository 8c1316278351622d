/*
 * Lists school dispatch orders with dispatch, driver, vehicle, book-count and status details. Each
 * bind fills the texts and colors rows alternately. It shows the accept control only for status 40
 * and attaches three click handlers. The phone number opens the dialer, the view action opens
 * ViewSchoolDispatchOrderActivity, and accept opens AcceptDisptachOrderActivity. Both activities
 * get the row's order under the extra key "DispatchItemDetails". The context must be a
 * BaseActivity, because its applicationDB is read and it starts these activities.
 */
package in.nic.bhopal.ttds.adapters.teacher;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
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
import in.nic.bhopal.ttds.activity.module.teacher.book_received_mgmt.AcceptDisptachOrderActivity;
import in.nic.bhopal.ttds.activity.module.teacher.book_received_mgmt.ViewSchoolDispatchOrderActivity;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.database.entities.SchoolDispatchOrder;

import java.util.List;

public class ViewDispatchOrderAdapter extends RecyclerView.Adapter<ViewDispatchOrderAdapter.MyDispatchOrderHolder> {
    /**
     * The field is reassigned from the database on every bind, so it always holds the user read
     * during the latest bind.
     */
    LoggedUser loggedUser;
    private BaseActivity parent;
    private Context context;
    private List<SchoolDispatchOrder> schoolDispatchOrders;

    public ViewDispatchOrderAdapter(Context context, List<SchoolDispatchOrder> schoolDispatchOrders) {

        this.context = context;
        this.schoolDispatchOrders = schoolDispatchOrders;
        parent = (BaseActivity) context;

    }

    @NonNull
    @Override
    public MyDispatchOrderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.view_dispatches_order_items, parent, false);
        return new MyDispatchOrderHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyDispatchOrderHolder holder, int position) {

        final SchoolDispatchOrder dispatchedItem = schoolDispatchOrders.get(position);
        // This database query runs once for each row that is bound.
        loggedUser = parent.applicationDB.loggedUserDAO().get();

        // Even positions get white and odd positions a light tint, for example 0 is white, 1 is
        // tinted and 2 is white.
        if (position % 2 == 0)
            holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        else
            holder.itemView.setBackgroundColor(Color.parseColor("#ffe6e6"));
        // Labels in Hindi come before each value; this line joins the dispatch id and date with
        // spaces.
        holder.dispatchNo.setText("डिस्पेच क्रमांक: " + dispatchedItem.getDispatchId() + "   " + dispatchedItem.getDateofDispatch());
        holder.vehicleDriverDetails.setText("वाहन चालक: " + dispatchedItem.getVehicleDriverName() + "   [" + dispatchedItem.getVehicleNumber() + "]");
        // Appending an empty string makes the value a String, so setText never reads it as a
        // resource id.
        holder.vehicleNumber.setText(dispatchedItem.getDriverMobileNumber() + "");
        holder.textBooks.setText("बुक्स");
        holder.noOfBooks.setText(" " + dispatchedItem.getNoOfBooks());
        holder.statusMessage.setText("स्टैटस: " + dispatchedItem.getStatusMsg());

        // The accept control is shown only when the status id equals 40 and is GONE otherwise.
        // Both branches set the visibility because holders are recycled and would keep the
        // previous row's state.
        if (dispatchedItem.getStatusId() == 40)
            holder.accept.setVisibility(View.VISIBLE);
        else
            holder.accept.setVisibility(View.GONE);

        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed; the number is taken from the record when the view is tapped.
        holder.vehicleNumber.setOnClickListener(v -> {
            String phoneNo = dispatchedItem.getDriverMobileNumber();
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phoneNo));
            context.startActivity(intent);
        });


        // The view and accept handlers both pass the whole order under "DispatchItemDetails", so
        // both target activities read the same key.
        holder.orderViews.setOnClickListener(v -> {

            Intent intent = new Intent(context, ViewSchoolDispatchOrderActivity.class);
            intent.putExtra("DispatchItemDetails", dispatchedItem);
            context.startActivity(intent);
        });

        // A hidden accept view cannot be tapped, so in practice this handler fires only for status
        // 40 rows.
        holder.accept.setOnClickListener(v -> {

            Intent intent = new Intent(context, AcceptDisptachOrderActivity.class);
            intent.putExtra("DispatchItemDetails", dispatchedItem);
            context.startActivity(intent);
        });


    }

    @Override
    public int getItemCount() {
        // The size comes straight from the caller's list, which the adapter keeps without copying.
        return schoolDispatchOrders.size();
    }


    public class MyDispatchOrderHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.dispatchNo)
        TextView dispatchNo;
        @BindView(R.id.vehicleDriverDetails)
        TextView vehicleDriverDetails;
        @BindView(R.id.vehicleNumber)
        TextView vehicleNumber;
        @BindView(R.id.statusMessage)
        TextView statusMessage;
        @BindView(R.id.textBooks)
        TextView textBooks;
        @BindView(R.id.noOfBooks)
        TextView noOfBooks;
        @BindView(R.id.orderViews)
        TextView orderViews;
        @BindView(R.id.accept)
        TextView accept;

        public MyDispatchOrderHolder(@NonNull View itemView) {
            super(itemView);


            ButterKnife.bind(this, itemView);
        }
    }


}
