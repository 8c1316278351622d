/*
 * Connects the five TextView fields and two Button fields of
 * DispatchedDetailSessionWiseByBlockAdapter.MyViewHolder to their views in a row and clears them
 * on unbind. Each lookup requires the id to exist under the source view with the stated class, or
 * the constructor throws. unbind releases the target and then nulls every field.
 */
package in.nic.bhopal.ttds.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.nic.bhopal.ttds.R;

public class DispatchedDetailSessionWiseByBlockAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DispatchedDetailSessionWiseByBlockAdapter.MyViewHolder target;

  public DispatchedDetailSessionWiseByBlockAdapter$MyViewHolder_ViewBinding(DispatchedDetailSessionWiseByBlockAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.sessionName = Utils.findRequiredViewAsType(source, R.id.sessionName, "field 'sessionName'", TextView.class);
    target.bundleCount = Utils.findRequiredViewAsType(source, R.id.bundleCount, "field 'bundleCount'", TextView.class);
    target.bookCount = Utils.findRequiredViewAsType(source, R.id.bookCount, "field 'bookCount'", TextView.class);
    target.dispatchedBundles = Utils.findRequiredViewAsType(source, R.id.dispatchedBundles, "field 'dispatchedBundles'", TextView.class);
    target.dispatchedBooks = Utils.findRequiredViewAsType(source, R.id.dispatchedBooks, "field 'dispatchedBooks'", TextView.class);
    // The two buttons are checked as Button, so the layout must declare these ids with a Button or
    // a subclass of it.
    target.btnViewDetail = Utils.findRequiredViewAsType(source, R.id.btnViewDetail, "field 'btnViewDetail'", Button.class);
    target.btnAddDispatch = Utils.findRequiredViewAsType(source, R.id.btnAddDispatch, "field 'btnAddDispatch'", Button.class);
  }

  @Override
  public void unbind() {
    DispatchedDetailSessionWiseByBlockAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before nulling the fields is what lets the check above catch a repeat call.
    this.target = null;

    target.sessionName = null;
    target.bundleCount = null;
    target.bookCount = null;
    target.dispatchedBundles = null;
    target.dispatchedBooks = null;
    target.btnViewDetail = null;
    target.btnAddDispatch = null;
  }
}
