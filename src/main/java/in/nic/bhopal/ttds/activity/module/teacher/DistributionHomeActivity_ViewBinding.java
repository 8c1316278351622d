/*
 * Binds DistributionHomeActivity's toolbar views and two card views, then gives each card a
 * debouncing listener that passes the clicked view to the activity's onViewClicked. Each card's
 * view is also kept in a private field so unbind can null the activity's fields, remove the
 * listener and drop its own reference. Construct the binding after the content view is set, and
 * unbind it once.
 */
package in.nic.bhopal.ttds.activity.module.teacher;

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

/**
 * Binds the toolbar views and the two distribution cards of DistributionHomeActivity and routes
 * both card clicks to onViewClicked.
 */
public class DistributionHomeActivity_ViewBinding implements Unbinder {
  private DistributionHomeActivity target;

  /**
   * Holds the register_book_distribution view for unbind; the next field does the same for
   * view_book_distributed.
   */
  private View view7f0801d0;

  private View view7f0801d1;

  @UiThread
  public DistributionHomeActivity_ViewBinding(DistributionHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributionHomeActivity_ViewBinding(final DistributionHomeActivity target, View source) {
    this.target = target;

    View view;
    target.btnHelp = Utils.findRequiredViewAsType(source, R.id.btnHelp, "field 'btnHelp'", Button.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", Button.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Looked up untyped so the same view can both be cast for the field and receive the listener.
    view = Utils.findRequiredView(source, R.id.register_book_distribution, "field 'registerBookDistribution' and method 'onViewClicked'");
    // castView throws if the view is not a CardView, before any listener is attached to it.
    target.registerBookDistribution = Utils.castView(view, R.id.register_book_distribution, "field 'registerBookDistribution'", CardView.class);
    view7f0801d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both cards call the same method with themselves as the argument, so only the passed view
        // tells the two cards apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_book_distributed, "field 'viewBookDistributed' and method 'onViewClicked'");
    target.viewBookDistributed = Utils.castView(view, R.id.view_book_distributed, "field 'viewBookDistributed'", CardView.class);
    view7f0801d1 = view;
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
    DistributionHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeat unbind is caught by the null check.
    this.target = null;

    target.btnHelp = null;
    target.btnLogin = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.registerBookDistribution = null;
    target.viewBookDistributed = null;

    // Removing the listeners drops their reference to the activity, so a view that outlives the
    // binding does not keep the activity alive.
    view7f0801d0.setOnClickListener(null);
    // Dropping the binding's own reference lets the card views be collected along with the layout.
    view7f0801d0 = null;
    view7f0801d1.setOnClickListener(null);
    view7f0801d1 = null;
  }
}
