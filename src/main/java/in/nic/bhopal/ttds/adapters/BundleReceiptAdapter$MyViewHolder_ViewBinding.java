/*
 * Connects the eight views of a BundleReceiptAdapter row (six text fields and the update and
 * add-dispatch buttons) to the holder's fields, and clears them again. The constructor finds each
 * view by id in source and casts it to TextView or Button. If an id is missing or has the wrong
 * type, findRequiredViewAsType throws an error naming the field. unbind sets every field back to
 * null and may run only once per binding.
 */
package in.nic.bhopal.ttds.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.nic.bhopal.ttds.R;

public class BundleReceiptAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private BundleReceiptAdapter.MyViewHolder target;

  public BundleReceiptAdapter$MyViewHolder_ViewBinding(BundleReceiptAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.challanNo = Utils.findRequiredViewAsType(source, R.id.challanNo, "field 'challanNo'", TextView.class);
    target.receiptID = Utils.findRequiredViewAsType(source, R.id.receiptID, "field 'receiptID'", TextView.class);
    target.receiptDate = Utils.findRequiredViewAsType(source, R.id.receiptDate, "field 'receiptDate'", TextView.class);
    target.bundleCount = Utils.findRequiredViewAsType(source, R.id.bundleCount, "field 'bundleCount'", TextView.class);
    target.bookCount = Utils.findRequiredViewAsType(source, R.id.bookCount, "field 'bookCount'", TextView.class);
    target.totalBundleCount = Utils.findRequiredViewAsType(source, R.id.totalBundleCount, "field 'totalBundleCount'", TextView.class);
    target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.btnUpdate, "field 'btnUpdate'", Button.class);
    target.btnAddDispatch = Utils.findRequiredViewAsType(source, R.id.btnAddDispatch, "field 'btnAddDispatch'", Button.class);
  }

  @Override
  public void unbind() {
    BundleReceiptAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call stops at the guard above with
    // IllegalStateException instead of clearing twice.
    this.target = null;

    target.challanNo = null;
    target.receiptID = null;
    target.receiptDate = null;
    target.bundleCount = null;
    target.bookCount = null;
    target.totalBundleCount = null;
    target.btnUpdate = null;
    target.btnAddDispatch = null;
  }
}
