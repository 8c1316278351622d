/*
 * Connects AddDispatchBundleActivity's annotated fields to views in its layout and routes clicks,
 * in the ButterKnife binding style. The constructor finds each view id under the source view,
 * assigns it to the matching field, and gives the date picker and save button click listeners that
 * both call onViewClicked, which switches on the clicked view's id. unbind undoes this: it nulls
 * every bound field, detaches the two listeners, and throws if called a second time.
 */
package in.nic.bhopal.ttds.activity.module.consignee.dispatch;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.nic.bhopal.ttds.R;

public class AddDispatchBundleActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. This null also marks the bindings as already cleared, which makes a
   * second unbind throw.
   */
  private AddDispatchBundleActivity target;

  /**
   * Kept apart from the activity field so unbind can still detach the listener after the
   * activity's reference is nulled.
   */
  private View datepickerReceiptView;

  private View btnSaveView;

  @UiThread
  public AddDispatchBundleActivity_ViewBinding(AddDispatchBundleActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content is
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDispatchBundleActivity_ViewBinding(final AddDispatchBundleActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted text names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.session = Utils.findRequiredViewAsType(source, R.id.session, "field 'session'", TextView.class);
    target.dateLabel = Utils.findRequiredViewAsType(source, R.id.date_label, "field 'dateLabel'", TextView.class);
    View view;
    // The description names both the field and the click method, so a missing view points at both
    // of them.
    view = Utils.findRequiredView(source, R.id.datepickerReceipt, "field 'datepickerReceipt' and method 'onViewClicked'");
    target.datepickerReceipt = Utils.castView(view, R.id.datepickerReceipt, "field 'datepickerReceipt'", ImageView.class);
    datepickerReceiptView = view;
    // DebouncingOnClickListener suppresses a second click that arrives before the first one has
    // been handled, so a quick double tap on save runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.receiptID = Utils.findRequiredViewAsType(source, R.id.receiptID, "field 'receiptID'", TextView.class);
    target.tvreceiptDate = Utils.findRequiredViewAsType(source, R.id.tvreceiptDate, "field 'tvreceiptDate'", TextView.class);
    target.totalBundleCount = Utils.findRequiredViewAsType(source, R.id.totalBundleCount, "field 'totalBundleCount'", TextView.class);
    target.bundleCount = Utils.findRequiredViewAsType(source, R.id.bundleCount, "field 'bundleCount'", TextView.class);
    target.booksInBundleAlreadyEntered = Utils.findRequiredViewAsType(source, R.id.booksInBundleAlreadyEntered, "field 'booksInBundleAlreadyEntered'", TextView.class);
    target.bookCount = Utils.findRequiredViewAsType(source, R.id.bookCount, "field 'bookCount'", TextView.class);
    target.looseBook = Utils.findRequiredViewAsType(source, R.id.looseBook, "field 'looseBook'", TextView.class);
    target.acSankul = Utils.findRequiredViewAsType(source, R.id.acSankul, "field 'acSankul'", AutoCompleteTextView.class);
    target.sankulCode = Utils.findRequiredViewAsType(source, R.id.sankul_code, "field 'sankulCode'", TextView.class);
    target.SankulName = Utils.findRequiredViewAsType(source, R.id.Sankul_Name, "field 'SankulName'", TextView.class);
    target.sankulDetailLayout = Utils.findRequiredViewAsType(source, R.id.sankulDetailLayout, "field 'sankulDetailLayout'", CardView.class);
    target.dispatchDate = Utils.findRequiredViewAsType(source, R.id.dispatch_date, "field 'dispatchDate'", TextView.class);
    target.numberOfBundle = Utils.findRequiredViewAsType(source, R.id.number_of_bundle, "field 'numberOfBundle'", EditText.class);
    target.confirmNumberOfBundle = Utils.findRequiredViewAsType(source, R.id.confirm_number_of_bundle, "field 'confirmNumberOfBundle'", EditText.class);
    target.numberOfBook = Utils.findRequiredViewAsType(source, R.id.number_of_book, "field 'numberOfBook'", EditText.class);
    target.confirmNumberOfBook = Utils.findRequiredViewAsType(source, R.id.confirm_number_of_book, "field 'confirmNumberOfBook'", EditText.class);
    target.totalLooseBook = Utils.findRequiredViewAsType(source, R.id.total_loose_book, "field 'totalLooseBook'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDispatchBundleActivity target = this.target;
    // The check runs before the target field is cleared, so only the first call gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.session = null;
    target.dateLabel = null;
    target.datepickerReceipt = null;
    target.etRemark = null;
    target.btnSave = null;
    target.receiptID = null;
    target.tvreceiptDate = null;
    target.totalBundleCount = null;
    target.bundleCount = null;
    target.booksInBundleAlreadyEntered = null;
    target.bookCount = null;
    target.looseBook = null;
    target.acSankul = null;
    target.sankulCode = null;
    target.SankulName = null;
    target.sankulDetailLayout = null;
    target.dispatchDate = null;
    target.numberOfBundle = null;
    target.confirmNumberOfBundle = null;
    target.numberOfBook = null;
    target.confirmNumberOfBook = null;
    target.totalLooseBook = null;

    // Removing the listeners drops their inner-class references to the activity along with the
    // stored views.
    datepickerReceiptView.setOnClickListener(null);
    datepickerReceiptView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
