/*
 * Run through ButterKnife.bind from the depot row holder's constructor. It finds each row view
 * under the inflated item view and stores it in the holder, and unbind later drops those
 * references. The row layout must already be inflated, since every lookup is required.
 */
package in.nic.bhopal.ttds.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.nic.bhopal.ttds.R;

/**
 * Assigns the five text fields of the depot row holder; the ids carry a "depot" prefix that the
 * field names drop.
 */
public class ViewDepotAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ViewDepotAdapter.MyViewHolder target;

  public ViewDepotAdapter$MyViewHolder_ViewBinding(ViewDepotAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not a TextView, and
    // names the field. A layout edit that drops an id therefore fails when the holder is created,
    // not later on setText.
    target.district = Utils.findRequiredViewAsType(source, R.id.depotDistrict, "field 'district'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.depotAddress, "field 'address'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.depotEmail, "field 'email'", TextView.class);
    target.inchargeName = Utils.findRequiredViewAsType(source, R.id.depotInchargeName, "field 'inchargeName'", TextView.class);
    target.mobileNo = Utils.findRequiredViewAsType(source, R.id.depotMobileNo, "field 'mobileNo'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewDepotAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a second unbind throws at the check above.
    this.target = null;

    target.district = null;
    target.address = null;
    target.email = null;
    target.inchargeName = null;
    target.mobileNo = null;
  }
}
