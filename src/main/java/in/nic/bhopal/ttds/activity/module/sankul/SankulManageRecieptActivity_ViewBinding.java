/*
 * Connects the views of SankulManageRecieptActivity's layout to the activity's fields and sends
 * clicks on four cards to its onViewClicked(View) method, using ButterKnife's helpers. The
 * constructor looks up each view by id under a root view, and the required lookups fail at once if
 * a view is missing or has the wrong type. It also keeps each clickable card in its own field so
 * that unbind() can later detach its listener. unbind() reverses every step and may run only once
 * per binding.
 */
package in.nic.bhopal.ttds.activity.module.sankul;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.nic.bhopal.ttds.R;

public class SankulManageRecieptActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it also serves as the "still bound" flag that unbind() checks and then
   * clears.
   */
  private SankulManageRecieptActivity target;

  private View view2131296504;

  private View view2131296494;

  private View view2131296747;

  private View view2131296880;

  @UiThread
  public SankulManageRecieptActivity_ViewBinding(SankulManageRecieptActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups will not find the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SankulManageRecieptActivity_ViewBinding(final SankulManageRecieptActivity target,
      View source) {
    this.target = target;

    View view;
    // Fields that only need a reference are found and cast in one step, and no listener is
    // attached to them.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", Button.class);
    target.btnHelp = Utils.findRequiredViewAsType(source, R.id.btnHelp, "field 'btnHelp'", Button.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Clickable views are looked up first and cast afterwards, because the same View object is
    // also needed for the listener and for the kept field.
    view = Utils.findRequiredView(source, R.id.create_receipt, "field 'createReceipt' and method 'onViewClicked'");
    target.createReceipt = Utils.castView(view, R.id.create_receipt, "field 'createReceipt'", CardView.class);
    // Kept only so that unbind() can remove this card's listener.
    view2131296504 = view;
    // ButterKnife's debouncing listener drops a further click that arrives while an earlier one is
    // still being handled, so a double tap opens one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four cards call the same onViewClicked with the tapped view, so the activity has to
        // tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bundle_entry, "field 'bundleEntry' and method 'onViewClicked'");
    target.bundleEntry = Utils.castView(view, R.id.bundle_entry, "field 'bundleEntry'", CardView.class);
    view2131296494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_receipt_data, "field 'uploadReceiptData' and method 'onViewClicked'");
    target.uploadReceiptData = Utils.castView(view, R.id.upload_receipt_data, "field 'uploadReceiptData'", CardView.class);
    view2131296880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.report_short_supply, "field 'reportShortSupply' and method 'onViewClicked'");
    target.reportShortSupply = Utils.castView(view, R.id.report_short_supply, "field 'reportShortSupply'", CardView.class);
    view2131296747 = view;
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
    SankulManageRecieptActivity target = this.target;
    // A second unbind() finds the target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds references to its views after
    // unbinding.
    target.toolbarTitle = null;
    target.btnLogin = null;
    target.btnHelp = null;
    target.toolbar = null;
    target.createReceipt = null;
    target.bundleEntry = null;
    target.uploadReceiptData = null;
    target.reportShortSupply = null;

    // The anonymous listeners reference the target, so each is removed before its kept view is
    // dropped; otherwise the views would keep the activity reachable.
    view2131296504.setOnClickListener(null);
    view2131296504 = null;
    view2131296494.setOnClickListener(null);
    view2131296494 = null;
    view2131296880.setOnClickListener(null);
    view2131296880 = null;
    view2131296747.setOnClickListener(null);
    view2131296747 = null;
  }
}
