/*
 * Binds the nine view fields of ViewDeliveryAdapter.MyDeliveryViewHolder to the views in its row
 * layout and later releases them. The constructor looks up each id under source and checks the
 * view's type, failing as soon as one is absent. unbind clears all nine fields and throws if this
 * binding was already cleared.
 */
package in.nic.bhopal.ttds.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.nic.bhopal.ttds.R;

public class ViewDeliveryAdapter$MyDeliveryViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding wrote; it is set to null once unbind runs.
   */
  private ViewDeliveryAdapter.MyDeliveryViewHolder target;

  @UiThread
  public ViewDeliveryAdapter$MyDeliveryViewHolder_ViewBinding(
      ViewDeliveryAdapter.MyDeliveryViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field, when the id is missing or the
    // view is not a TextView.
    target.challanNo = Utils.findRequiredViewAsType(source, R.id.challanNo, "field 'challanNo'", TextView.class);
    target.dateOfReceipt = Utils.findRequiredViewAsType(source, R.id.dateOfReceipt, "field 'dateOfReceipt'", TextView.class);
    target.bookName = Utils.findRequiredViewAsType(source, R.id.bookName, "field 'bookName'", TextView.class);
    target.noOfBundleReceived = Utils.findRequiredViewAsType(source, R.id.noOfBundleReceived, "field 'noOfBundleReceived'", TextView.class);
    target.noOfDamagedBundleReceived = Utils.findRequiredViewAsType(source, R.id.noOfDamagedBundleReceived, "field 'noOfDamagedBundleReceived'", TextView.class);
    target.noOfBooksReceived = Utils.findRequiredViewAsType(source, R.id.noOfBooksReceived, "field 'noOfBooksReceived'", TextView.class);
    // Field names and ids cross here: shortSupply takes the noOfShortSupplyBooks view, while
    // btnShortSupply below takes the shortSupply id.
    target.shortSupply = Utils.findRequiredViewAsType(source, R.id.noOfShortSupplyBooks, "field 'shortSupply'", TextView.class);
    target.reportDamaged = Utils.findRequiredViewAsType(source, R.id.reportDamaged, "field 'reportDamaged'", TextView.class);
    // btnShortSupply, like reportDamaged, is a TextView that the adapter uses as a tap target.
    target.btnShortSupply = Utils.findRequiredViewAsType(source, R.id.shortSupply, "field 'btnShortSupply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewDeliveryAdapter.MyDeliveryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind hit the guard above.
    this.target = null;

    target.challanNo = null;
    target.dateOfReceipt = null;
    target.bookName = null;
    target.noOfBundleReceived = null;
    target.noOfDamagedBundleReceived = null;
    target.noOfBooksReceived = null;
    target.shortSupply = null;
    target.reportDamaged = null;
    target.btnShortSupply = null;
  }
}
