/*
 * Lists received delivery lines in a RecyclerView and decides, row by row, whether damage and
 * short-supply reports may still be made. onBindViewHolder looks up the logged user, title, class
 * and medium in the activity's database and fills the texts. It then compares the receipt date
 * with today, in whole days, against the user's two reporting windows to enable or disable the two
 * report controls. Taps on those controls pass the row's ViewDeliveriesDetail to the
 * DeliveryItemClickListener given at construction.
 */
package in.nic.bhopal.ttds.adapters;

import android.content.Context;
import android.util.Log;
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
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.database.entities.Medium;
import in.nic.bhopal.ttds.database.entities.Title;
import in.nic.bhopal.ttds.database.entities.ViewDeliveriesDetail;
import in.nic.bhopal.ttds.helper.DDLHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ViewDeliveryAdapter extends RecyclerView.Adapter<ViewDeliveryAdapter.MyDeliveryViewHolder>{
    private Context context;
    private List<ViewDeliveriesDetail> viewDeliveryDetail;
    private int mCount;
    private BaseActivity parent;
    /**
     * Scratch values shared by all bind calls; each bind overwrites them before reading, so they
     * carry nothing from row to row.
     */
    long difference_In_Time,difference_In_Days;
    Date d1,d2;

    public ViewDeliveryAdapter(Context context, List<ViewDeliveriesDetail> viewDeliveryDetail, DeliveryItemClickListener deliveryItemClickListener) {
        this.context = context;
        this.viewDeliveryDetail = viewDeliveryDetail;
        // The context must be a BaseActivity, since each bind reads its applicationDB.
        parent = (BaseActivity) context;
        this.deliveryItemClickListener = deliveryItemClickListener;
    }
    private DeliveryItemClickListener deliveryItemClickListener;

    @NonNull
    @Override
    public MyDeliveryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is not attached to parent here; the RecyclerView adds it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.view_delivery_layout,parent,false);
        return new MyDeliveryViewHolder(view);
    }

    public class MyDeliveryViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.challanNo)
        TextView challanNo;
        @BindView(R.id.dateOfReceipt)
        TextView dateOfReceipt;
        @BindView(R.id.bookName)
        TextView bookName;
        @BindView(R.id.noOfBundleReceived)
        TextView noOfBundleReceived;
        @BindView(R.id.noOfDamagedBundleReceived)
        TextView noOfDamagedBundleReceived;
        @BindView(R.id.noOfBooksReceived)
        TextView noOfBooksReceived;
        @BindView(R.id.noOfShortSupplyBooks)
        TextView shortSupply;
        @BindView(R.id.reportDamaged)
        TextView reportDamaged;
        @BindView(R.id.shortSupply)
        TextView btnShortSupply;

        public MyDeliveryViewHolder(@NonNull View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewDeliveryAdapter.MyDeliveryViewHolder holder, int position) {
        ViewDeliveriesDetail item = viewDeliveryDetail.get(position);
        ApplicationDB db = parent.applicationDB;
        // Fetched on every bind; its two reporting-day limits decide which report controls are
        // enabled below.
        LoggedUser loggedUser = db.loggedUserDAO().get();
        Title title = db.titleDAO().get(item.getBookId());
        DDL ddl = db.ddldao().get(DDLHelper.MSR_Class,item.getClassId());
        Medium medium = db.mediumDAO().get(item.getMediumId());
        holder.challanNo.setText("चालान नंबर: "+item.getChallan_no());
        holder.dateOfReceipt.setText("प्राप्ति दिनांक: "+item.getDateOfReceipt());
        // Class and title go in through string conversion, so a missing one shows as "null". A
        // missing medium leaves the braces empty, for example "[class] title {}".
        holder.bookName.setText("["+ddl+"] "+title+" {"+(medium!=null?medium.getCode():"")+"}");
        holder.noOfBundleReceived.setText("बंडल: "+item.getBundles());
        // The empty-string prefix makes these the CharSequence form of setText.
        holder.noOfBooksReceived.setText(""+item.getBooks());
        holder.noOfDamagedBundleReceived.setText(""+item.getDamagedBundles());
        holder.shortSupply.setText(""+item.getShortSupply());

        //checking difference between valid date of reporting.
        String receiptDate = item.getDateOfReceipt();
        try {
            // Formatting today and parsing it back drops the time of day, so both Dates fall at
            // midnight and their difference is counted in days.
            SimpleDateFormat myFormat = new SimpleDateFormat("dd/MM/yyyy");
            String currentDate = myFormat.format(new Date());
            Log.d("DATEEEE",receiptDate);
            Log.d("DATEEEE",currentDate);
            d1 = myFormat.parse(receiptDate);
            d2 = myFormat.parse(currentDate);
        //calculating days after receipt
            difference_In_Time = d2.getTime()-d1.getTime();
            // Whole days between the dates.
            difference_In_Days = difference_In_Time / (1000 * 60 * 60 * 24);
            // Example: a 3-day gap is 259,200,000 ms, and dividing by 86,400,000 gives 3. With a
            // 7-day limit, damage reporting stays enabled from day 0 through day 7 and turns off
            // from day 8, or at once if damaged bundles are already recorded.
            if (difference_In_Days > loggedUser.getDamageReportingDays() || item.getDamagedBundles()>0) {
                holder.reportDamaged.setEnabled(false);
            } else {
                holder.reportDamaged.setEnabled(true);
            }

            // Same rule for short supply, using its own day limit and any short-supply count
            // already recorded.
            if (difference_In_Days > loggedUser.getShortSupplyReportingDays() || item.getShortSupply()>0) {
                holder.btnShortSupply.setEnabled(false);
            } else {
                holder.btnShortSupply.setEnabled(true);
            }
        } catch (ParseException e) {
            // If the receipt date cannot be parsed, both controls keep the enabled state this
            // holder had from its previous bind.
            e.printStackTrace();
        }

        // The listeners are set whether or not the controls are enabled; a disabled view does not
        // deliver clicks.
        holder.btnShortSupply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deliveryItemClickListener!=null){
                    deliveryItemClickListener.reportShortSuppy(item);
                }
            }
        });
        holder.reportDamaged.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deliveryItemClickListener!=null){
                    deliveryItemClickListener.reportDamage(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return viewDeliveryDetail.size();
    }

    /**
     * reportDamage is fired from reportDamaged and reportShortSuppy from btnShortSupply, each with
     * the row's item.
     */
    public interface DeliveryItemClickListener{
        void reportDamage(ViewDeliveriesDetail deliveriesDetail);
        void reportShortSuppy(ViewDeliveriesDetail deliveriesDetail);
    }
}
