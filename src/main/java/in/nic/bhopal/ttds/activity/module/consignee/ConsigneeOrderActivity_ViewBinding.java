/*
 * Connects a ConsigneeOrderActivity to its layout. Two toolbar views and three cards are assigned
 * to the activity, and each card's click is routed to the activity's onViewClicked. The three card
 * views are also kept in fields of their own, so unbind can still remove the listeners after it
 * has dropped the activity. Unbind clears all of this once; calling it again throws.
 */
package in.nic.bhopal.ttds.activity.module.consignee;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.nic.bhopal.ttds.R;

/**
 * Binds the toolbar and the three order cards of ConsigneeOrderActivity and sends a click on any
 * card to onViewClicked, which tells them apart by view id.
 */
public class ConsigneeOrderActivity_ViewBinding implements Unbinder {
  private ConsigneeOrderActivity target;

  /**
   * Kept for unbind; the activity's own field is already null by the time the listener is removed.
   */
  private View view7f0801b6;

  private View view7f0801b7;

  private View view7f0801b5;

  @UiThread
  public ConsigneeOrderActivity_ViewBinding(ConsigneeOrderActivity target) {
    // Binds against the window's decor view, so the layout must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsigneeOrderActivity_ViewBinding(final ConsigneeOrderActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // findRequiredView only requires the id to exist; castView then checks the class, and the
    // message names both the field and the click method it serves.
    view = Utils.findRequiredView(source, R.id.view_dispatched_orders, "field 'viewDispatchedOrders' and method 'onViewClicked'");
    target.viewDispatchedOrders = Utils.castView(view, R.id.view_dispatched_orders, "field 'viewDispatchedOrders'", CardView.class);
    view7f0801b6 = view;
    // The debouncing listener lets one click through and ignores further taps until the main
    // thread has run its queued re-enable, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_orders_for_school, "field 'viewOrdersForSchool' and method 'onViewClicked'");
    target.viewOrdersForSchool = Utils.castView(view, R.id.view_orders_for_school, "field 'viewOrdersForSchool'", CardView.class);
    view7f0801b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_orders, "field 'viewOrders' and method 'onViewClicked'");
    target.viewOrders = Utils.castView(view, R.id.view_orders, "field 'viewOrders'", CardView.class);
    view7f0801b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsigneeOrderActivity target = this.target;
    // target is nulled before the fields, so a repeated unbind stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.viewDispatchedOrders = null;
    target.viewOrdersForSchool = null;
    target.viewOrders = null;

    // Removing the listeners drops their reference to the activity, so a view that outlives the
    // binding does not keep the activity alive.
    view7f0801b6.setOnClickListener(null);
    view7f0801b6 = null;
    view7f0801b7.setOnClickListener(null);
    view7f0801b7 = null;
    view7f0801b5.setOnClickListener(null);
    view7f0801b5 = null;
  }
}
