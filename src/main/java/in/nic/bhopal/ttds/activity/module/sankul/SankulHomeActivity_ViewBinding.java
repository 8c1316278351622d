/*
 * Fills SankulHomeActivity's toolbar, title and tile fields from the layout and attaches one
 * debouncing click listener per tile, each forwarding the clicked view to the activity's
 * onViewClicked. The four tile views are also kept in private fields so unbind can detach the
 * listeners after it has nulled the activity's fields. Build the binding only after the activity's
 * content view is set, and unbind it once.
 */
package in.nic.bhopal.ttds.activity.module.sankul;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.nic.bhopal.ttds.R;

/**
 * Binds the toolbar views, the title and the four tiles of SankulHomeActivity and routes every tile
 * click to onViewClicked. Three tiles are declared as plain View, so they are assigned without a
 * cast.
 */
public class SankulHomeActivity_ViewBinding implements Unbinder {
  private SankulHomeActivity target;

  /**
   * Kept only so unbind can remove the click listener from the dispatch tile; the other three view
   * fields do the same for more, manage_receipts and orders.
   */
  private View view7f08020c;

  private View view7f0801ba;

  private View view7f0801bd;

  private View view7f0801bc;

  @UiThread
  public SankulHomeActivity_ViewBinding(SankulHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SankulHomeActivity_ViewBinding(final SankulHomeActivity target, View source) {
    this.target = target;

    // Reused for each clickable tile: it holds the raw lookup result so the same view can be
    // stored, typed and given a listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", Button.class);
    target.btnHelp = Utils.findRequiredViewAsType(source, R.id.btnHelp, "field 'btnHelp'", Button.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dispatch, "field 'dispatch' and method 'onViewClicked'");
    target.dispatch = view;
    view7f08020c = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap does
    // not run onViewClicked twice; the view passed on lets the activity tell the tiles apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onViewClicked'");
    // The more view is looked up untyped first, then castView checks that it is an ImageView and
    // throws otherwise.
    target.more = Utils.castView(view, R.id.more, "field 'more'", ImageView.class);
    view7f0801ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.manage_receipts, "field 'manageReceipts' and method 'onViewClicked'");
    target.manageReceipts = view;
    view7f0801bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.orders, "field 'orders' and method 'onViewClicked'");
    target.orders = view;
    view7f0801bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvTitle is looked up after the tiles, so a missing id here still throws, but only after the
    // listeners above have been set.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SankulHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so a repeat call trips the check above.
    this.target = null;

    target.toolbar = null;
    target.btnLogin = null;
    target.btnHelp = null;
    target.toolbarTitle = null;
    target.dispatch = null;
    target.more = null;
    target.manageReceipts = null;
    target.orders = null;
    target.tvTitle = null;

    // Removing the listeners drops their reference to the activity, so a view that outlives the
    // binding does not keep the activity alive.
    view7f08020c.setOnClickListener(null);
    // Setting each held view to null as well lets this binding stop referencing the layout.
    view7f08020c = null;
    view7f0801ba.setOnClickListener(null);
    view7f0801ba = null;
    view7f0801bd.setOnClickListener(null);
    view7f0801bd = null;
    view7f0801bc.setOnClickListener(null);
    view7f0801bc = null;
  }
}
