/*
 * Holds typed references to the two views of the activity_receive_return_request layout, a
 * RecyclerView and a title TextView. Static factories either inflate that layout or wrap a root
 * that is already inflated. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart. That counterpart hands the
 * layout id to ViewDataBinding, and the library then builds the concrete subclass registered for
 * that id and fills these fields.
 */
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

public abstract class ActivityReceiveReturnRequestBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * The view fields are final, so the subclass must locate every view before calling this;
   * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks.
   */
  protected ActivityReceiveReturnRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public static ActivityReceiveReturnRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiveReturnRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters, and a null root leaves the view detached.
    return ViewDataBinding.<ActivityReceiveReturnRequestBinding>inflateInternal(inflater, R.layout.activity_receive_return_request, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceiveReturnRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiveReturnRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReceiveReturnRequestBinding>inflateInternal(inflater, R.layout.activity_receive_return_request, null, false, component);
  }

  public static ActivityReceiveReturnRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiveReturnRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the cast only narrows the library's result to this
    // type.
    return (ActivityReceiveReturnRequestBinding)bind(component, view, R.layout.activity_receive_return_request);
  }
}
