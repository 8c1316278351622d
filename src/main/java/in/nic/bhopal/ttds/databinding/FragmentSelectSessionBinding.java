package in.nic.bhopal.ttds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import in.nic.bhopal.ttds.R;

/**
 * Typed handle to R.layout.fragment_select_session, a sheet with one session drop-down and the
 * apply and reset buttons.
 */
public abstract class FragmentSelectSessionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton apply;

  @NonNull
  public final MaterialButton reset;

  @NonNull
  public final MaterialAutoCompleteTextView session;

  /**
   * Each view parameter is stored in the field of the same name. The subclass passes its views in
   * this order, the alphabetical order of the fields, which is not the slot order.
   */
  protected FragmentSelectSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton apply, MaterialButton reset, MaterialAutoCompleteTextView session) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.reset = reset;
    this.session = session;
  }

  @NonNull
  public static FragmentSelectSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root supplies layout params, and the view is added to root only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectSessionBinding>inflateInternal(inflater, R.layout.fragment_select_session, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout's root element are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectSessionBinding>inflateInternal(inflater, R.layout.fragment_select_session, null, false, component);
  }

  @NonNull
  public static FragmentSelectSessionBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_select_session layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectSessionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectSessionBinding)bind(component, view, R.layout.fragment_select_session);
  }
}
