/*
 * Gives callers a typed binding for the view_class layout. The static inflate and bind methods
 * return an instance tied to R.layout.view_class, and the item property holds the DDL that
 * ViewClassBindingImpl renders. Callers set the item on this type, and the subclass tracks what
 * changed and writes the view.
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
import in.nic.bhopal.ttds.database.entities.DDL;

/**
 * Binding for R.layout.view_class that shows one class entry (a DDL). The concrete subclass
 * supplies setItem.
 */
public abstract class ViewClassBinding extends ViewDataBinding {
  /**
   * Only setItem marks this field dirty. Assigning it directly changes nothing on screen until a
   * later full invalidation.
   */
  @Bindable
  protected DDL mItem;

  protected ViewClassBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and schedule a rebind. The text is written when bindings next
   * execute, not during this call.
   */
  public abstract void setItem(@Nullable DDL item);

  @Nullable
  public DDL getItem() {
    return mItem;
  }

  @NonNull
  public static ViewClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewClassBinding>inflateInternal(inflater, R.layout.view_class, root, attachToRoot, component);
  }

  @NonNull
  public static ViewClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and no attach, the row gets no layout params from a parent.
   */
  @NonNull
  @Deprecated
  public static ViewClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewClassBinding>inflateInternal(inflater, R.layout.view_class, null, false, component);
  }

  @NonNull
  public static ViewClassBinding bind(@NonNull View view) {
    // The view must be the root of an inflated view_class layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewClassBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewClassBinding)bind(component, view, R.layout.view_class);
  }
}
