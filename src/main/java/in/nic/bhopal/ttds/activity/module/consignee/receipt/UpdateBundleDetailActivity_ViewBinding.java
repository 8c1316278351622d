/*
 * Connects UpdateBundleDetailActivity's @BindView fields and its @OnClick handler to the inflated
 * layout. The constructor looks up each view by id, casts it and assigns it to the activity's
 * field. It routes clicks on the photo view and the capture and save buttons to onViewClicked
 * through debouncing listeners. It keeps those three views so unbind can detach the listeners and
 * null every field again.
 */
package in.nic.bhopal.ttds.activity.module.consignee.receipt;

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

/**
 * An instance is created for the activity by ButterKnife.bind(this) in onCreate and stays tied to
 * that one target until unbind.
 */
public class UpdateBundleDetailActivity_ViewBinding implements Unbinder {
  private UpdateBundleDetailActivity target;

  /**
   * Kept only so unbind can remove the click listeners from the same view objects they were
   * attached to.
   */
  private View ivCapturedPhotoView;
  private View btnCapturePhotoView;
  private View btnSaveView;

  /**
   * Uses the window's decor view as the root, so any view in the activity's content can be found.
   */
  public UpdateBundleDetailActivity_ViewBinding(UpdateBundleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdateBundleDetailActivity_ViewBinding(final UpdateBundleDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The "required" lookups fail with an error that names the field if the layout lacks the id or
    // the view has the wrong type. That surfaces any mismatch during onCreate, not later.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.bundleId = Utils.findRequiredViewAsType(source, R.id.bundleId, "field 'bundleId'", TextView.class);
    target.spinBundleCondition = Utils.findRequiredViewAsType(source, R.id.spinBundleCondition, "field 'spinBundleCondition'", Spinner.class);
    target.spinClass = Utils.findRequiredViewAsType(source, R.id.spinClass, "field 'spinClass'", Spinner.class);
    target.spinMedium = Utils.findRequiredViewAsType(source, R.id.spinMedium, "field 'spinMedium'", Spinner.class);
    target.spinTitle = Utils.findRequiredViewAsType(source, R.id.spinTitle, "field 'spinTitle'", Spinner.class);
    target.etTotalBooksReceivedInBundle = Utils.findRequiredViewAsType(source, R.id.etTotalBooksReceivedInBundle, "field 'etTotalBooksReceivedInBundle'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
    target.photoLabel = Utils.findRequiredViewAsType(source, R.id.photo_label, "field 'photoLabel'", TextView.class);
    target.labelCaptureImage = Utils.findRequiredViewAsType(source, R.id.labelCaptureImage, "field 'labelCaptureImage'", TextView.class);
    // The click target is found first and then cast, so one lookup serves both the field and the
    // listener. The description names the method so a missing view points to both.
    view = Utils.findRequiredView(source, R.id.ivCapturedPhoto, "field 'ivCapturedPhoto' and method 'onViewClicked'");
    target.ivCapturedPhoto = Utils.castView(view, R.id.ivCapturedPhoto, "field 'ivCapturedPhoto'", ImageView.class);
    ivCapturedPhotoView = view;
    // The debouncing listener drops clicks that arrive in quick succession, which keeps a double
    // tap from running onViewClicked twice, for example starting two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.imageLayout, "field 'imageLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btnCapturePhoto, "field 'btnCapturePhoto' and method 'onViewClicked'");
    target.btnCapturePhoto = Utils.castView(view, R.id.btnCapturePhoto, "field 'btnCapturePhoto'", Button.class);
    btnCapturePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.challanNo = Utils.findRequiredViewAsType(source, R.id.challanNo, "field 'challanNo'", TextView.class);
    target.receiptID = Utils.findRequiredViewAsType(source, R.id.receiptID, "field 'receiptID'", TextView.class);
    target.receiptDate = Utils.findRequiredViewAsType(source, R.id.receiptDate, "field 'receiptDate'", TextView.class);
  }

  /**
   * A second call throws because target is cleared on the first. Nulling the fields and listeners
   * drops this binding's references to the activity's views.
   */
  @Override
  public void unbind() {
    UpdateBundleDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.bundleId = null;
    target.spinBundleCondition = null;
    target.spinClass = null;
    target.spinMedium = null;
    target.spinTitle = null;
    target.etTotalBooksReceivedInBundle = null;
    target.etRemark = null;
    target.photoLabel = null;
    target.labelCaptureImage = null;
    target.ivCapturedPhoto = null;
    target.imageLayout = null;
    target.btnCapturePhoto = null;
    target.btnSave = null;
    target.challanNo = null;
    target.receiptID = null;
    target.receiptDate = null;

    ivCapturedPhotoView.setOnClickListener(null);
    ivCapturedPhotoView = null;
    btnCapturePhotoView.setOnClickListener(null);
    btnCapturePhotoView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
