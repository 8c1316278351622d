/*
 * Connects a SavedBundleReceiptAdapter.MyViewHolder to the views of its row layout, in the form
 * ButterKnife uses for the binding class it finds by name when ButterKnife.bind runs on the
 * holder. The constructor looks up each id in the inflated row and stores the view in the matching
 * holder field. unbind later sets those same fields back to null and detaches the holder, and it
 * may run only once per binding.
 */
package in.nic.bhopal.ttds.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.nic.bhopal.ttds.R;

public class SavedBundleReceiptAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SavedBundleReceiptAdapter.MyViewHolder target;

  public SavedBundleReceiptAdapter$MyViewHolder_ViewBinding(SavedBundleReceiptAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field if the id is absent from
    // the row or the view is not of the given class, so the layout must carry all twelve ids.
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
    target.btnAddSummary = Utils.findRequiredViewAsType(source, R.id.btnAddSummary, "field 'btnAddSummary'", Button.class);
    target.btnAddDispatch = Utils.findRequiredViewAsType(source, R.id.btnAddDispatch, "field 'btnAddDispatch'", Button.class);
  }

  @Override
  public void unbind() {
    SavedBundleReceiptAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.btnAddSummary = null;
    target.btnAddDispatch = null;
  }
}
