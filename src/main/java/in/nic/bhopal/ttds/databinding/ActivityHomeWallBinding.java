package in.nic.bhopal.ttds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.ttds.R;

/**
 * Binding for activity_home_wall: the two role tiles and the refresh button. The other buttons
 * of the screen are wired in the layout with android:onClick and are not exposed here.
 */
public abstract class ActivityHomeWallBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton refreshData;
    @NonNull
    public final android.widget.RelativeLayout rlConsignee;
    @NonNull
    public final android.widget.RelativeLayout rlTeacherHM;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the
     * implementation passes 0. The views arrive in alphabetical field order.
     */
    protected ActivityHomeWallBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.google.android.material.button.MaterialButton refreshData,
        android.widget.RelativeLayout rlConsignee,
        android.widget.RelativeLayout rlTeacherHM) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshData = refreshData;
        this.rlConsignee = rlConsignee;
        this.rlTeacherHM = rlTeacherHM;
    }

    @NonNull
    public static ActivityHomeWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers never have to pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomeWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the returned view stays
        // detached.
        return androidx.databinding.ViewDataBinding.<ActivityHomeWallBinding>inflateInternal(inflater, R.layout.activity_home_wall, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHomeWallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomeWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's own layout params are not applied until it is added
        // somewhere.
        return androidx.databinding.ViewDataBinding.<ActivityHomeWallBinding>inflateInternal(inflater, R.layout.activity_home_wall, null, false, component);
    }

    @NonNull
    public static ActivityHomeWallBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomeWallBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_home_wall.
        return (ActivityHomeWallBinding)bind(component, view, R.layout.activity_home_wall);
    }
}
