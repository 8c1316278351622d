/*
 * Gives typed access to the card, RecyclerView, text view and title of the
 * activity_school_dispatch_order layout and carries a bindable SchoolDispatchOrder.
 * setDispatchOrder is abstract, so what reaches the views depends on the concrete subclass the
 * library creates for this layout. getDispatchOrder returns the stored field. Instances come from
 * the inflate and bind factories, whose overloads without a component forward
 * DataBindingUtil.getDefaultComponent().
 */
package in.nic.bhopal.ttds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.database.entities.SchoolDispatchOrder;

public abstract class ActivitySchoolDispatchOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView title;

  /**
   * Null until assigned; the getter returns it as is.
   */
  @Bindable
  protected SchoolDispatchOrder mDispatchOrder;

  /**
   * The four views arrive already located and cast, in parameter order, and stay fixed for the
   * binding's lifetime.
   */
  protected ActivitySchoolDispatchOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cardView, RecyclerView recyclerView, TextView textView,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.title = title;
  }

  public abstract void setDispatchOrder(@Nullable SchoolDispatchOrder DispatchOrder);

  @Nullable
  public SchoolDispatchOrder getDispatchOrder() {
    return mDispatchOrder;
  }

  @NonNull
  public static ActivitySchoolDispatchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySchoolDispatchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySchoolDispatchOrderBinding>inflateInternal(inflater, R.layout.activity_school_dispatch_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySchoolDispatchOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySchoolDispatchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout parameters declared on the layout's root element are not
    // applied.
    return ViewDataBinding.<ActivitySchoolDispatchOrderBinding>inflateInternal(inflater, R.layout.activity_school_dispatch_order, null, false, component);
  }

  public static ActivitySchoolDispatchOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySchoolDispatchOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of activity_school_dispatch_order.
    return (ActivitySchoolDispatchOrderBinding)bind(component, view, R.layout.activity_school_dispatch_order);
  }
}
