/*
 * Attaches the nine TextView fields of DispatchedBundleReceiptAdapter.MyViewHolder to their views
 * in a receipt row and detaches them on unbind. Each id must exist under the source view as a
 * TextView, or construction throws. unbind clears the target reference first and then nulls every
 * field, and a repeat call throws.
 */
package in.nic.bhopal.ttds.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.nic.bhopal.ttds.R;

public class DispatchedBundleReceiptAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DispatchedBundleReceiptAdapter.MyViewHolder target;

  public DispatchedBundleReceiptAdapter$MyViewHolder_ViewBinding(DispatchedBundleReceiptAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The third argument is only the field description used in the exception text if the lookup
    // fails.
    target.challanNo = Utils.findRequiredViewAsType(source, R.id.challanNo, "field 'challanNo'", TextView.class);
    target.builtyNo = Utils.findRequiredViewAsType(source, R.id.builtyNo, "field 'builtyNo'", TextView.class);
    target.receiptID = Utils.findRequiredViewAsType(source, R.id.receiptID, "field 'receiptID'", TextView.class);
    target.receiptDate = Utils.findRequiredViewAsType(source, R.id.receiptDate, "field 'receiptDate'", TextView.class);
    target.bundleCount = Utils.findRequiredViewAsType(source, R.id.bundleCount, "field 'bundleCount'", TextView.class);
    target.bookCount = Utils.findRequiredViewAsType(source, R.id.bookCount, "field 'bookCount'", TextView.class);
    // This id is required like the others, so the receipt layout must contain a totalBundleCount
    // TextView as well.
    target.totalBundleCount = Utils.findRequiredViewAsType(source, R.id.totalBundleCount, "field 'totalBundleCount'", TextView.class);
    target.dispatchedBundles = Utils.findRequiredViewAsType(source, R.id.dispatchedBundles, "field 'dispatchedBundles'", TextView.class);
    target.dispatchedBooks = Utils.findRequiredViewAsType(source, R.id.dispatchedBooks, "field 'dispatchedBooks'", TextView.class);
  }

  @Override
  public void unbind() {
    DispatchedBundleReceiptAdapter.MyViewHolder target = this.target;
    // Guards against a second unbind after the target has been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields is what makes a later call reach the check above.
    this.target = null;

    target.challanNo = null;
    target.builtyNo = null;
    target.receiptID = null;
    target.receiptDate = null;
    target.bundleCount = null;
    target.bookCount = null;
    target.totalBundleCount = null;
    target.dispatchedBundles = null;
    target.dispatchedBooks = null;
  }
}
