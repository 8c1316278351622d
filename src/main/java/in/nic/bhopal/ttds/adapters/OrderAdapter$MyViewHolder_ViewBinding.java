/*
 * Binds the three text views of an order row by id into the holder and clears them on unbind. A
 * missing id fails during construction, and a second unbind throws IllegalStateException.
 */
package in.nic.bhopal.ttds.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.nic.bhopal.ttds.R;

public class OrderAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private OrderAdapter.MyViewHolder target;

  public OrderAdapter$MyViewHolder_ViewBinding(OrderAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Field names differ from the ids here (OrderDate to Order_date, OrderID to Order_ID), so a
    // rename on either side must keep this mapping.
    target.OrderDate = Utils.findRequiredViewAsType(source, R.id.Order_date, "field 'OrderDate'", TextView.class);
    target.OrderID = Utils.findRequiredViewAsType(source, R.id.Order_ID, "field 'OrderID'", TextView.class);
    target.bookCount = Utils.findRequiredViewAsType(source, R.id.bookCount, "field 'bookCount'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.OrderDate = null;
    target.OrderID = null;
    target.bookCount = null;
  }
}
