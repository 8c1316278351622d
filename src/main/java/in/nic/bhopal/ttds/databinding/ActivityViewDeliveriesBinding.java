package in.nic.bhopal.ttds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.ttds.R;

/**
 * Typed handle to R.layout.activity_view_deliveries: a clickable header that opens the filter sheet of
 * ViewDeliveryActivity, and the list of results below it. There is no bindable variable.
 */
public abstract class ActivityViewDeliveriesBinding extends ViewDataBinding {
  @NonNull
  public final TextView header;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Each view parameter is stored in the field of the same name. The subclass passes its views in
   * this order, the alphabetical order of the fields, which is not the slot order.
   */
  protected ActivityViewDeliveriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView header, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityViewDeliveriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root supplies layout params, and the view is added to root only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewDeliveriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewDeliveriesBinding>inflateInternal(inflater, R.layout.activity_view_deliveries, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewDeliveriesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout's root element are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewDeliveriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityViewDeliveriesBinding>inflateInternal(inflater, R.layout.activity_view_deliveries, null, false, component);
  }

  @NonNull
  public static ActivityViewDeliveriesBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_view_deliveries layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewDeliveriesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityViewDeliveriesBinding)bind(component, view, R.layout.activity_view_deliveries);
  }
}
