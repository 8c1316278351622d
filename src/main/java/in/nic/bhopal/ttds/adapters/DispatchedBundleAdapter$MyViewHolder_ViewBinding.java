/*
 * Connects the five TextView fields of DispatchedBundleAdapter.MyViewHolder to their views in a
 * row and clears them again. The constructor looks each id up in the source view, and unbind nulls
 * the fields so the holder no longer refers to those views.
 */
package in.nic.bhopal.ttds.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.nic.bhopal.ttds.R;

public class DispatchedBundleAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DispatchedBundleAdapter.MyViewHolder target;

  public DispatchedBundleAdapter$MyViewHolder_ViewBinding(DispatchedBundleAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not a
    // TextView; the quoted text names the field in that error.
    target.sankul_code = Utils.findRequiredViewAsType(source, R.id.sankul_code, "field 'sankul_code'", TextView.class);
    target.dispatchedBundle = Utils.findRequiredViewAsType(source, R.id.dispatchedBundle, "field 'dispatchedBundle'", TextView.class);
    target.dispatchedBooks = Utils.findRequiredViewAsType(source, R.id.dispatchedBooks, "field 'dispatchedBooks'", TextView.class);
    target.dispatchedLooseBooks = Utils.findRequiredViewAsType(source, R.id.dispatchedLooseBooks, "field 'dispatchedLooseBooks'", TextView.class);
    target.tvSNo = Utils.findRequiredViewAsType(source, R.id.tvSNo, "field 'tvSNo'", TextView.class);
  }

  @Override
  public void unbind() {
    DispatchedBundleAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before nulling its fields makes any later call hit the check above.
    this.target = null;

    target.sankul_code = null;
    target.dispatchedBundle = null;
    target.dispatchedBooks = null;
    target.dispatchedLooseBooks = null;
    target.tvSNo = null;
  }
}
