package in.nic.bhopal.ttds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.ttds.R;

/**
 * Exposes the views of activity_damaged_bundles: the receipt figures shown as text, the
 * damaged book count and remark entered by the user, and the photo controls.
 */
public abstract class ActivityDamagedBundlesBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView bookDamagedCount;
    @NonNull
    public final android.widget.TextView bookName;
    @NonNull
    public final android.widget.EditText booksDamagedCounts;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnCapturePhoto;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnSave;
    @NonNull
    public final android.widget.TextView bundleDamagedCount;
    @NonNull
    public final android.widget.TextView challanNumber;
    @NonNull
    public final android.widget.TextView dateOfReceipt;
    @NonNull
    public final android.widget.LinearLayout imageLayout;
    @NonNull
    public final android.widget.ImageView ivCapturedPhoto;
    @NonNull
    public final android.widget.TextView labelCaptureImage;
    @NonNull
    public final android.widget.TextView noOfBooksReceived;
    @NonNull
    public final android.widget.TextView noOfShortSupplyBooks;
    @NonNull
    public final android.widget.EditText remark;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the
     * implementation passes 0. The views arrive in alphabetical field order.
     */
    protected ActivityDamagedBundlesBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.widget.TextView bookDamagedCount,
        android.widget.TextView bookName,
        android.widget.EditText booksDamagedCounts,
        com.google.android.material.button.MaterialButton btnCapturePhoto,
        com.google.android.material.button.MaterialButton btnSave,
        android.widget.TextView bundleDamagedCount,
        android.widget.TextView challanNumber,
        android.widget.TextView dateOfReceipt,
        android.widget.LinearLayout imageLayout,
        android.widget.ImageView ivCapturedPhoto,
        android.widget.TextView labelCaptureImage,
        android.widget.TextView noOfBooksReceived,
        android.widget.TextView noOfShortSupplyBooks,
        android.widget.EditText remark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookDamagedCount = bookDamagedCount;
        this.bookName = bookName;
        this.booksDamagedCounts = booksDamagedCounts;
        this.btnCapturePhoto = btnCapturePhoto;
        this.btnSave = btnSave;
        this.bundleDamagedCount = bundleDamagedCount;
        this.challanNumber = challanNumber;
        this.dateOfReceipt = dateOfReceipt;
        this.imageLayout = imageLayout;
        this.ivCapturedPhoto = ivCapturedPhoto;
        this.labelCaptureImage = labelCaptureImage;
        this.noOfBooksReceived = noOfBooksReceived;
        this.noOfShortSupplyBooks = noOfShortSupplyBooks;
        this.remark = remark;
    }

    @NonNull
    public static ActivityDamagedBundlesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers never have to pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDamagedBundlesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the returned view stays
        // detached.
        return androidx.databinding.ViewDataBinding.<ActivityDamagedBundlesBinding>inflateInternal(inflater, R.layout.activity_damaged_bundles, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDamagedBundlesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDamagedBundlesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's own layout params are not applied until it is added
        // somewhere.
        return androidx.databinding.ViewDataBinding.<ActivityDamagedBundlesBinding>inflateInternal(inflater, R.layout.activity_damaged_bundles, null, false, component);
    }

    @NonNull
    public static ActivityDamagedBundlesBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDamagedBundlesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_damaged_bundles.
        return (ActivityDamagedBundlesBinding)bind(component, view, R.layout.activity_damaged_bundles);
    }
}
