/*
 * Binds the eight view fields of a ViewConsignmentAdapter.MyViewHolder to the views in its row
 * layout, and later clears them. The constructor looks up each id under source and checks the
 * view's type, so a missing or mistyped view fails at once instead of on first use. unbind nulls
 * every field and may succeed only once per binding.
 */
package in.nic.bhopal.ttds.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import in.nic.bhopal.ttds.R;

/**
 * Holds the one holder it filled, so that unbind can reach the same fields again.
 */
public class ViewConsignmentAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ViewConsignmentAdapter.MyViewHolder target;

  @UiThread
  public ViewConsignmentAdapter$MyViewHolder_ViewBinding(ViewConsignmentAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view has
    // another type; the quoted field name is used only in that message.
    target.consignmentChallanNo = Utils.findRequiredViewAsType(source, R.id.consignmentChallanNo, "field 'consignmentChallanNo'", TextView.class);
    target.depotName = Utils.findRequiredViewAsType(source, R.id.depotName, "field 'depotName'", TextView.class);
    target.noOfBundleReceived = Utils.findRequiredViewAsType(source, R.id.noOfBundleReceived, "field 'noOfBundleReceived'", TextView.class);
    target.ReceiptDate = Utils.findRequiredViewAsType(source, R.id.ReceiptDate, "field 'ReceiptDate'", TextView.class);
    target.statusMessage = Utils.findRequiredViewAsType(source, R.id.statusMessage, "field 'statusMessage'", TextView.class);
    // The view and accept ids resolve to MaterialButtons, unlike the TextView fields around them.
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", MaterialButton.class);
    target.accept = Utils.findRequiredViewAsType(source, R.id.accept, "field 'accept'", MaterialButton.class);
    target.noOfBooks = Utils.findRequiredViewAsType(source, R.id.noOfBooks, "field 'noOfBooks'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewConsignmentAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind stops at the guard above.
    this.target = null;

    target.consignmentChallanNo = null;
    target.depotName = null;
    target.noOfBundleReceived = null;
    target.ReceiptDate = null;
    target.statusMessage = null;
    target.view = null;
    target.accept = null;
    target.noOfBooks = null;
  }
}
