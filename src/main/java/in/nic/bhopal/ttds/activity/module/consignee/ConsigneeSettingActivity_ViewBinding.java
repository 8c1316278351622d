package in.nic.bhopal.ttds.activity.module.consignee;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.nic.bhopal.ttds.R;

/**
 * Binds the toolbar and the roles entry of ConsigneeSettingActivity; a click on the entry goes to
 * onViewClicked.
 */
public class ConsigneeSettingActivity_ViewBinding implements Unbinder {
  private ConsigneeSettingActivity target;

  private View view7f0801b8;

  @UiThread
  public ConsigneeSettingActivity_ViewBinding(ConsigneeSettingActivity target) {
    // The window's decor view is the lookup root, so the activity's layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsigneeSettingActivity_ViewBinding(final ConsigneeSettingActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent or the view has another type, and names
    // the field in the message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.my_roles, "field 'myRoles' and method 'onViewClicked'");
    target.myRoles = Utils.castView(view, R.id.my_roles, "field 'myRoles'", FrameLayout.class);
    // The view is kept here because unbind needs it to detach the listener after the target field
    // is nulled.
    view7f0801b8 = view;
    // A debouncing listener drops repeat clicks that arrive before the main thread re-enables
    // clicking, so a fast double tap runs onViewClicked once.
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
    ConsigneeSettingActivity target = this.target;
    // Calling unbind a second time is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind hits the check above.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.myRoles = null;

    // Removing the listeners drops their reference to the activity, so a view that outlives the
    // binding does not keep the activity alive.
    view7f0801b8.setOnClickListener(null);
    view7f0801b8 = null;
  }
}
