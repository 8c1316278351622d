/*
 * Connects an order-summary row holder to its two text views, the book label and the order count.
 * The constructor finds both by id in the row, and unbind sets both back to null. unbind works
 * once; calling it again throws.
 */
package in.nic.bhopal.ttds.adapters.teacher;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.nic.bhopal.ttds.R;

public class ViewDispatchSchoolAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private ViewDispatchSchoolAdapter.MyViewHolder target;

    public ViewDispatchSchoolAdapter$MyViewHolder_ViewBinding(ViewDispatchSchoolAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.bookName = Utils.findRequiredViewAsType(source, R.id.bookName, "field 'bookName'", TextView.class);
        target.noOfBookOrders = Utils.findRequiredViewAsType(source, R.id.noOfBookOrders, "field 'noOfBookOrders'", TextView.class);
    }

    @Override
    public void unbind() {
        ViewDispatchSchoolAdapter.MyViewHolder target = this.target;
        // Clearing target right after this check makes any repeated unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bookName = null;
        target.noOfBookOrders = null;
    }
}
