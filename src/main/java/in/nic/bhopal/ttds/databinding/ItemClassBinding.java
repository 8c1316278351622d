/*
 * Ties the item_class layout to a single ClassDetail value kept in mItem. The static inflate
 * methods build a binding from a fresh inflation of that layout, and bind builds one from a view
 * already inflated from it. The overloads without a component pass the default one from
 * DataBindingUtil. A subclass supplies setItem, which must store the value and schedule the views
 * to refresh; getItem only reads the field back.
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
import in.nic.bhopal.ttds.database.dto.ClassDetail;

public abstract class ItemClassBinding extends ViewDataBinding {
  /**
   * Marked bindable so that a change can be announced under its property id; it is written only
   * through setItem and may be null.
   */
  @Bindable
  protected ClassDetail mItem;

  protected ItemClassBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ClassDetail item);

  @Nullable
  public ClassDetail getItem() {
    return mItem;
  }

  @NonNull
  public static ItemClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClassBinding>inflateInternal(inflater, R.layout.item_class, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the returned root view is not attached to any
    // parent.
    return ViewDataBinding.<ItemClassBinding>inflateInternal(inflater, R.layout.item_class, null, false, component);
  }

  @NonNull
  public static ItemClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemClassBinding)bind(component, view, R.layout.item_class);
  }
}
