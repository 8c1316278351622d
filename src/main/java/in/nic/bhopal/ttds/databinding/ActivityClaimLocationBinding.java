/*
 * Gives typed access to ten views of R.layout.activity_claim_location, among them four buttons, an
 * EditText, a ViewFlipper, an ImageView with its LinearLayout and a ScrollView. It also provides
 * static factories to inflate the layout or bind an existing view. Each factory without a
 * component argument supplies the default binding component and forwards to its deprecated
 * overload, which calls the ViewDataBinding inflate or bind helper with this layout id.
 */
package in.nic.bhopal.ttds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.ttds.R;

public abstract class ActivityClaimLocationBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnCancelClaimLocation;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnCapturePhoto;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnClaimLocation;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnSavePhoto;
    @NonNull
    public final android.widget.EditText etDiseCodeClaimLocation;
    /**
     * Holds the ViewFlipper itself; which child it shows is left to callers, as nothing here
     * changes it.
     */
    @NonNull
    public final android.widget.ViewFlipper flipperClaimLocation;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.LinearLayout llPhoto;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.TextView textView2;

    /**
     * Stores each given view in the field of the same name, and the caller decides which view goes
     * where. The four MaterialButton parameters come first and back to back, so a swap among them
     * would compile and leave the buttons misnamed.
     */
    protected ActivityClaimLocationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.google.android.material.button.MaterialButton btnCancelClaimLocation,
        com.google.android.material.button.MaterialButton btnCapturePhoto,
        com.google.android.material.button.MaterialButton btnClaimLocation,
        com.google.android.material.button.MaterialButton btnSavePhoto,
        android.widget.EditText etDiseCodeClaimLocation,
        android.widget.ViewFlipper flipperClaimLocation, android.widget.ImageView imageView,
        android.widget.LinearLayout llPhoto, android.widget.ScrollView scrollView,
        android.widget.TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancelClaimLocation = btnCancelClaimLocation;
        this.btnCapturePhoto = btnCapturePhoto;
        this.btnClaimLocation = btnClaimLocation;
        this.btnSavePhoto = btnSavePhoto;
        this.etDiseCodeClaimLocation = etDiseCodeClaimLocation;
        this.flipperClaimLocation = flipperClaimLocation;
        this.imageView = imageView;
        this.llPhoto = llPhoto;
        this.scrollView = scrollView;
        this.textView2 = textView2;
    }

    /**
     * Lets the caller pick the parent and whether to attach: with attachToRoot true the inflated
     * tree is added to root, and with false root only supplies layout parameters.
     */
    @NonNull
    public static ActivityClaimLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityClaimLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityClaimLocationBinding>inflateInternal(inflater, R.layout.activity_claim_location, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityClaimLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so layout parameters on the layout's root element are not applied
     * until the caller adds the view somewhere.
     */
    @NonNull
    @Deprecated
    public static ActivityClaimLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityClaimLocationBinding>inflateInternal(inflater, R.layout.activity_claim_location, null, false, component);
    }

    @NonNull
    public static ActivityClaimLocationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from activity_claim_location; the component is handed on
     * unchanged and may be null.
     */
    @NonNull
    @Deprecated
    public static ActivityClaimLocationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityClaimLocationBinding)bind(component, view, R.layout.activity_claim_location);
    }
}
