package in.nic.bhopal.ttds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.database.entities.SchoolDispatchOrder;

/**
 * Binding for R.layout.dispatch_order_item, one row of the school's dispatch orders. The root
 * card is the click target, and dispatchDateTV carries an icon the adapter tints by status.
 */
public abstract class DispatchOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView dispatchDateTV;

  /**
   * Assigning mDispatchOrder directly sets no dirty flag, so the views update only through
   * setDispatchOrder.
   */
  @Bindable
  protected SchoolDispatchOrder mDispatchOrder;

  /**
   * Each view parameter is stored in the field of the same name. The subclass passes its views in
   * this order, the alphabetical order of the fields, which is not the slot order.
   */
  protected DispatchOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView dispatchDateTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.dispatchDateTV = dispatchDateTV;
  }

  public abstract void setDispatchOrder(@Nullable SchoolDispatchOrder dispatchOrder);

  @Nullable
  public SchoolDispatchOrder getDispatchOrder() {
    return mDispatchOrder;
  }

  @NonNull
  public static DispatchOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root supplies layout params, and the view is added to root only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DispatchOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DispatchOrderItemBinding>inflateInternal(inflater, R.layout.dispatch_order_item, root, attachToRoot, component);
  }

  @NonNull
  public static DispatchOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout's root element are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DispatchOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DispatchOrderItemBinding>inflateInternal(inflater, R.layout.dispatch_order_item, null, false, component);
  }

  @NonNull
  public static DispatchOrderItemBinding bind(@NonNull View view) {
    // The view must be the root of an inflated dispatch_order_item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DispatchOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DispatchOrderItemBinding)bind(component, view, R.layout.dispatch_order_item);
  }
}
