/*
 * Looks up the toolbar, its login and help buttons, the title and a recycler view in the
 * activity's view tree, stores each in the activity's fields, and nulls those fields again on
 * unbind. The one-argument constructor searches the window's decor view, so it must run after the
 * content view is set. Unbind may run only once per binding.
 */
package in.nic.bhopal.ttds.activity.module.sankul;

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
 * Binds DispatchedItemListActivity to activity_bundle_receipt_list, which it shares with
 * BundleReceiptListActivity. No click bindings.
 */
public class DispatchedItemListActivity_ViewBinding implements Unbinder {
  private DispatchedItemListActivity target;

  @UiThread
  public DispatchedItemListActivity_ViewBinding(DispatchedItemListActivity target) {
    // Searches the whole window, so the layout must already be inflated or the first lookup
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DispatchedItemListActivity_ViewBinding(final DispatchedItemListActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", Button.class);
    target.btnHelp = Utils.findRequiredViewAsType(source, R.id.btnHelp, "field 'btnHelp'", Button.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DispatchedItemListActivity target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.btnLogin = null;
    target.btnHelp = null;
    target.toolbarTitle = null;
    target.recyclerView = null;
  }
}
