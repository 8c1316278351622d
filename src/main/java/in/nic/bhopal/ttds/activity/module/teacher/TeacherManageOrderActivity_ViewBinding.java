/*
 * Binds TeacherManageOrderActivity's toolbar views and two cards, demand_additional_books and
 * report_surplus_books, and gives each card a debouncing listener that forwards the clicked view
 * to onViewClicked. Both card views are also kept in private fields so unbind can remove the
 * listeners after it has nulled the activity's fields. Build the binding after the layout is set,
 * and unbind it once.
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
 * Binds the toolbar views and the two order cards of TeacherManageOrderActivity and routes both
 * card clicks to onViewClicked.
 */
public class TeacherManageOrderActivity_ViewBinding implements Unbinder {
  private TeacherManageOrderActivity target;

  /**
   * The demand card's view, held only so unbind can detach its listener; the next field holds the
   * surplus card's view.
   */
  private View view7f08022a;

  private View view7f08022b;

  @UiThread
  public TeacherManageOrderActivity_ViewBinding(TeacherManageOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherManageOrderActivity_ViewBinding(final TeacherManageOrderActivity target,
      View source) {
    this.target = target;

    // Temporary holder reused for each card lookup.
    View view;
    target.btnHelp = Utils.findRequiredViewAsType(source, R.id.btnHelp, "field 'btnHelp'", Button.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", Button.class);
    view = Utils.findRequiredView(source, R.id.demand_additional_books, "field 'demandAdditionalBooks' and method 'onViewClicked'");
    // castView throws if this view is not a CardView, naming the field in its message.
    target.demandAdditionalBooks = Utils.castView(view, R.id.demand_additional_books, "field 'demandAdditionalBooks'", CardView.class);
    view7f08022a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked card is passed on, so the shared handler can tell the two cards apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.report_surplus_books, "field 'reportSurplusBooks' and method 'onViewClicked'");
    target.reportSurplusBooks = Utils.castView(view, R.id.report_surplus_books, "field 'reportSurplusBooks'", CardView.class);
    view7f08022b = view;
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
    TeacherManageOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target goes null first, so a repeat unbind throws at the check above.
    this.target = null;

    target.btnHelp = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.btnLogin = null;
    target.demandAdditionalBooks = null;
    target.reportSurplusBooks = null;

    // Removing the listeners drops their reference to the activity, so a view that outlives the
    // binding does not keep the activity alive.
    view7f08022a.setOnClickListener(null);
    // Nulling the field as well releases this binding's hold on the card.
    view7f08022a = null;
    view7f08022b.setOnClickListener(null);
    view7f08022b = null;
  }
}
