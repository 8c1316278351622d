/*
 * Looks up each widget of a dispatched-receipt row by resource id and stores it in the matching
 * field of the given holder. The constructor fills all eleven fields, and unbind later clears
 * them. Each lookup is required, so a layout that lacks any of these ids fails while the binding
 * is built instead of leaving a null field. Unbind may run only once after construction, because a
 * second call finds the target already cleared and throws IllegalStateException.
 */
package in.nic.bhopal.ttds.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.nic.bhopal.ttds.R;

public class DispatchedItemAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null so the binding stops referring to it and so a
   * repeat unbind can be detected.
   */
  private DispatchedItemAdapter.MyViewHolder target;

  public DispatchedItemAdapter$MyViewHolder_ViewBinding(DispatchedItemAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.challanNo = Utils.findRequiredViewAsType(source, R.id.challanNo, "field 'challanNo'", TextView.class);
    target.builtyNo = Utils.findRequiredViewAsType(source, R.id.builtyNo, "field 'builtyNo'", TextView.class);
    target.receiptID = Utils.findRequiredViewAsType(source, R.id.receiptID, "field 'receiptID'", TextView.class);
    target.receiptDate = Utils.findRequiredViewAsType(source, R.id.receiptDate, "field 'receiptDate'", TextView.class);
    target.bundleCount = Utils.findRequiredViewAsType(source, R.id.bundleCount, "field 'bundleCount'", TextView.class);
    target.bookCount = Utils.findRequiredViewAsType(source, R.id.bookCount, "field 'bookCount'", TextView.class);
    target.totalBundleCount = Utils.findRequiredViewAsType(source, R.id.totalBundleCount, "field 'totalBundleCount'", TextView.class);
    target.updatedBundle = Utils.findRequiredViewAsType(source, R.id.updatedBundle, "field 'updatedBundle'", TextView.class);
    target.updatedBook = Utils.findRequiredViewAsType(source, R.id.updatedBook, "field 'updatedBook'", TextView.class);
    target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.btnUpdate, "field 'btnUpdate'", Button.class);
    target.btnAddDispatch = Utils.findRequiredViewAsType(source, R.id.btnAddDispatch, "field 'btnAddDispatch'", Button.class);
  }

  @Override
  public void unbind() {
    DispatchedItemAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above trips on any later call even if
    // clearing stopped partway.
    this.target = null;

    target.challanNo = null;
    target.builtyNo = null;
    target.receiptID = null;
    target.receiptDate = null;
    target.bundleCount = null;
    target.bookCount = null;
    target.totalBundleCount = null;
    target.updatedBundle = null;
    target.updatedBook = null;
    target.btnUpdate = null;
    target.btnAddDispatch = null;
  }
}
