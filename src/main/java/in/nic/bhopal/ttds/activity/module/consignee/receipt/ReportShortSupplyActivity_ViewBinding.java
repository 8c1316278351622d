/*
 * Connects the short-supply report screen's widgets to fields on ReportShortSupplyActivity. Each
 * field is looked up by id in a source view and cast to the widget type the activity expects.
 * Clicks on the capture-photo and save buttons are sent to the activity's single onViewClicked
 * handler. unbind undoes all of this: it clears the fields and removes both listeners, and it may
 * run only once per binding.
 */
package in.nic.bhopal.ttds.activity.module.consignee.receipt;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.nic.bhopal.ttds.R;

public class ReportShortSupplyActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can reach the activity; it is set to null on the first unbind, which marks
   * the binding as cleared.
   */
  private ReportShortSupplyActivity target;

  /**
   * The capture-photo button is held on its own so that unbind can remove its click listener after
   * the activity field has been cleared.
   */
  private View view7f0900a5;

  private View view7f0900ad;

  /**
   * Convenience form that binds against the activity's whole window, so every id below must be
   * somewhere under the decor view.
   */
  public ReportShortSupplyActivity_ViewBinding(ReportShortSupplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportShortSupplyActivity_ViewBinding(final ReportShortSupplyActivity target,
      View source) {
    this.target = target;

    // Each required lookup fails if the id is missing or has another widget type, and the quoted
    // text names the field in that failure.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.bundleId = Utils.findRequiredViewAsType(source, R.id.bundleId, "field 'bundleId'", TextView.class);
    target.receiptDate = Utils.findRequiredViewAsType(source, R.id.receipt_date, "field 'receiptDate'", TextView.class);
    target.bookTitle = Utils.findRequiredViewAsType(source, R.id.book_title, "field 'bookTitle'", TextView.class);
    target.bookClass = Utils.findRequiredViewAsType(source, R.id.book_class, "field 'bookClass'", TextView.class);
    target.bookMedium = Utils.findRequiredViewAsType(source, R.id.book_medium, "field 'bookMedium'", TextView.class);
    target.bookCount = Utils.findRequiredViewAsType(source, R.id.book_count, "field 'bookCount'", TextView.class);
    target.etTotalBooksFoundInBundle = Utils.findRequiredViewAsType(source, R.id.etTotalBooksFoundInBundle, "field 'etTotalBooksFoundInBundle'", EditText.class);
    target.etCTotalBooksFoundInBundle = Utils.findRequiredViewAsType(source, R.id.etCTotalBooksFoundInBundle, "field 'etCTotalBooksFoundInBundle'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
    target.photoLabel = Utils.findRequiredViewAsType(source, R.id.photo_label, "field 'photoLabel'", TextView.class);
    target.labelCaptureImage = Utils.findRequiredViewAsType(source, R.id.labelCaptureImage, "field 'labelCaptureImage'", TextView.class);
    target.ivCapturedPhoto = Utils.findRequiredViewAsType(source, R.id.ivCapturedPhoto, "field 'ivCapturedPhoto'", ImageView.class);
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.imageLayout, "field 'imageLayout'", FrameLayout.class);
    View view;
    // Looked up and cast in two steps because the same view also gets a listener; the description
    // names both the field and the handler that depend on it.
    view = Utils.findRequiredView(source, R.id.btnCapturePhoto, "field 'btnCapturePhoto' and method 'onViewClicked'");
    target.btnCapturePhoto = Utils.castView(view, R.id.btnCapturePhoto, "field 'btnCapturePhoto'", ImageButton.class);
    view7f0900a5 = view;
    // Rapid repeat taps are debounced before they reach the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same handler with the clicked view, so the activity must tell them
        // apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    view7f0900ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReportShortSupplyActivity target = this.target;
    // A second unbind throws here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.bundleId = null;
    target.receiptDate = null;
    target.bookTitle = null;
    target.bookClass = null;
    target.bookMedium = null;
    target.bookCount = null;
    target.etTotalBooksFoundInBundle = null;
    target.etCTotalBooksFoundInBundle = null;
    target.etRemark = null;
    target.photoLabel = null;
    target.labelCaptureImage = null;
    target.ivCapturedPhoto = null;
    target.imageLayout = null;
    target.btnCapturePhoto = null;
    target.btnSave = null;

    // Listeners are removed so the button views no longer call into the activity after it is
    // unbound.
    view7f0900a5.setOnClickListener(null);
    view7f0900a5 = null;
    view7f0900ad.setOnClickListener(null);
    view7f0900ad = null;
  }
}
