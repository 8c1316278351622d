/*
 * Exposes the seven views of the book-stock-at-school layout as final public fields and offers
 * static factories that either inflate R.layout.activity_book_stock_at_school or attach to an
 * already inflated view. The factories without a component argument pass the default binding
 * component to their deprecated counterparts. Those counterparts call the ViewDataBinding helpers
 * that build the binding object.
 */
package in.nic.bhopal.ttds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.ttds.R;

public abstract class ActivityBookStockAtSchoolBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnViewBooks;
    @NonNull
    public final com.google.android.material.textfield.MaterialAutoCompleteTextView classes;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.google.android.material.textfield.MaterialAutoCompleteTextView school;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText schoolName;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final com.google.android.material.textfield.MaterialAutoCompleteTextView type;

    /**
     * Only assigns the views it is given; a subclass supplies them after locating each one. The
     * parameter order therefore fixes which view lands in which field, and classes, school and
     * type share one type, so a mix-up among them passes every cast.
     */
    protected ActivityBookStockAtSchoolBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.google.android.material.button.MaterialButton btnViewBooks,
        com.google.android.material.textfield.MaterialAutoCompleteTextView classes,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        com.google.android.material.textfield.MaterialAutoCompleteTextView school,
        com.google.android.material.textfield.TextInputEditText schoolName,
        android.widget.TextView title,
        com.google.android.material.textfield.MaterialAutoCompleteTextView type) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnViewBooks = btnViewBooks;
        this.classes = classes;
        this.recyclerView = recyclerView;
        this.school = school;
        this.schoolName = schoolName;
        this.title = title;
        this.type = type;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityBookStockAtSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBookStockAtSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityBookStockAtSchoolBinding>inflateInternal(inflater, R.layout.activity_book_stock_at_school, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBookStockAtSchoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a hierarchy itself.
     */
    @NonNull
    @Deprecated
    public static ActivityBookStockAtSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityBookStockAtSchoolBinding>inflateInternal(inflater, R.layout.activity_book_stock_at_school, null, false, component);
    }

    @NonNull
    public static ActivityBookStockAtSchoolBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Works on a view that already holds this layout; the result of the base bind call is cast to
     * this class.
     */
    @NonNull
    @Deprecated
    public static ActivityBookStockAtSchoolBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBookStockAtSchoolBinding)bind(component, view, R.layout.activity_book_stock_at_school);
    }
}
