/*
 * Shows a list of ViewDepot rows in a RecyclerView. onCreateViewHolder inflates view_depot_row,
 * and the holder binds its five TextViews. onBindViewHolder then fills them with labelled values,
 * looking up each district name in the local database of the hosting activity. The list is held by
 * reference, not copied, so the caller's later changes to it are what the adapter reads.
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
import in.nic.bhopal.ttds.database.entities.District;
import in.nic.bhopal.ttds.database.entities.ViewDepot;
import in.nic.bhopal.ttds.helper.StringUtil;

import java.util.List;

/**
 * Lists TBC depots with district, address, email, officer in charge and mobile number. Rows have
 * no click handling.
 */
public class ViewDepotAdapter extends RecyclerView.Adapter<ViewDepotAdapter.MyViewHolder> {
    private Context context;
    private List<ViewDepot> list;
    private BaseActivity parent;

    /**
     * The context must be a BaseActivity; its database resolves the district names.
     */
    public ViewDepotAdapter(Context context, List<ViewDepot> list) {
        this.context = context;
        this.list = list;
        // A context that is not a BaseActivity fails here with ClassCastException, before any row
        // is bound.
        parent = (BaseActivity) context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The RecyclerView is passed as parent only for layout params, with attachToRoot false,
        // because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.view_depot_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ViewDepot item = list.get(position);
        // The district name comes from the local District table; before master data is
        // downloaded, or for an unknown id, the number itself is shown.
        District district = parent.applicationDB.districtDAO().get(item.getDistrictId());
        // A district row whose toString() is null also falls back to the id, so district id 12
        // with no usable name shows "District:- 12".
        String districtName = district != null && district.toString() != null
                ? district.toString() : String.valueOf(item.getDistrictId());
        holder.district.setText("District:- " + districtName);
        // Each label is written even when the formatted value is empty, so every row shows all
        // five labels.
        holder.address.setText("Address:- " + StringUtil.format(item.getAddress()));
        holder.email.setText("Email:- " + StringUtil.format(item.getEmail()));
        holder.inchargeName.setText("Officer In-charge:- " + StringUtil.format(item.getInchargeName()));
        holder.mobileNo.setText("Mobile:- " + StringUtil.format(item.getMobileNo()));
    }

    @Override
    public int getItemCount() {
        // The row count tracks the list's current size; a null list would throw here.
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.depotDistrict)
        TextView district;
        @BindView(R.id.depotAddress)
        TextView address;
        @BindView(R.id.depotEmail)
        TextView email;
        @BindView(R.id.depotInchargeName)
        TextView inchargeName;
        @BindView(R.id.depotMobileNo)
        TextView mobileNo;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Binding happens once per holder, at creation. Recycled holders keep the same views,
            // so onBindViewHolder must overwrite every field each time.
            ButterKnife.bind(this, itemView);
        }
    }
}
