package in.nic.bhopal.ttds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.ttds.R;

/**
 * Binding for R.layout.view_books_layout, one row of the title list. The row's text comes from
 * bookDetail; the adapter tints cardView on alternate rows.
 */
public abstract class ViewBooksLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  /**
   * Assigning mBookDetail directly sets no dirty flag, so the view updates only through
   * setBookDetail.
   */
  @Bindable
  protected String mBookDetail;

  /**
   * Each view parameter is stored in the field of the same name. The subclass passes its views in
   * this order, the alphabetical order of the fields, which is not the slot order.
   */
  protected ViewBooksLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  public abstract void setBookDetail(@Nullable String bookDetail);

  @Nullable
  public String getBookDetail() {
    return mBookDetail;
  }

  @NonNull
  public static ViewBooksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root supplies layout params, and the view is added to root only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBooksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBooksLayoutBinding>inflateInternal(inflater, R.layout.view_books_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBooksLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout's root element are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBooksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBooksLayoutBinding>inflateInternal(inflater, R.layout.view_books_layout, null, false, component);
  }

  @NonNull
  public static ViewBooksLayoutBinding bind(@NonNull View view) {
    // The view must be the root of an inflated view_books_layout layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBooksLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewBooksLayoutBinding)bind(component, view, R.layout.view_books_layout);
  }
}
