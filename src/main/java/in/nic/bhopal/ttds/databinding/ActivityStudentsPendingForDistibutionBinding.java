package in.nic.bhopal.ttds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.ttds.R;

/**
 * Binding for activity_students_pending_for_distibution: the book heading, the distribution
 * date row (relative), the student list and the save button.
 */
public abstract class ActivityStudentsPendingForDistibutionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView bookDetail;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnSave;
    @NonNull
    public final android.widget.ImageView datepickerReceipt;
    @NonNull
    public final android.widget.TextView distributedDate;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.RelativeLayout relative;
    @NonNull
    public final android.widget.TextView textLabel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the
     * implementation passes 0. The views arrive in alphabetical field order.
     */
    protected ActivityStudentsPendingForDistibutionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.widget.TextView bookDetail,
        com.google.android.material.button.MaterialButton btnSave,
        android.widget.ImageView datepickerReceipt,
        android.widget.TextView distributedDate,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        android.widget.RelativeLayout relative,
        android.widget.TextView textLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookDetail = bookDetail;
        this.btnSave = btnSave;
        this.datepickerReceipt = datepickerReceipt;
        this.distributedDate = distributedDate;
        this.recyclerView = recyclerView;
        this.relative = relative;
        this.textLabel = textLabel;
    }

    @NonNull
    public static ActivityStudentsPendingForDistibutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers never have to pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStudentsPendingForDistibutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the returned view stays
        // detached.
        return androidx.databinding.ViewDataBinding.<ActivityStudentsPendingForDistibutionBinding>inflateInternal(inflater, R.layout.activity_students_pending_for_distibution, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStudentsPendingForDistibutionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStudentsPendingForDistibutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's own layout params are not applied until it is added
        // somewhere.
        return androidx.databinding.ViewDataBinding.<ActivityStudentsPendingForDistibutionBinding>inflateInternal(inflater, R.layout.activity_students_pending_for_distibution, null, false, component);
    }

    @NonNull
    public static ActivityStudentsPendingForDistibutionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStudentsPendingForDistibutionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_students_pending_for_distibution.
        return (ActivityStudentsPendingForDistibutionBinding)bind(component, view, R.layout.activity_students_pending_for_distibution);
    }
}
