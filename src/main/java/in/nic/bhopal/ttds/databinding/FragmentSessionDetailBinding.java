/*
 * Abstract binding for the session detail layout. Each inflate and bind overload reaches
 * ViewDataBinding with R.layout.fragment_session_detail, and the shorter forms supply
 * DataBindingUtil's default component. The concrete subclass stores the session and schedules the
 * rebind, and getSession reads back the stored field.
 */
package in.nic.bhopal.ttds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.database.entities.Session;

/**
 * Binding for R.layout.fragment_session_detail that shows the name of one academic session. The
 * concrete subclass supplies setSession.
 */
public abstract class FragmentSessionDetailBinding extends ViewDataBinding {
  /**
   * Assigning mSession directly sets no dirty flag, so the view updates only through
   * setSession.
   */
  @Bindable
  protected Session mSession;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the shown subclass passes 0, as it observes
   * no fields.
   */
  protected FragmentSessionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value in mSession, since getSession reads only that field.
   */
  public abstract void setSession(@Nullable Session session);

  @Nullable
  public Session getSession() {
    // Returns the last value set, or null before any setSession call.
    return mSession;
  }

  @NonNull
  public static FragmentSessionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSessionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<FragmentSessionDetailBinding>inflateInternal(inflater, R.layout.fragment_session_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSessionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSessionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is neither attached nor given layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentSessionDetailBinding>inflateInternal(inflater, R.layout.fragment_session_detail, null, false, component);
  }

  @NonNull
  public static FragmentSessionDetailBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_session_detail layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSessionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding, and the cast narrows it to this type.
    return (FragmentSessionDetailBinding)bind(component, view, R.layout.fragment_session_detail);
  }
}
