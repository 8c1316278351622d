/*
 * Binds seven views of a DispatchedBundleListActivity, including an empty-list text, and hooks the
 * fabAdd button to onViewClicked(). That handler takes no argument because only this one view
 * triggers it. unbind nulls the seven fields, then detaches the button's listener through the
 * private field.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.nic.bhopal.ttds.R;

/**
 * Binds the list, the empty-list text, the toolbar views and the add button of
 * DispatchedBundleListActivity. The add button calls the no-argument onViewClicked.
 */
public class DispatchedBundleListActivity_ViewBinding implements Unbinder {
  private DispatchedBundleListActivity target;

  /**
   * The add button, held here for unbind, because the activity's fabAdd is already null by the
   * time the listener is removed.
   */
  private View view7f0801a6;

  @UiThread
  public DispatchedBundleListActivity_ViewBinding(DispatchedBundleListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DispatchedBundleListActivity_ViewBinding(final DispatchedBundleListActivity target,
      View source) {
    this.target = target;

    View view;
    target.btnHelp = Utils.findRequiredViewAsType(source, R.id.btnHelp, "field 'btnHelp'", Button.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", Button.class);
    target.noDataFound = Utils.findRequiredViewAsType(source, R.id.noDataFound, "field 'noDataFound'", TextView.class);
    // The description string names both the field and the method, so an exception for a missing
    // fabAdd id reports both of them.
    view = Utils.findRequiredView(source, R.id.fabAdd, "field 'fabAdd' and method 'onViewClicked'");
    target.fabAdd = Utils.castView(view, R.id.fabAdd, "field 'fabAdd'", Button.class);
    view7f0801a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed, so the handler cannot learn which view was tapped; that works while
        // fabAdd is its only caller.
        target.onViewClicked();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DispatchedBundleListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnHelp = null;
    target.btnLogin = null;
    target.noDataFound = null;
    target.fabAdd = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.recyclerView = null;

    // Removing the listeners drops their reference to the activity, so a view that outlives the
    // binding does not keep the activity alive.
    view7f0801a6.setOnClickListener(null);
    view7f0801a6 = null;
  }
}
