package in.nic.bhopal.ttds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.ttds.R;

/**
 * Binding for activity_accept_return_request: the text of one book return request and the
 * button that accepts it. Same shape as ActivityAcceptDemandRequestBinding.
 */
public abstract class ActivityAcceptReturnRequestBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnSave;
    @NonNull
    public final android.widget.TextView requestDetail;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the
     * implementation passes 0. The views arrive in alphabetical field order.
     */
    protected ActivityAcceptReturnRequestBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.google.android.material.button.MaterialButton btnSave,
        android.widget.TextView requestDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.requestDetail = requestDetail;
    }

    @NonNull
    public static ActivityAcceptReturnRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers never have to pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAcceptReturnRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the returned view stays
        // detached.
        return androidx.databinding.ViewDataBinding.<ActivityAcceptReturnRequestBinding>inflateInternal(inflater, R.layout.activity_accept_return_request, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAcceptReturnRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAcceptReturnRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's own layout params are not applied until it is added
        // somewhere.
        return androidx.databinding.ViewDataBinding.<ActivityAcceptReturnRequestBinding>inflateInternal(inflater, R.layout.activity_accept_return_request, null, false, component);
    }

    @NonNull
    public static ActivityAcceptReturnRequestBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAcceptReturnRequestBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_accept_return_request.
        return (ActivityAcceptReturnRequestBinding)bind(component, view, R.layout.activity_accept_return_request);
    }
}
