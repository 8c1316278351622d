/*
 * Exposes the container, icon and title views of screen_item_layout as final public fields for
 * callers to fill directly. No data variable is declared, so nothing here refreshes those views.
 * The constructor only stores the views it receives. The static inflate and bind overloads create
 * the binding from a new inflation of the layout or from a view already inflated from it, and the
 * overloads without a component pass DataBindingUtil's default one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.ttds.R;

public abstract class ScreenItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Receives the three views already looked up and keeps them as given.
   */
  protected ScreenItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static ScreenItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates screen_item_layout; attachToRoot controls whether the new root is added to root.
    return ViewDataBinding.<ScreenItemLayoutBinding>inflateInternal(inflater, R.layout.screen_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because no parent is given, the returned root is left unattached.
    return ViewDataBinding.<ScreenItemLayoutBinding>inflateInternal(inflater, R.layout.screen_item_layout, null, false, component);
  }

  @NonNull
  public static ScreenItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for screen_item_layout from an existing view and casts it.
    return (ScreenItemLayoutBinding)bind(component, view, R.layout.screen_item_layout);
  }
}
