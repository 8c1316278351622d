/*
 * Connects RegisterBookReceiptActivity's annotated fields to the views in its layout and sends
 * clicks on four of them to its onViewClicked. The constructor looks up each view by ID, casts it
 * to the field's type and assigns it, failing with the quoted field description if a view is
 * missing or of the wrong type. Each clickable view is also kept in a field of its own so unbind
 * can detach its listener. unbind may run only once, and it nulls every bound field.
 */
package in.nic.bhopal.ttds.activity.module.teacher;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.nic.bhopal.ttds.R;

public class RegisterBookReceiptActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; it is set to null on the first unbind, which
   * is how a second call is detected.
   */
  private RegisterBookReceiptActivity target;

  private View datepickerReceiptClickView;
  private View btnSaveClickView;
  private View ivCapturedPhotoClickView;
  private View btnCapturePhotoClickView;

  /**
   * Uses the window's decor view as the search root, so the activity must already have set its
   * content view before binding.
   */
  public RegisterBookReceiptActivity_ViewBinding(RegisterBookReceiptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterBookReceiptActivity_ViewBinding(final RegisterBookReceiptActivity target,
      View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.session = Utils.findRequiredViewAsType(source, R.id.session, "field 'session'", TextView.class);
    target.dateLabel = Utils.findRequiredViewAsType(source, R.id.date_label, "field 'dateLabel'", TextView.class);
    target.receiptDate = Utils.findRequiredViewAsType(source, R.id.receiptDate, "field 'receiptDate'", TextView.class);
    // A view that has both a field and a click handler is found as a plain view first, so the same
    // instance can be cast for the field and kept for removing its listener.
    View view = Utils.findRequiredView(source, R.id.datepickerReceipt, "field 'datepickerReceipt' and method 'onViewClicked'");
    target.datepickerReceipt = Utils.castView(view, R.id.datepickerReceipt, "field 'datepickerReceipt'", ImageView.class);
    datepickerReceiptClickView = view;
    // DebouncingOnClickListener ignores further clicks until the previous one has been handled on
    // the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTotalBooksReceivedInBundle = Utils.findRequiredViewAsType(source, R.id.etTotalBooksReceivedInBundle, "field 'etTotalBooksReceivedInBundle'", EditText.class);
    target.etCTotalBooksReceivedInBundle = Utils.findRequiredViewAsType(source, R.id.etCTotalBooksReceivedInBundle, "field 'etCTotalBooksReceivedInBundle'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    btnSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.photoLabel = Utils.findRequiredViewAsType(source, R.id.photo_label, "field 'photoLabel'", TextView.class);
    target.labelCaptureImage = Utils.findRequiredViewAsType(source, R.id.labelCaptureImage, "field 'labelCaptureImage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivCapturedPhoto, "field 'ivCapturedPhoto' and method 'onViewClicked'");
    target.ivCapturedPhoto = Utils.castView(view, R.id.ivCapturedPhoto, "field 'ivCapturedPhoto'", ImageView.class);
    ivCapturedPhotoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.imageLayout, "field 'imageLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btnCapturePhoto, "field 'btnCapturePhoto' and method 'onViewClicked'");
    target.btnCapturePhoto = Utils.castView(view, R.id.btnCapturePhoto, "field 'btnCapturePhoto'", Button.class);
    btnCapturePhotoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterBookReceiptActivity target = this.target;
    // A second call finds target already cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.session = null;
    target.dateLabel = null;
    target.receiptDate = null;
    target.datepickerReceipt = null;
    target.etTotalBooksReceivedInBundle = null;
    target.etCTotalBooksReceivedInBundle = null;
    target.etRemark = null;
    target.btnSave = null;
    target.photoLabel = null;
    target.labelCaptureImage = null;
    target.ivCapturedPhoto = null;
    target.imageLayout = null;
    target.btnCapturePhoto = null;

    // Each anonymous listener holds the activity through the captured target, so removing the
    // listeners stops the views from keeping the activity reachable through them.
    datepickerReceiptClickView.setOnClickListener(null);
    datepickerReceiptClickView = null;
    btnSaveClickView.setOnClickListener(null);
    btnSaveClickView = null;
    ivCapturedPhotoClickView.setOnClickListener(null);
    ivCapturedPhotoClickView = null;
    btnCapturePhotoClickView.setOnClickListener(null);
    btnCapturePhotoClickView = null;
  }
}
