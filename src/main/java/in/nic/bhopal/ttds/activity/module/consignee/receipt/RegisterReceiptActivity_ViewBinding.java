/*
 * Binds RegisterReceiptActivity's annotated view fields to views in its layout by id, and routes
 * clicks on five of those views to the activity's single onViewClicked method. Constructing the
 * binding does all lookups and listener wiring at once. unbind undoes both: it nulls every field
 * on the activity and detaches the five listeners, so the activity no longer reaches any bound
 * view. The five clicked views are kept in fields because unbind needs them after the activity's
 * references are cleared. unbind may run only once; a second call throws.
 */
package in.nic.bhopal.ttds.activity.module.consignee.receipt;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.nic.bhopal.ttds.R;

public class RegisterReceiptActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private RegisterReceiptActivity target;

  /**
   * Only these five views get click listeners, so only they need to be remembered for detaching
   * later.
   */
  private View datepickerReceiptClickView;
  private View btnSaveClickView;
  private View infoBtnClickView;
  private View labelCaptureImageClickView;
  private View btnCapturePhotoClickView;

  /**
   * Looks ids up under the window's decor view, so the activity's content view must already be set
   * when this runs.
   */
  public RegisterReceiptActivity_ViewBinding(RegisterReceiptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: an id missing from the layout makes Utils throw at bind time instead
   * of leaving a null field, and the quoted description names the field in that error.
   */
  public RegisterReceiptActivity_ViewBinding(final RegisterReceiptActivity target,
      View source) {
    this.target = target;

    // Scratch slot for the views that are both stored in a field and given a listener, so the
    // plain View can be kept for unbind after the typed cast.
    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.session = Utils.findRequiredViewAsType(source, R.id.session, "field 'session'", TextView.class);
    target.dateLabel = Utils.findRequiredViewAsType(source, R.id.date_label, "field 'dateLabel'", TextView.class);
    target.receiptDate = Utils.findRequiredViewAsType(source, R.id.receiptDate, "field 'receiptDate'", TextView.class);
    // Same four-step pattern for every clickable view: find as a plain View, cast into the typed
    // field, remember for unbind, attach the listener.
    view = Utils.findRequiredView(source, R.id.datepickerReceipt, "field 'datepickerReceipt' and method 'onViewClicked'");
    target.datepickerReceipt = Utils.castView(view, R.id.datepickerReceipt, "field 'datepickerReceipt'", ImageView.class);
    datepickerReceiptClickView = view;
    // The debouncing listener collapses rapid repeated taps into a single doClick, so
    // onViewClicked is not re-entered by a double tap on the date picker or save button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method, so onViewClicked must tell the sources apart by
        // the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.etTotalBundleReceived = Utils.findRequiredViewAsType(source, R.id.etTotalBundleReceived, "field 'etTotalBundleReceived'", EditText.class);
    target.etCTotalBundleReceived = Utils.findRequiredViewAsType(source, R.id.etCTotalBundleReceived, "field 'etCTotalBundleReceived'", EditText.class);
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
    target.spinChallanNo = Utils.findRequiredViewAsType(source, R.id.spinChallanNo, "field 'spinChallanNo'", Spinner.class);
    target.acChallan = Utils.findRequiredViewAsType(source, R.id.acChallan, "field 'acChallan'", AutoCompleteTextView.class);
    target.etTotalLooseBundleReceived = Utils.findRequiredViewAsType(source, R.id.etTotalLooseBundleReceived, "field 'etTotalLooseBundleReceived'", EditText.class);
    target.etTotalBooksReceivedInLooseBundle = Utils.findRequiredViewAsType(source, R.id.etTotalBooksReceivedInLooseBundle, "field 'etTotalBooksReceivedInLooseBundle'", EditText.class);
    target.ChallanNo = Utils.findRequiredViewAsType(source, R.id.Challan_No, "field 'ChallanNo'", TextView.class);
    target.ChallanDate = Utils.findRequiredViewAsType(source, R.id.Challan_Date, "field 'ChallanDate'", TextView.class);
    target.DriverName = Utils.findRequiredViewAsType(source, R.id.Driver_Name, "field 'DriverName'", TextView.class);
    target.Mobile = Utils.findRequiredViewAsType(source, R.id.Mobile, "field 'Mobile'", TextView.class);
    target.NoOfBundles = Utils.findRequiredViewAsType(source, R.id.No_of_Bundles, "field 'NoOfBundles'", TextView.class);
    target.NumberOfBooks = Utils.findRequiredViewAsType(source, R.id.Number_of_Books, "field 'NumberOfBooks'", TextView.class);
    target.TransportDate = Utils.findRequiredViewAsType(source, R.id.Transport_date, "field 'TransportDate'", TextView.class);
    target.TruckNumber = Utils.findRequiredViewAsType(source, R.id.Truck_Number, "field 'TruckNumber'", TextView.class);
    target.challanDetailLayout = Utils.findRequiredViewAsType(source, R.id.challanDetailLayout, "field 'challanDetailLayout'", CardView.class);
    target.radioGroupIsHavingLooseBundle = Utils.findRequiredViewAsType(source, R.id.radioGroupIsHavingLooseBundle, "field 'radioGroupIsHavingLooseBundle'", RadioGroup.class);
    target.losseBundleLayout = Utils.findRequiredViewAsType(source, R.id.losseBundleLayout, "field 'losseBundleLayout'", LinearLayout.class);
    target.etBuiltyNumber = Utils.findRequiredViewAsType(source, R.id.etBuiltyNumber, "field 'etBuiltyNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.infoBtn, "field 'infoBtn' and method 'onViewClicked'");
    target.infoBtn = Utils.castView(view, R.id.infoBtn, "field 'infoBtn'", ImageButton.class);
    infoBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.radioBtnYes = Utils.findRequiredViewAsType(source, R.id.radioBtnYes, "field 'radioBtnYes'", RadioButton.class);
    target.radioBtnNo = Utils.findRequiredViewAsType(source, R.id.radioBtnNo, "field 'radioBtnNo'", RadioButton.class);
    target.photoLabel = Utils.findRequiredViewAsType(source, R.id.photo_label, "field 'photoLabel'", TextView.class);
    // A TextView is made clickable here, so the label itself acts as a capture trigger alongside
    // btnCapturePhoto.
    view = Utils.findRequiredView(source, R.id.labelCaptureImage, "field 'labelCaptureImage' and method 'onViewClicked'");
    target.labelCaptureImage = Utils.castView(view, R.id.labelCaptureImage, "field 'labelCaptureImage'", TextView.class);
    labelCaptureImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCapturedPhoto = Utils.findRequiredViewAsType(source, R.id.ivCapturedPhoto, "field 'ivCapturedPhoto'", ImageView.class);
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

  /**
   * Clears the target reference first so any second call fails fast, then drops every view field,
   * then removes the listeners. The anonymous listeners capture the final target parameter, so
   * leaving them attached would keep the activity reachable from its views.
   */
  @Override
  public void unbind() {
    RegisterReceiptActivity target = this.target;
    // Guards against a double unbind, for example from two teardown paths; nothing is nulled
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.session = null;
    target.dateLabel = null;
    target.receiptDate = null;
    target.datepickerReceipt = null;
    target.etTotalBundleReceived = null;
    target.etCTotalBundleReceived = null;
    target.etTotalBooksReceivedInBundle = null;
    target.etCTotalBooksReceivedInBundle = null;
    target.etRemark = null;
    target.btnSave = null;
    target.spinChallanNo = null;
    target.acChallan = null;
    target.etTotalLooseBundleReceived = null;
    target.etTotalBooksReceivedInLooseBundle = null;
    target.ChallanNo = null;
    target.ChallanDate = null;
    target.DriverName = null;
    target.Mobile = null;
    target.NoOfBundles = null;
    target.NumberOfBooks = null;
    target.TransportDate = null;
    target.TruckNumber = null;
    target.challanDetailLayout = null;
    target.radioGroupIsHavingLooseBundle = null;
    target.losseBundleLayout = null;
    target.etBuiltyNumber = null;
    target.infoBtn = null;
    target.radioBtnYes = null;
    target.radioBtnNo = null;
    target.photoLabel = null;
    target.labelCaptureImage = null;
    target.ivCapturedPhoto = null;
    target.imageLayout = null;
    target.btnCapturePhoto = null;

    // Listeners are removed through the saved views because the activity's own fields were nulled
    // just above.
    datepickerReceiptClickView.setOnClickListener(null);
    datepickerReceiptClickView = null;
    btnSaveClickView.setOnClickListener(null);
    btnSaveClickView = null;
    infoBtnClickView.setOnClickListener(null);
    infoBtnClickView = null;
    labelCaptureImageClickView.setOnClickListener(null);
    labelCaptureImageClickView = null;
    btnCapturePhotoClickView.setOnClickListener(null);
    btnCapturePhotoClickView = null;
  }
}
