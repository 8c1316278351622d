/*
 * Lists DemandRequest items as rows, each with a detail text and one action button. The caller
 * supplies the button label and the caption of the quantity line. Each bind reads the logged-in
 * user and the class name through the host BaseActivity's applicationDB. It then wires the button
 * so a tap hands that row's request to the DemandRequestClickListener.
 */
package in.nic.bhopal.ttds.adapters.consignee;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.BaseActivity;
import in.nic.bhopal.ttds.database.ApplicationDB;
import in.nic.bhopal.ttds.database.dto.DemandRequest;
import in.nic.bhopal.ttds.database.entities.DDL;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.helper.DDLHelper;

import java.util.List;

public class DemandRequestAdapter extends RecyclerView.Adapter<DemandRequestAdapter.MyViewHolder> {
    private Context context;
    private List<DemandRequest> demandRequests;
    private BaseActivity parent;
    /**
     * Label placed on every row's button.
     */
    String buttonTitle;
    /**
     * Caption in front of the requested quantity on the last detail line.
     */
    String requestTitle;
    /**
     * Replaced by a fresh DAO read on every bind, so it holds whatever the most recent bind read.
     */
    LoggedUser loggedUser;

    @Override
    public int getItemCount() {
        return demandRequests.size();
    }

    /**
     * May be null. Button taps then have no effect.
     */
    DemandRequestClickListener demandRequestClickListener;

    public DemandRequestAdapter(Context context, List<DemandRequest> requests,
                                DemandRequestClickListener clickListener, String buttonTitle, String requestTitle) {
        this.context = context;
        this.demandRequests = requests;
        // Requires the context to be a BaseActivity, which gives binding access to applicationDB.
        this.parent = (BaseActivity) context;
        this.demandRequestClickListener = clickListener;
        this.buttonTitle = buttonTitle;
        this.requestTitle = requestTitle;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_demand_request, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {

        final DemandRequest demandRequest = demandRequests.get(position);
        ApplicationDB db = parent.applicationDB;
        loggedUser = db.loggedUserDAO().get();
        DDL cls = db.ddldao().get(DDLHelper.MSR_Class, demandRequest.getClass_ID());

        // Builds four lines. For example, school "ABC", class display "5", book "Maths",
        // requestTitle "Demand" and quantity 20 give "School - ABC", "Class - 5", "Book - Maths",
        // "Demand - 20".
        holder.requestDetail.setText("School - " + demandRequest.getSchool() +
                "\nClass - " + cls.displayHi +
                "\nBook - " + demandRequest.getBook() +
                "\n" + requestTitle + " - " + demandRequest.getRequested_Demand_Quantities());

        holder.accept.setText(buttonTitle);

        // A new listener is set on every bind and replaces the one left by the holder's previous
        // item. A recycled row therefore reports the request it currently shows, captured through
        // the final local.
        holder.accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is checked when the tap happens, not when the row is bound.
                if (DemandRequestAdapter.this.demandRequestClickListener != null) {
                    demandRequestClickListener.receiveOrder(demandRequest);
                }
            }
        });


    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.requestDetail)
        TextView requestDetail;
        @BindView(R.id.accept)
        MaterialButton accept;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for the row button. receiveOrder gets the DemandRequest of the tapped row.
     */
    public interface DemandRequestClickListener {
        void receiveOrder(DemandRequest request);
    }

}
