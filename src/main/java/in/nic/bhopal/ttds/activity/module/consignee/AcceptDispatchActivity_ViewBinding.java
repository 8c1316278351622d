/*
 * Connects AcceptDispatchActivity's annotated fields to the views of its layout and routes taps on
 * the save button, the capture button and the photo preview to onViewClicked. The constructor
 * looks up each id under the given root view and casts it to the declared type. It keeps the three
 * clickable views so that unbind can detach their listeners. unbind reverses every assignment, and
 * a binding can be cleared only once.
 */
package in.nic.bhopal.ttds.activity.module.consignee;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.nic.bhopal.ttds.R;

/**
 * Holds the activity and the three click sources between binding and unbind.
 */
public class AcceptDispatchActivity_ViewBinding implements Unbinder {
  private AcceptDispatchActivity target;

  private View ivCapturedPhotoView;
  private View btnCapturePhotoView;
  private View btnSaveView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set, which
   * onCreate does by calling setContentView before ButterKnife.bind.
   */
  public AcceptDispatchActivity_ViewBinding(AcceptDispatchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException naming the field when its id is absent, so a
   * layout missing any of these views fails at bind time rather than later.
   */
  public AcceptDispatchActivity_ViewBinding(final AcceptDispatchActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.challanNumber = Utils.findRequiredViewAsType(source, R.id.consignmentChallanNo, "field 'challanNumber'", TextView.class);
    target.textNoBooks = Utils.findRequiredViewAsType(source, R.id.textNoBook, "field 'textNoBooks'", TextView.class);
    target.textNoBundle = Utils.findRequiredViewAsType(source, R.id.textNoBundle, "field 'textNoBundle'", TextView.class);
    target.consignmentTruckNumber = Utils.findRequiredViewAsType(source, R.id.consignmentTruckNumber, "field 'consignmentTruckNumber'", TextView.class);
    target.statusMessage = Utils.findRequiredViewAsType(source, R.id.statusMessage, "field 'statusMessage'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewDispatchItems, "field 'recyclerView'", RecyclerView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    target.photoLabel = Utils.findRequiredViewAsType(source, R.id.photo_label, "field 'photoLabel'", TextView.class);
    target.labelCaptureImage = Utils.findRequiredViewAsType(source, R.id.labelCaptureImage, "field 'labelCaptureImage'", TextView.class);
    // The preview is both a field and a click source, so it uses a plain lookup, a separate cast,
    // and keeps the raw view for unbind.
    view = Utils.findRequiredView(source, R.id.ivCapturedPhoto, "field 'ivCapturedPhoto' and method 'onViewClicked'");
    target.ivCapturedPhoto = Utils.castView(view, R.id.ivCapturedPhoto, "field 'ivCapturedPhoto'", ImageView.class);
    ivCapturedPhotoView = view;
    // DebouncingOnClickListener ignores further taps until the current one has been handled, which
    // limits repeated calls to onViewClicked from quick taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.imageLayout, "field 'imageLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btnCapturePhoto, "field 'btnCapturePhoto' and method 'onViewClicked'");
    target.btnCapturePhoto = Utils.castView(view, R.id.btnCapturePhoto, "field 'btnCapturePhoto'", ImageButton.class);
    btnCapturePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.textViewBundle = Utils.findRequiredViewAsType(source, R.id.textBundle, "field 'textViewBundle'", TextView.class);
    target.textViewBooks = Utils.findRequiredViewAsType(source, R.id.textBooks, "field 'textViewBooks'", TextView.class);
    // The save button has no field, so only its listener is bound.
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onViewClicked'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AcceptDispatchActivity target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.challanNumber = null;
    target.textNoBooks = null;
    target.textNoBundle = null;
    target.consignmentTruckNumber = null;
    target.statusMessage = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.remark = null;
    target.photoLabel = null;
    target.labelCaptureImage = null;
    target.ivCapturedPhoto = null;
    target.imageLayout = null;
    target.btnCapturePhoto = null;
    target.textView = null;
    target.textViewBundle = null;
    target.textViewBooks = null;

    // Removing the listeners drops their references to the activity.
    ivCapturedPhotoView.setOnClickListener(null);
    ivCapturedPhotoView = null;
    btnCapturePhotoView.setOnClickListener(null);
    btnCapturePhotoView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
