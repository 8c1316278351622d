/*
 * Binds the form of a ScanBundleActivity: the bundle id field, the submit button, the scan card, a
 * checkbox with its container, and the toolbar views. The button and the llScanQRInForm card each
 * get their own debounced listener, and both call the same onViewClicked(View). unbind nulls nine
 * activity fields, then detaches both listeners through the two private fields.
 */
package in.nic.bhopal.ttds.activity.module.consignee.receipt;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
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
 * Binds the bundle id form of ScanBundleActivity and sends clicks on the submit button and the scan
 * card to onViewClicked, which tells them apart by view id.
 */
public class ScanBundleActivity_ViewBinding implements Unbinder {
  private ScanBundleActivity target;

  private View view7f08020f;

  private View view7f08020d;

  @UiThread
  public ScanBundleActivity_ViewBinding(ScanBundleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanBundleActivity_ViewBinding(final ScanBundleActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etBundleId = Utils.findRequiredViewAsType(source, R.id.etBundleId, "field 'etBundleId'", EditText.class);
    // The id is literally R.id.button, so any id comparison in the handler must use that name;
    // castView throws if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    view7f08020f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnHelp = Utils.findRequiredViewAsType(source, R.id.btnHelp, "field 'btnHelp'", Button.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", Button.class);
    // The field is typed CardView, so the layout must declare a CardView at llScanQRInForm or
    // castView throws.
    view = Utils.findRequiredView(source, R.id.llScanQRInForm, "field 'llScanQRInForm' and method 'onViewClicked'");
    target.llScanQRInForm = Utils.castView(view, R.id.llScanQRInForm, "field 'llScanQRInForm'", CardView.class);
    view7f08020d = view;
    // The two listeners are separate instances but share the debounce state, so a tap on the card
    // right after one on the button is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbLayout = Utils.findRequiredViewAsType(source, R.id.cbLayout, "field 'cbLayout'", LinearLayout.class);
    // The checkbox and its container are plain field bindings and get no listener here.
    target.cbBundleIdNotAvailable = Utils.findRequiredViewAsType(source, R.id.cbBundleIdNotAvailable, "field 'cbBundleIdNotAvailable'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanBundleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.etBundleId = null;
    target.button = null;
    target.btnHelp = null;
    target.btnLogin = null;
    target.llScanQRInForm = null;
    target.cbLayout = null;
    target.cbBundleIdNotAvailable = null;

    // Removing the listeners drops their reference to the activity, so a view that outlives the
    // binding does not keep the activity alive.
    view7f08020f.setOnClickListener(null);
    view7f08020f = null;
    view7f08020d.setOnClickListener(null);
    view7f08020d = null;
  }
}
