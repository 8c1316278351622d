package in.nic.bhopal.ttds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.ttds.R;

/**
 * Binding for activity_select_beneficiary: one ScreenItem tile per recipient type.
 */
public abstract class ActivitySelectBeneficiaryBinding extends ViewDataBinding {
    @NonNull
    public final in.nic.bhopal.ttds.customview.ScreenItem others;
    @NonNull
    public final in.nic.bhopal.ttds.customview.ScreenItem school;
    @NonNull
    public final in.nic.bhopal.ttds.customview.ScreenItem student;
    @NonNull
    public final in.nic.bhopal.ttds.customview.ScreenItem teacher;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the
     * implementation passes 0. The views arrive in alphabetical field order.
     */
    protected ActivitySelectBeneficiaryBinding(Object _bindingComponent, View _root,
        int _localFieldCount, in.nic.bhopal.ttds.customview.ScreenItem others,
        in.nic.bhopal.ttds.customview.ScreenItem school,
        in.nic.bhopal.ttds.customview.ScreenItem student,
        in.nic.bhopal.ttds.customview.ScreenItem teacher) {
        super(_bindingComponent, _root, _localFieldCount);
        this.others = others;
        this.school = school;
        this.student = student;
        this.teacher = teacher;
    }

    @NonNull
    public static ActivitySelectBeneficiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers never have to pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectBeneficiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the returned view stays
        // detached.
        return androidx.databinding.ViewDataBinding.<ActivitySelectBeneficiaryBinding>inflateInternal(inflater, R.layout.activity_select_beneficiary, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectBeneficiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's own layout params are not applied until it is added
        // somewhere.
        return androidx.databinding.ViewDataBinding.<ActivitySelectBeneficiaryBinding>inflateInternal(inflater, R.layout.activity_select_beneficiary, null, false, component);
    }

    @NonNull
    public static ActivitySelectBeneficiaryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectBeneficiaryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_select_beneficiary.
        return (ActivitySelectBeneficiaryBinding)bind(component, view, R.layout.activity_select_beneficiary);
    }
}
