package in.nic.bhopal.ttds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.ttds.R;

/**
 * Exposes the views of activity_raise_book_demand_at_school, the twin of
 * activity_return_book_to_brc: the filters, the book list and the consent and submit row.
 */
public abstract class ActivityRaiseBookDemandAtSchoolBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnSave;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnViewBooks;
    @NonNull
    public final android.widget.CheckBox cbConsent;
    @NonNull
    public final com.google.android.material.textfield.MaterialAutoCompleteTextView classes;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.google.android.material.textfield.MaterialAutoCompleteTextView school;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText schoolName;
    @NonNull
    public final android.widget.LinearLayout submitLayout;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final com.google.android.material.textfield.MaterialAutoCompleteTextView type;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the
     * implementation passes 0. The views arrive in alphabetical field order.
     */
    protected ActivityRaiseBookDemandAtSchoolBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.google.android.material.button.MaterialButton btnSave,
        com.google.android.material.button.MaterialButton btnViewBooks,
        android.widget.CheckBox cbConsent,
        com.google.android.material.textfield.MaterialAutoCompleteTextView classes,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        com.google.android.material.textfield.MaterialAutoCompleteTextView school,
        com.google.android.material.textfield.TextInputEditText schoolName,
        android.widget.LinearLayout submitLayout,
        android.widget.TextView title,
        com.google.android.material.textfield.MaterialAutoCompleteTextView type) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.btnViewBooks = btnViewBooks;
        this.cbConsent = cbConsent;
        this.classes = classes;
        this.recyclerView = recyclerView;
        this.school = school;
        this.schoolName = schoolName;
        this.submitLayout = submitLayout;
        this.title = title;
        this.type = type;
    }

    @NonNull
    public static ActivityRaiseBookDemandAtSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers never have to pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRaiseBookDemandAtSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the returned view stays
        // detached.
        return androidx.databinding.ViewDataBinding.<ActivityRaiseBookDemandAtSchoolBinding>inflateInternal(inflater, R.layout.activity_raise_book_demand_at_school, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRaiseBookDemandAtSchoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRaiseBookDemandAtSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's own layout params are not applied until it is added
        // somewhere.
        return androidx.databinding.ViewDataBinding.<ActivityRaiseBookDemandAtSchoolBinding>inflateInternal(inflater, R.layout.activity_raise_book_demand_at_school, null, false, component);
    }

    @NonNull
    public static ActivityRaiseBookDemandAtSchoolBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRaiseBookDemandAtSchoolBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_raise_book_demand_at_school.
        return (ActivityRaiseBookDemandAtSchoolBinding)bind(component, view, R.layout.activity_raise_book_demand_at_school);
    }
}
