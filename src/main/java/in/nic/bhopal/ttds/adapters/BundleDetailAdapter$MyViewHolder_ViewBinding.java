/*
 * Connects the seven views of a BundleDetailAdapter row to the holder's fields and clears them
 * again. The constructor finds each view by id in source and casts it; if an id is missing or has
 * the wrong type, findRequiredViewAsType throws an error naming the field. unbind sets every field
 * to null and may run only once.
 */
package in.nic.bhopal.ttds.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.nic.bhopal.ttds.R;

public class BundleDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private BundleDetailAdapter.MyViewHolder target;

  public BundleDetailAdapter$MyViewHolder_ViewBinding(BundleDetailAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.bundleID = Utils.findRequiredViewAsType(source, R.id.bundleId, "field 'bundleID'", TextView.class);
    target.book_count = Utils.findRequiredViewAsType(source, R.id.book_count, "field 'book_count'", TextView.class);
    target.tvSNo = Utils.findRequiredViewAsType(source, R.id.tvSNo, "field 'tvSNo'", TextView.class);
    target.book_title = Utils.findRequiredViewAsType(source, R.id.book_title, "field 'book_title'", TextView.class);
    target.book_class = Utils.findRequiredViewAsType(source, R.id.book_class, "field 'book_class'", TextView.class);
    target.book_medium = Utils.findRequiredViewAsType(source, R.id.book_medium, "field 'book_medium'", TextView.class);
    target.viewDetail = Utils.findRequiredViewAsType(source, R.id.view_detail, "field 'viewDetail'", Button.class);
  }

  @Override
  public void unbind() {
    BundleDetailAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind hits the guard above and throws
    // IllegalStateException.
    this.target = null;

    target.bundleID = null;
    target.book_count = null;
    target.tvSNo = null;
    target.book_title = null;
    target.book_class = null;
    target.book_medium = null;
    target.viewDetail = null;
  }
}
