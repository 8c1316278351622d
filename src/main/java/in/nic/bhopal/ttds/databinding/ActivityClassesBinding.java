/*
 * Gives typed access to the RecyclerView and title TextView of R.layout.activity_classes and
 * provides static factories for the binding. Overloads without a component use
 * DataBindingUtil.getDefaultComponent and forward to the deprecated overloads. Those inflate
 * through ViewDataBinding.inflateInternal or wrap an existing view through ViewDataBinding.bind.
 */
package in.nic.bhopal.ttds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.ttds.R;

public abstract class ActivityClassesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView title;

    /**
     * Both views arrive already located; the constructor only keeps them, so they are set once and
     * stay final.
     */
    protected ActivityClassesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.title = title;
    }

    /**
     * With attachToRoot true the inflated tree becomes a child of root; with false root only lends
     * layout parameters and may be null.
     */
    @NonNull
    public static ActivityClassesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityClassesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityClassesBinding>inflateInternal(inflater, R.layout.activity_classes, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityClassesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityClassesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityClassesBinding>inflateInternal(inflater, R.layout.activity_classes, null, false, component);
    }

    /**
     * For a view already inflated from activity_classes; uses the default component.
     */
    @NonNull
    public static ActivityClassesBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityClassesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityClassesBinding)bind(component, view, R.layout.activity_classes);
    }
}
