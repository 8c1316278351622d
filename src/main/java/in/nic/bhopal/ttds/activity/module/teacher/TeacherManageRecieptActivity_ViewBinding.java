/*
 * Binds TeacherManageRecieptActivity's toolbar views and three cards, create_receipt,
 * upload_receipt_data and register_books_against_receipt, and gives each card a debouncing
 * listener that passes the clicked view to onViewClicked. The three card views are held in private
 * fields so unbind can detach the listeners after nulling the activity's fields. The layout must
 * be set before the binding is built, and unbind may run only once.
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
 * Binds the toolbar views and the three receipt cards of TeacherManageRecieptActivity and routes
 * every card click to onViewClicked.
 */
public class TeacherManageRecieptActivity_ViewBinding implements Unbinder {
  private TeacherManageRecieptActivity target;

  /**
   * Holds the create_receipt card for unbind; the next two fields hold the upload_receipt_data and
   * register_books_against_receipt cards.
   */
  private View view7f0801e0;

  private View view7f0801e3;

  private View view7f08022e;

  @UiThread
  public TeacherManageRecieptActivity_ViewBinding(TeacherManageRecieptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherManageRecieptActivity_ViewBinding(final TeacherManageRecieptActivity target,
      View source) {
    this.target = target;

    View view;
    target.btnHelp = Utils.findRequiredViewAsType(source, R.id.btnHelp, "field 'btnHelp'", Button.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", Button.class);
    // Looked up untyped so one reference serves the cast, the stored field and the listener.
    view = Utils.findRequiredView(source, R.id.create_receipt, "field 'createReceipt' and method 'onViewClicked'");
    target.createReceipt = Utils.castView(view, R.id.create_receipt, "field 'createReceipt'", CardView.class);
    view7f0801e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The debounce drops a quick second tap, so one press starts one action; the view lets the
        // shared handler see which card was hit.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_receipt_data, "field 'uploadReceiptData' and method 'onViewClicked'");
    target.uploadReceiptData = Utils.castView(view, R.id.upload_receipt_data, "field 'uploadReceiptData'", CardView.class);
    view7f0801e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_books_against_receipt, "field 'register_books_against_receipt' and method 'onViewClicked'");
    // Unlike the other two, this field keeps the id's underscore name, so the activity field must
    // be named register_books_against_receipt.
    target.register_books_against_receipt = Utils.castView(view, R.id.register_books_against_receipt, "field 'register_books_against_receipt'", CardView.class);
    view7f08022e = view;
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
    TeacherManageRecieptActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a second unbind trips the null check.
    this.target = null;

    target.btnHelp = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.btnLogin = null;
    target.createReceipt = null;
    target.uploadReceiptData = null;
    target.register_books_against_receipt = null;

    // Removing the listeners drops their reference to the activity, so a view that outlives the
    // binding does not keep the activity alive.
    view7f0801e0.setOnClickListener(null);
    view7f0801e0 = null;
    view7f0801e3.setOnClickListener(null);
    view7f0801e3 = null;
    view7f08022e.setOnClickListener(null);
    // After this line the binding holds no view or activity reference.
    view7f08022e = null;
  }
}
