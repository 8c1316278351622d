/*
 * Gives typed access to the RecyclerView and title TextView of R.layout.activity_book_type_list
 * and static ways to create that binding. The inflate overloads without a component fill in the
 * default binding component and forward to the deprecated overloads, which inflate through
 * ViewDataBinding.inflateInternal; bind works the same way for a view that is already inflated.
 */
package in.nic.bhopal.ttds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.ttds.R;

public abstract class ActivityBookTypeListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView title;

    protected ActivityBookTypeListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView,
        android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @NonNull
    public static ActivityBookTypeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBookTypeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityBookTypeListBinding>inflateInternal(inflater, R.layout.activity_book_type_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBookTypeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and attachToRoot false, so the root's layout parameters from the layout
     * are not applied and the view is not attached.
     */
    @NonNull
    @Deprecated
    public static ActivityBookTypeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityBookTypeListBinding>inflateInternal(inflater, R.layout.activity_book_type_list, null, false, component);
    }

    @NonNull
    public static ActivityBookTypeListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id passed along tells the base bind call which layout the view is expected to
     * hold; its result is cast to this class.
     */
    @NonNull
    @Deprecated
    public static ActivityBookTypeListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBookTypeListBinding)bind(component, view, R.layout.activity_book_type_list);
    }
}
