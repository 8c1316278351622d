/*
 * Connects the fields of RegisterShortSupplyActivity to views under a root view and sends clicks
 * on the photo preview, capture button and save button to onViewClicked. The constructor looks up
 * each view by id, and Utils fails when a required view is missing or has the wrong type. unbind
 * reverses the work: it nulls the fields and detaches the listeners, and it can run only once.
 */
package in.nic.bhopal.ttds.activity.module.consignee;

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

public class RegisterShortSupplyActivity_ViewBinding implements Unbinder {
    private RegisterShortSupplyActivity target;

    private View ivCapturedPhotoView;
    private View btnCapturePhotoView;
    private View btnSaveView;

    public RegisterShortSupplyActivity_ViewBinding(RegisterShortSupplyActivity target) {
        // Uses the window's decor view as the root, so it is valid only after setContentView has
        // installed the layout.
        this(target, target.getWindow().getDecorView());
    }

    public RegisterShortSupplyActivity_ViewBinding(final RegisterShortSupplyActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.session = Utils.findRequiredViewAsType(source, R.id.session, "field 'session'", TextView.class);
        target.DateOfReceipt = Utils.findRequiredViewAsType(source, R.id.dataOfReceipt, "field 'DateOfReceipt'", TextView.class);
        target.shortSupplyclass = Utils.findRequiredViewAsType(source, R.id.shortSupplyClass, "field 'shortSupplyclass'", TextView.class);
        target.bookCount = Utils.findRequiredViewAsType(source, R.id.totalBooks, "field 'bookCount'", TextView.class);
        target.noOfBooksShort = Utils.findRequiredViewAsType(source, R.id.noOfBooksShort, "field 'noOfBooksShort'", EditText.class);
        target.confirmNumberOfShorts = Utils.findRequiredViewAsType(source, R.id.confirmNumberOfShorts, "field 'confirmNumberOfShorts'", EditText.class);
        target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
        target.photoLabel = Utils.findRequiredViewAsType(source, R.id.photo_label, "field 'photoLabel'", TextView.class);
        target.labelCaptureImage = Utils.findRequiredViewAsType(source, R.id.labelCaptureImage, "field 'labelCaptureImage'", TextView.class);
        target.challanNumber = Utils.findRequiredViewAsType(source, R.id.challanNumber, "field 'challanNumber'", TextView.class);
        target.numberOfShortSupply = Utils.findRequiredViewAsType(source, R.id.noOfShortSupplyBooks, "field 'numberOfShortSupply'", TextView.class);
        target.numberOfDamagedBundle = Utils.findRequiredViewAsType(source, R.id.bookDamagedCount, "field 'numberOfDamagedBundle'", TextView.class);
        target.numberOfBooks = Utils.findRequiredViewAsType(source, R.id.noOfBooksReceived, "field 'numberOfBooks'", TextView.class);
        // ivCapturedPhoto is both a field and a click target, so the view is looked up once, cast
        // for the field and kept for unbinding.
        view = Utils.findRequiredView(source, R.id.ivCapturedPhoto, "field 'ivCapturedPhoto' and method 'onViewClicked'");
        target.ivCapturedPhoto = Utils.castView(view, R.id.ivCapturedPhoto, "field 'ivCapturedPhoto'", ImageView.class);
        ivCapturedPhotoView = view;
        // The debouncing listener filters rapid repeated taps before forwarding the view to
        // onViewClicked.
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
        // The save button has no field; its reference is kept only so unbind can remove the
        // listener.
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
        RegisterShortSupplyActivity target = this.target;
        // A second unbind throws, because the target is nulled below on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.session = null;
        target.DateOfReceipt = null;
        target.shortSupplyclass = null;
        target.bookCount = null;
        target.noOfBooksShort = null;
        target.confirmNumberOfShorts = null;
        target.remark = null;
        target.photoLabel = null;
        target.labelCaptureImage = null;
        target.challanNumber = null;
        target.numberOfShortSupply = null;
        target.numberOfDamagedBundle = null;
        target.numberOfBooks = null;
        target.ivCapturedPhoto = null;
        target.imageLayout = null;
        target.btnCapturePhoto = null;

        // Detaching the listeners stops the views from holding click handlers that reference the
        // activity.
        ivCapturedPhotoView.setOnClickListener(null);
        ivCapturedPhotoView = null;
        btnCapturePhotoView.setOnClickListener(null);
        btnCapturePhotoView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
    }
}
