/*
 * Holds the two TextViews of one order row, looked up by id inside the row view when the object is
 * built. unbind clears them, and it may run only once.
 */
package in.nic.bhopal.ttds.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.nic.bhopal.ttds.R;

public class ViewOrdersAdapter$MyOrdersViewHolder_ViewBinding implements Unbinder {
  private ViewOrdersAdapter.MyOrdersViewHolder target;

  @UiThread
  public ViewOrdersAdapter$MyOrdersViewHolder_ViewBinding(ViewOrdersAdapter.MyOrdersViewHolder target,
      View source) {
    this.target = target;

    // The lookup fails if the layout lacks this id or the view there is not a TextView. The quoted
    // field name labels that failure.
    target.noOfBookOrders = Utils.findRequiredViewAsType(source, R.id.noOfBookOrders, "field 'noOfBookOrders'", TextView.class);
    target.bookName = Utils.findRequiredViewAsType(source, R.id.bookName, "field 'bookName'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewOrdersAdapter.MyOrdersViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noOfBookOrders = null;
    target.bookName = null;
  }
}
