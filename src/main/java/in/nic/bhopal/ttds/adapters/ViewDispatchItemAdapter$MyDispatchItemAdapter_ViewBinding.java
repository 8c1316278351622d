/*
 * Connects the three TextView fields of ViewDispatchItemAdapter.MyDispatchItemAdapter to its row
 * views, throwing if one is missing. unbind clears them once and rejects a second call.
 */
package in.nic.bhopal.ttds.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.nic.bhopal.ttds.R;

public class ViewDispatchItemAdapter$MyDispatchItemAdapter_ViewBinding implements Unbinder {
  private ViewDispatchItemAdapter.MyDispatchItemAdapter target;

  @UiThread
  public ViewDispatchItemAdapter$MyDispatchItemAdapter_ViewBinding(
      ViewDispatchItemAdapter.MyDispatchItemAdapter target, View source) {
    this.target = target;

    target.bookName = Utils.findRequiredViewAsType(source, R.id.bookName, "field 'bookName'", TextView.class);
    // The field is bookCount but its id is noOfbooks; the id must match the layout, whatever the
    // field is named.
    target.bookCount = Utils.findRequiredViewAsType(source, R.id.noOfbooks, "field 'bookCount'", TextView.class);
    target.noOfBundles = Utils.findRequiredViewAsType(source, R.id.noOfBundles, "field 'noOfBundles'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewDispatchItemAdapter.MyDispatchItemAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bookName = null;
    target.bookCount = null;
    target.noOfBundles = null;
  }
}
