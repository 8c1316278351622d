package in.nic.bhopal.ttds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.ttds.R;

/**
 * Exposes the views of activity_book_stock_at_brc as fields, the block-level twin of
 * ActivityBookStockAtSchoolBinding (a block name instead of a school).
 */
public abstract class ActivityBookStockAtBrcBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText blockName;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnViewBooks;
    @NonNull
    public final com.google.android.material.textfield.MaterialAutoCompleteTextView classes;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final com.google.android.material.textfield.MaterialAutoCompleteTextView type;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the
     * implementation passes 0. Three parameters share the dropdown type, so their order matters
     * even though a swap would still compile.
     */
    protected ActivityBookStockAtBrcBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.google.android.material.textfield.TextInputEditText blockName,
        com.google.android.material.button.MaterialButton btnViewBooks,
        com.google.android.material.textfield.MaterialAutoCompleteTextView classes,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        android.widget.TextView title,
        com.google.android.material.textfield.MaterialAutoCompleteTextView type) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blockName = blockName;
        this.btnViewBooks = btnViewBooks;
        this.classes = classes;
        this.recyclerView = recyclerView;
        this.title = title;
        this.type = type;
    }

    @NonNull
    public static ActivityBookStockAtBrcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers never have to pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBookStockAtBrcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the returned view stays
        // detached.
        return androidx.databinding.ViewDataBinding.<ActivityBookStockAtBrcBinding>inflateInternal(inflater, R.layout.activity_book_stock_at_brc, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBookStockAtBrcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBookStockAtBrcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's own layout params are not applied until it is added
        // somewhere.
        return androidx.databinding.ViewDataBinding.<ActivityBookStockAtBrcBinding>inflateInternal(inflater, R.layout.activity_book_stock_at_brc, null, false, component);
    }

    @NonNull
    public static ActivityBookStockAtBrcBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBookStockAtBrcBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_book_stock_at_brc.
        return (ActivityBookStockAtBrcBinding)bind(component, view, R.layout.activity_book_stock_at_brc);
    }
}
