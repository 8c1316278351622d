/*
 * Connects the activity's bound fields to views found by id under a root view, and sends
 * save-button clicks to onViewClicked through a debouncing listener. The one-argument constructor
 * uses the activity window's decor view as the root. unbind nulls every field and removes the
 * click listener, and it can only run once per binding.
 */
package in.nic.bhopal.ttds.activity.module.consignee.receipt;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.nic.bhopal.ttds.R;

public class UpdateBundleReceiptSummaryActivity_ViewBinding implements Unbinder {
  private UpdateBundleReceiptSummaryActivity target;

  /**
   * Kept so unbind can still remove the listener after target.btnSave has been set to null.
   */
  private View btnSaveView;

  public UpdateBundleReceiptSummaryActivity_ViewBinding(UpdateBundleReceiptSummaryActivity target) {
    // The decor view is the top of the window's view tree, so any id set by setContentView can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateBundleReceiptSummaryActivity_ViewBinding(final UpdateBundleReceiptSummaryActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type. The quoted text
    // names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.spinClass = Utils.findRequiredViewAsType(source, R.id.spinClass, "field 'spinClass'", Spinner.class);
    target.spinMedium = Utils.findRequiredViewAsType(source, R.id.spinMedium, "field 'spinMedium'", Spinner.class);
    target.spinTitle = Utils.findRequiredViewAsType(source, R.id.spinTitle, "field 'spinTitle'", Spinner.class);
    target.etTotalBooksReceivedInBundle = Utils.findRequiredViewAsType(source, R.id.etTotalBooksReceivedInBundle, "field 'etTotalBooksReceivedInBundle'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
    View view;
    // The button is looked up untyped first, so the same view can be cast for the field and also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    btnSaveView = view;
    // The debouncing listener passes the clicked view on, and onViewClicked then switches on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTotalBundle = Utils.findRequiredViewAsType(source, R.id.etTotalBundle, "field 'etTotalBundle'", EditText.class);
    target.etTotalLooseBundle = Utils.findRequiredViewAsType(source, R.id.etTotalLooseBundle, "field 'etTotalLooseBundle'", EditText.class);
    target.etTotalBooksReceivedInLooseBundle = Utils.findRequiredViewAsType(source, R.id.etTotalBooksReceivedInLooseBundle, "field 'etTotalBooksReceivedInLooseBundle'", EditText.class);
    target.challanNo = Utils.findRequiredViewAsType(source, R.id.challanNo, "field 'challanNo'", TextView.class);
    target.builtyNo = Utils.findRequiredViewAsType(source, R.id.builtyNo, "field 'builtyNo'", TextView.class);
    target.receiptID = Utils.findRequiredViewAsType(source, R.id.receiptID, "field 'receiptID'", TextView.class);
    target.receiptDate = Utils.findRequiredViewAsType(source, R.id.receiptDate, "field 'receiptDate'", TextView.class);
  }

  @Override
  public void unbind() {
    UpdateBundleReceiptSummaryActivity target = this.target;
    // The first call sets target to null, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.spinClass = null;
    target.spinMedium = null;
    target.spinTitle = null;
    target.etTotalBooksReceivedInBundle = null;
    target.etRemark = null;
    target.btnSave = null;
    target.etTotalBundle = null;
    target.etTotalLooseBundle = null;
    target.etTotalBooksReceivedInLooseBundle = null;
    target.challanNo = null;
    target.builtyNo = null;
    target.receiptID = null;
    target.receiptDate = null;

    // Removing the listener drops the anonymous class's reference to the activity along with the
    // view references.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
