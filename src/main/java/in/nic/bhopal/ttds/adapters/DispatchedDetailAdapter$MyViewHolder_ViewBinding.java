/*
 * Connects the five TextView fields of DispatchedDetailAdapter.MyViewHolder to their views in a
 * row and clears them again. The constructor resolves each id under the source view and throws if
 * one is missing or is not a TextView. unbind nulls the fields and throws if it is called a second
 * time.
 */
package in.nic.bhopal.ttds.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.nic.bhopal.ttds.R;

public class DispatchedDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DispatchedDetailAdapter.MyViewHolder target;

  public DispatchedDetailAdapter$MyViewHolder_ViewBinding(DispatchedDetailAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The quoted text only names the field in the exception raised when the lookup fails.
    target.sankul_code = Utils.findRequiredViewAsType(source, R.id.sankul_code, "field 'sankul_code'", TextView.class);
    target.dispatchedBundle = Utils.findRequiredViewAsType(source, R.id.dispatchedBundle, "field 'dispatchedBundle'", TextView.class);
    target.dispatchedBooks = Utils.findRequiredViewAsType(source, R.id.dispatchedBooks, "field 'dispatchedBooks'", TextView.class);
    target.dispatchedLooseBooks = Utils.findRequiredViewAsType(source, R.id.dispatchedLooseBooks, "field 'dispatchedLooseBooks'", TextView.class);
    target.tvSNo = Utils.findRequiredViewAsType(source, R.id.tvSNo, "field 'tvSNo'", TextView.class);
  }

  @Override
  public void unbind() {
    DispatchedDetailAdapter.MyViewHolder target = this.target;
    // A repeat unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Releasing target first means a second call is caught by the check above instead of clearing
    // again.
    this.target = null;

    target.sankul_code = null;
    target.dispatchedBundle = null;
    target.dispatchedBooks = null;
    target.dispatchedLooseBooks = null;
    target.tvSNo = null;
  }
}
