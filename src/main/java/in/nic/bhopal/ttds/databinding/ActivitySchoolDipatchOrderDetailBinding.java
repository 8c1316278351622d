/*
 * Gives typed access to the five id-bearing views of the activity_school_dipatch_order_detail
 * layout and holds one bindable variable, a SchoolDispatchOrder. The subclass registered for the
 * layout implements setDispatchOrder. That setter stores the order in mDispatchOrder and schedules
 * a rebind that copies its values into the layout's text views, while getDispatchOrder returns
 * what was last stored. Creation goes through the inflate and bind factories, and the overloads
 * without a component forward DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.database.entities.SchoolDispatchOrder;

public abstract class ActivitySchoolDipatchOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final ExtendedFloatingActionButton enterReceiving;

  @NonNull
  public final TextView title;

  /**
   * Typed only as View, so callers must cast it to reach a more specific widget.
   */
  @NonNull
  public final View toolbarLayout;

  @NonNull
  public final ExtendedFloatingActionButton viewBookList;

  /**
   * Protected so the subclass's setter can assign it; it stays null until an order is set.
   */
  @Bindable
  protected SchoolDispatchOrder mDispatchOrder;

  /**
   * _localFieldCount is passed on to ViewDataBinding, which uses it to size its list of observed
   * fields.
   */
  protected ActivitySchoolDipatchOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cardView, ExtendedFloatingActionButton enterReceiving,
      TextView title, View toolbarLayout, ExtendedFloatingActionButton viewBookList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.enterReceiving = enterReceiving;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
    this.viewBookList = viewBookList;
  }

  /**
   * Accepts null; the subclass then writes null texts and zero numbers instead of failing.
   */
  public abstract void setDispatchOrder(@Nullable SchoolDispatchOrder DispatchOrder);

  @Nullable
  public SchoolDispatchOrder getDispatchOrder() {
    return mDispatchOrder;
  }

  @NonNull
  public static ActivitySchoolDipatchOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySchoolDipatchOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false only borrows root's layout parameters.
    return ViewDataBinding.<ActivitySchoolDipatchOrderDetailBinding>inflateInternal(inflater, R.layout.activity_school_dipatch_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySchoolDipatchOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySchoolDipatchOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySchoolDipatchOrderDetailBinding>inflateInternal(inflater, R.layout.activity_school_dipatch_order_detail, null, false, component);
  }

  public static ActivitySchoolDipatchOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySchoolDipatchOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySchoolDipatchOrderDetailBinding)bind(component, view, R.layout.activity_school_dipatch_order_detail);
  }
}
