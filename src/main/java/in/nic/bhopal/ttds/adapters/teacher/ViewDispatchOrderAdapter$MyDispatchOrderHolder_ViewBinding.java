/*
 * Connects a dispatch-order row holder to its eight text views, including the tappable phone, view
 * and accept views. The constructor finds each view by id in the row and stores it in the holder.
 * unbind nulls every one of those fields, and a second call to unbind throws.
 */
package in.nic.bhopal.ttds.adapters.teacher;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.nic.bhopal.ttds.R;

public class ViewDispatchOrderAdapter$MyDispatchOrderHolder_ViewBinding implements Unbinder {
    private ViewDispatchOrderAdapter.MyDispatchOrderHolder target;

    public ViewDispatchOrderAdapter$MyDispatchOrderHolder_ViewBinding(ViewDispatchOrderAdapter.MyDispatchOrderHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from view_dispatches_order_items or the view is
        // not a TextView, so the layout and these ids must stay in step.
        target.dispatchNo = Utils.findRequiredViewAsType(source, R.id.dispatchNo, "field 'dispatchNo'", TextView.class);
        target.vehicleDriverDetails = Utils.findRequiredViewAsType(source, R.id.vehicleDriverDetails, "field 'vehicleDriverDetails'", TextView.class);
        target.vehicleNumber = Utils.findRequiredViewAsType(source, R.id.vehicleNumber, "field 'vehicleNumber'", TextView.class);
        target.statusMessage = Utils.findRequiredViewAsType(source, R.id.statusMessage, "field 'statusMessage'", TextView.class);
        target.textBooks = Utils.findRequiredViewAsType(source, R.id.textBooks, "field 'textBooks'", TextView.class);
        target.noOfBooks = Utils.findRequiredViewAsType(source, R.id.noOfBooks, "field 'noOfBooks'", TextView.class);
        // orderViews and accept are TextViews that the adapter uses as click targets.
        target.orderViews = Utils.findRequiredViewAsType(source, R.id.orderViews, "field 'orderViews'", TextView.class);
        target.accept = Utils.findRequiredViewAsType(source, R.id.accept, "field 'accept'", TextView.class);
    }

    @Override
    public void unbind() {
        ViewDispatchOrderAdapter.MyDispatchOrderHolder target = this.target;
        // Once target is nulled, any later unbind fails this check instead of touching fields that
        // were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dispatchNo = null;
        target.vehicleDriverDetails = null;
        target.vehicleNumber = null;
        target.statusMessage = null;
        target.textBooks = null;
        target.noOfBooks = null;
        target.orderViews = null;
        target.accept = null;
    }
}
