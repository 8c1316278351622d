package in.nic.bhopal.ttds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.ttds.R;

/**
 * Binding for activity_students_in_school: school and class spinners, the button that loads
 * the students and their list.
 */
public abstract class ActivityStudentsInSchoolBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnViewBooks;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.Spinner spinClass;
    @NonNull
    public final android.widget.Spinner spinSchool;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the
     * implementation passes 0. The views arrive in alphabetical field order.
     */
    protected ActivityStudentsInSchoolBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.google.android.material.button.MaterialButton btnViewBooks,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        android.widget.Spinner spinClass,
        android.widget.Spinner spinSchool) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnViewBooks = btnViewBooks;
        this.recyclerView = recyclerView;
        this.spinClass = spinClass;
        this.spinSchool = spinSchool;
    }

    @NonNull
    public static ActivityStudentsInSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers never have to pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStudentsInSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the returned view stays
        // detached.
        return androidx.databinding.ViewDataBinding.<ActivityStudentsInSchoolBinding>inflateInternal(inflater, R.layout.activity_students_in_school, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStudentsInSchoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStudentsInSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's own layout params are not applied until it is added
        // somewhere.
        return androidx.databinding.ViewDataBinding.<ActivityStudentsInSchoolBinding>inflateInternal(inflater, R.layout.activity_students_in_school, null, false, component);
    }

    @NonNull
    public static ActivityStudentsInSchoolBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStudentsInSchoolBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_students_in_school.
        return (ActivityStudentsInSchoolBinding)bind(component, view, R.layout.activity_students_in_school);
    }
}
