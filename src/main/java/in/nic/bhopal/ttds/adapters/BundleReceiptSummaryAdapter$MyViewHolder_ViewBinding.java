/*
 * Connects the eight text views of a BundleReceiptSummaryAdapter row to the holder's fields, and
 * clears them again. The constructor finds each view by id in source and casts it to TextView. If
 * an id is missing or has the wrong type, findRequiredViewAsType throws an error naming the field.
 * unbind sets every field to null and may run only once; a second call throws
 * IllegalStateException.
 */
package in.nic.bhopal.ttds.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.nic.bhopal.ttds.R;

public class BundleReceiptSummaryAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private BundleReceiptSummaryAdapter.MyViewHolder target;

  public BundleReceiptSummaryAdapter$MyViewHolder_ViewBinding(
      BundleReceiptSummaryAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.book_count = Utils.findRequiredViewAsType(source, R.id.book_count, "field 'book_count'", TextView.class);
    target.tvSNo = Utils.findRequiredViewAsType(source, R.id.tvSNo, "field 'tvSNo'", TextView.class);
    target.book_title = Utils.findRequiredViewAsType(source, R.id.book_title, "field 'book_title'", TextView.class);
    target.book_class = Utils.findRequiredViewAsType(source, R.id.book_class, "field 'book_class'", TextView.class);
    target.book_medium = Utils.findRequiredViewAsType(source, R.id.book_medium, "field 'book_medium'", TextView.class);
    // From here on the layout ids are snake_case while the field names are camelCase, so
    // bundleCount reads R.id.bundle_count. Renaming one side means changing this pairing too.
    target.bundleCount = Utils.findRequiredViewAsType(source, R.id.bundle_count, "field 'bundleCount'", TextView.class);
    target.looseBundleCount = Utils.findRequiredViewAsType(source, R.id.loose_bundle_count, "field 'looseBundleCount'", TextView.class);
    target.looseBookCount = Utils.findRequiredViewAsType(source, R.id.loose_book_count, "field 'looseBookCount'", TextView.class);
  }

  @Override
  public void unbind() {
    BundleReceiptSummaryAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.book_count = null;
    target.tvSNo = null;
    target.book_title = null;
    target.book_class = null;
    target.book_medium = null;
    target.bundleCount = null;
    target.looseBundleCount = null;
    target.looseBookCount = null;
  }
}
