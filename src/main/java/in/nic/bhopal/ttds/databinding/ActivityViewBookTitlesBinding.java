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
 * Typed handle to R.layout.activity_view_book_titles: three lines naming the chosen recipient,
 * class and book type, and the list of matching titles.
 */
public abstract class ActivityViewBookTitlesBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookType;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView recipientType;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Each view parameter is stored in the field of the same name. The subclass passes its views in
   * this order, the alphabetical order of the fields, which is not the slot order.
   */
  protected ActivityViewBookTitlesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bookType, TextView className, TextView recipientType,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookType = bookType;
    this.className = className;
    this.recipientType = recipientType;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityViewBookTitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root supplies layout params, and the view is added to root only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewBookTitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewBookTitlesBinding>inflateInternal(inflater, R.layout.activity_view_book_titles, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewBookTitlesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout's root element are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewBookTitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityViewBookTitlesBinding>inflateInternal(inflater, R.layout.activity_view_book_titles, null, false, component);
  }

  @NonNull
  public static ActivityViewBookTitlesBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_view_book_titles layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewBookTitlesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityViewBookTitlesBinding)bind(component, view, R.layout.activity_view_book_titles);
  }
}
