/*
 * Gives callers a typed binding for the view_session layout. The static inflate and bind methods
 * return an instance tied to R.layout.view_session, and the session property holds the Session
 * whose name the row shows. Callers set the session on this type, and the concrete subclass keeps
 * the dirty flags and writes the text.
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
 * Binding for R.layout.view_session, one row of the session list. The concrete subclass
 * supplies setSession.
 */
public abstract class ViewSessionBinding extends ViewDataBinding {
  /**
   * Assigning mSession directly sets no dirty flag, so the view updates only through
   * setSession.
   */
  @Bindable
  protected Session mSession;

  /**
   * No view is passed up. The subclass keeps its root and TextView in private fields, so callers
   * reach no child view through this type.
   */
  protected ViewSessionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the session, mark it dirty and schedule a rebind. A null session later
   * renders as empty text.
   */
  public abstract void setSession(@Nullable Session session);

  @Nullable
  public Session getSession() {
    return mSession;
  }

  /**
   * A list parent with attachToRoot false gives the row that parent's layout params without adding
   * it, leaving the adapter to attach it.
   */
  @NonNull
  public static ViewSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component reaches any binding adapters that need one. The default-component overloads
    // above pass DataBindingUtil's default here.
    return ViewDataBinding.<ViewSessionBinding>inflateInternal(inflater, R.layout.view_session, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSessionBinding>inflateInternal(inflater, R.layout.view_session, null, false, component);
  }

  @NonNull
  public static ViewSessionBinding bind(@NonNull View view) {
    // The view must be the root of an inflated view_session layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSessionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSessionBinding)bind(component, view, R.layout.view_session);
  }
}
