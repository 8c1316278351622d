/*
 * Assigns the help and login buttons, the toolbar views and the list of a
 * DispatchedBundleReceiptListActivity from a layout, and nulls them in unbind; since no listeners
 * are set, unbind has nothing else to undo.
 */
package in.nic.bhopal.ttds.activity.module.consignee.dispatch;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.nic.bhopal.ttds.R;

/**
 * Binds the receipt list and the toolbar views of DispatchedBundleReceiptListActivity. No click
 * bindings.
 */
public class DispatchedBundleReceiptListActivity_ViewBinding implements Unbinder {
  private DispatchedBundleReceiptListActivity target;

  @UiThread
  public DispatchedBundleReceiptListActivity_ViewBinding(DispatchedBundleReceiptListActivity target) {
    // Binding through the decor view only works once the activity's layout has been inflated into
    // the window, since every lookup here is required.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DispatchedBundleReceiptListActivity_ViewBinding(final DispatchedBundleReceiptListActivity target,
      View source) {
    this.target = target;

    target.btnHelp = Utils.findRequiredViewAsType(source, R.id.btnHelp, "field 'btnHelp'", Button.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", Button.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DispatchedBundleReceiptListActivity target = this.target;
    // A second unbind throws here instead of repeating the clears.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnHelp = null;
    target.btnLogin = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.recyclerView = null;
  }
}
