/*
 * Connects the book-detail screen's thirteen view fields to views in its layout and routes clicks
 * on the photo preview, the capture button and the save button to the activity's single
 * onViewClicked handler. Every lookup fails if the id is missing or the view has another type. The
 * three clickable views are kept here so unbind can detach their listeners; unbind also nulls
 * every bound field, and a second call throws.
 */
package in.nic.bhopal.ttds.activity.module.teacher;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.nic.bhopal.ttds.R;

public class UpdateBookDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which uses that as its already-unbound marker.
   */
  private UpdateBookDetailActivity target;

  /**
   * Kept only so unbind can clear the click listeners.
   */
  private View ivCapturedPhotoClick;
  private View btnCapturePhotoClick;
  private View btnSaveClick;

  public UpdateBookDetailActivity_ViewBinding(UpdateBookDetailActivity target) {
    // The decor view is the lookup root, which requires setContentView to have run; the activity
    // calls ButterKnife.bind right after setting its layout.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The quoted description in each lookup names the field and, where relevant, the click method,
   * and appears in the exception thrown when the view is missing or has the wrong type.
   */
  public UpdateBookDetailActivity_ViewBinding(final UpdateBookDetailActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.spinClass = Utils.findRequiredViewAsType(source, R.id.spinClass, "field 'spinClass'", Spinner.class);
    target.spinMedium = Utils.findRequiredViewAsType(source, R.id.spinMedium, "field 'spinMedium'", Spinner.class);
    target.spinTitle = Utils.findRequiredViewAsType(source, R.id.spinTitle, "field 'spinTitle'", Spinner.class);
    target.etTotalBooksReceivedInPacket = Utils.findRequiredViewAsType(source, R.id.etTotalBooksReceivedInPacket, "field 'etTotalBooksReceivedInPacket'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
    target.photoLabel = Utils.findRequiredViewAsType(source, R.id.photo_label, "field 'photoLabel'", TextView.class);
    target.labelCaptureImage = Utils.findRequiredViewAsType(source, R.id.labelCaptureImage, "field 'labelCaptureImage'", TextView.class);
    View view;
    // The preview image gets a listener too, so taps on it reach onViewClicked; whether anything
    // happens depends on that method's switch on the view id.
    view = Utils.findRequiredView(source, R.id.ivCapturedPhoto, "field 'ivCapturedPhoto' and method 'onViewClicked'");
    target.ivCapturedPhoto = Utils.castView(view, R.id.ivCapturedPhoto, "field 'ivCapturedPhoto'", ImageView.class);
    ivCapturedPhotoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imageLayout needs no listener, so the typed lookup is used directly rather than the
    // find-then-cast pair.
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.imageLayout, "field 'imageLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btnCapturePhoto, "field 'btnCapturePhoto' and method 'onViewClicked'");
    target.btnCapturePhoto = Utils.castView(view, R.id.btnCapturePhoto, "field 'btnCapturePhoto'", Button.class);
    btnCapturePhotoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    btnSaveClick = view;
    // Save clicks pass through the debouncing listener, which filters clicks arriving in rapid
    // succession before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateBookDetailActivity target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.spinClass = null;
    target.spinMedium = null;
    target.spinTitle = null;
    target.etTotalBooksReceivedInPacket = null;
    target.etRemark = null;
    target.photoLabel = null;
    target.labelCaptureImage = null;
    target.ivCapturedPhoto = null;
    target.imageLayout = null;
    target.btnCapturePhoto = null;
    target.btnSave = null;

    // Removing the listeners drops the anonymous listeners, which reference the activity, from
    // views that may outlive this binding.
    ivCapturedPhotoClick.setOnClickListener(null);
    ivCapturedPhotoClick = null;
    btnCapturePhotoClick.setOnClickListener(null);
    btnCapturePhotoClick = null;
    btnSaveClick.setOnClickListener(null);
    btnSaveClick = null;
  }
}
