/*
 * Gives typed access to the views of activity_accept_dispatch_order and holds the bound dispatch
 * order. Every inflate and bind overload ends in inflateInternal or bind with the same layout id.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent().
 * ActivityAcceptDispatchOrderBindingImpl supplies the view fields through the constructor and
 * implements setDispatchOrder.
 */
package in.nic.bhopal.ttds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.database.entities.SchoolDispatchOrder;

/**
 * Typed handle to R.layout.activity_accept_dispatch_order with one bindable
 * SchoolDispatchOrder, shown in the summary at the top; the rest are the receiving controls.
 */
public abstract class ActivityAcceptDispatchOrderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCapturePhoto;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final ImageView ivCapturedPhoto;

  @NonNull
  public final TextView labelCaptureImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView schoolLocation;

  /**
   * Written only by the subclass's setDispatchOrder. It stays null until an order is set, and
   * getDispatchOrder reads it without taking the binding's lock.
   */
  @Bindable
  protected SchoolDispatchOrder mDispatchOrder;

  /**
   * The views arrive in alphabetical field order. The subclass passes 0 for _localFieldCount
   * because it watches no observable fields.
   */
  protected ActivityAcceptDispatchOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCapturePhoto, MaterialButton btnSave,
      LinearLayout imageLayout, ImageView ivCapturedPhoto, TextView labelCaptureImage,
      RecyclerView recyclerView, TextView schoolLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCapturePhoto = btnCapturePhoto;
    this.btnSave = btnSave;
    this.imageLayout = imageLayout;
    this.ivCapturedPhoto = ivCapturedPhoto;
    this.labelCaptureImage = labelCaptureImage;
    this.recyclerView = recyclerView;
    this.schoolLocation = schoolLocation;
  }

  /**
   * The implementation stores the order, raises dirty bit 0x1, notifies property id 2 and requests
   * a rebind. The summary text views therefore change on the next binding pass, not during this
   * call.
   */
  public abstract void setDispatchOrder(@Nullable SchoolDispatchOrder DispatchOrder);

  @Nullable
  public SchoolDispatchOrder getDispatchOrder() {
    return mDispatchOrder;
  }

  @NonNull
  public static ActivityAcceptDispatchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers never have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAcceptDispatchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned view stays
    // detached.
    return ViewDataBinding.<ActivityAcceptDispatchOrderBinding>inflateInternal(inflater, R.layout.activity_accept_dispatch_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAcceptDispatchOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAcceptDispatchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's own layout params are not applied until it is added
    // somewhere.
    return ViewDataBinding.<ActivityAcceptDispatchOrderBinding>inflateInternal(inflater, R.layout.activity_accept_dispatch_order, null, false, component);
  }

  @NonNull
  public static ActivityAcceptDispatchOrderBinding bind(@NonNull View view) {
    // Delegates with the default component to the overload that casts the looked-up binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAcceptDispatchOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_accept_dispatch_order.
    return (ActivityAcceptDispatchOrderBinding)bind(component, view, R.layout.activity_accept_dispatch_order);
  }
}
