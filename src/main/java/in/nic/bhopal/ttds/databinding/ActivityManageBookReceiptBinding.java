package in.nic.bhopal.ttds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.ttds.R;

/**
 * Binding for activity_manage_book_receipt: four ScreenItem tiles for the school's book
 * receipts.
 */
public abstract class ActivityManageBookReceiptBinding extends ViewDataBinding {
    @NonNull
    public final in.nic.bhopal.ttds.customview.ScreenItem demandExtraBooks;
    @NonNull
    public final in.nic.bhopal.ttds.customview.ScreenItem schoolDispatchOrders;
    @NonNull
    public final in.nic.bhopal.ttds.customview.ScreenItem surrenderBooks;
    @NonNull
    public final in.nic.bhopal.ttds.customview.ScreenItem viewDeliveredBooks;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the
     * implementation passes 0. The views arrive in alphabetical field order.
     */
    protected ActivityManageBookReceiptBinding(Object _bindingComponent, View _root,
        int _localFieldCount, in.nic.bhopal.ttds.customview.ScreenItem demandExtraBooks,
        in.nic.bhopal.ttds.customview.ScreenItem schoolDispatchOrders,
        in.nic.bhopal.ttds.customview.ScreenItem surrenderBooks,
        in.nic.bhopal.ttds.customview.ScreenItem viewDeliveredBooks) {
        super(_bindingComponent, _root, _localFieldCount);
        this.demandExtraBooks = demandExtraBooks;
        this.schoolDispatchOrders = schoolDispatchOrders;
        this.surrenderBooks = surrenderBooks;
        this.viewDeliveredBooks = viewDeliveredBooks;
    }

    @NonNull
    public static ActivityManageBookReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers never have to pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityManageBookReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the returned view stays
        // detached.
        return androidx.databinding.ViewDataBinding.<ActivityManageBookReceiptBinding>inflateInternal(inflater, R.layout.activity_manage_book_receipt, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityManageBookReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityManageBookReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's own layout params are not applied until it is added
        // somewhere.
        return androidx.databinding.ViewDataBinding.<ActivityManageBookReceiptBinding>inflateInternal(inflater, R.layout.activity_manage_book_receipt, null, false, component);
    }

    @NonNull
    public static ActivityManageBookReceiptBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityManageBookReceiptBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_manage_book_receipt.
        return (ActivityManageBookReceiptBinding)bind(component, view, R.layout.activity_manage_book_receipt);
    }
}
