package in.nic.bhopal.ttds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.ttds.R;

/**
 * Binding for activity_delivery_management: four ScreenItem tiles, each opening one part of
 * book distribution to students.
 */
public abstract class ActivityDeliveryManagementBinding extends ViewDataBinding {
    @NonNull
    public final in.nic.bhopal.ttds.customview.ScreenItem schoolDispatchOrders;
    @NonNull
    public final in.nic.bhopal.ttds.customview.ScreenItem surrenderBooks;
    @NonNull
    public final in.nic.bhopal.ttds.customview.ScreenItem viewAllStudentsInClass;
    @NonNull
    public final in.nic.bhopal.ttds.customview.ScreenItem viewDeliveredBooks;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the
     * implementation passes 0. The views arrive in alphabetical field order.
     */
    protected ActivityDeliveryManagementBinding(Object _bindingComponent, View _root,
        int _localFieldCount, in.nic.bhopal.ttds.customview.ScreenItem schoolDispatchOrders,
        in.nic.bhopal.ttds.customview.ScreenItem surrenderBooks,
        in.nic.bhopal.ttds.customview.ScreenItem viewAllStudentsInClass,
        in.nic.bhopal.ttds.customview.ScreenItem viewDeliveredBooks) {
        super(_bindingComponent, _root, _localFieldCount);
        this.schoolDispatchOrders = schoolDispatchOrders;
        this.surrenderBooks = surrenderBooks;
        this.viewAllStudentsInClass = viewAllStudentsInClass;
        this.viewDeliveredBooks = viewDeliveredBooks;
    }

    @NonNull
    public static ActivityDeliveryManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers never have to pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeliveryManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the returned view stays
        // detached.
        return androidx.databinding.ViewDataBinding.<ActivityDeliveryManagementBinding>inflateInternal(inflater, R.layout.activity_delivery_management, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDeliveryManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeliveryManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's own layout params are not applied until it is added
        // somewhere.
        return androidx.databinding.ViewDataBinding.<ActivityDeliveryManagementBinding>inflateInternal(inflater, R.layout.activity_delivery_management, null, false, component);
    }

    @NonNull
    public static ActivityDeliveryManagementBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeliveryManagementBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_delivery_management.
        return (ActivityDeliveryManagementBinding)bind(component, view, R.layout.activity_delivery_management);
    }
}
