package in.nic.bhopal.ttds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import in.nic.bhopal.ttds.R;

/**
 * Typed handle to R.layout.activity_view_books_at_school: a school spinner, a button that loads
 * the books held by that school, and the list of those books.
 */
public abstract class ActivityViewBooksAtSchoolBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnViewBooks;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner spinSchool;

  /**
   * Each view parameter is stored in the field of the same name. The subclass passes its views in
   * this order, the alphabetical order of the fields, which is not the slot order.
   */
  protected ActivityViewBooksAtSchoolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnViewBooks, RecyclerView recyclerView,
      Spinner spinSchool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewBooks = btnViewBooks;
    this.recyclerView = recyclerView;
    this.spinSchool = spinSchool;
  }

  @NonNull
  public static ActivityViewBooksAtSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root supplies layout params, and the view is added to root only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewBooksAtSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewBooksAtSchoolBinding>inflateInternal(inflater, R.layout.activity_view_books_at_school, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewBooksAtSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout's root element are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewBooksAtSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityViewBooksAtSchoolBinding>inflateInternal(inflater, R.layout.activity_view_books_at_school, null, false, component);
  }

  @NonNull
  public static ActivityViewBooksAtSchoolBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_view_books_at_school layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewBooksAtSchoolBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityViewBooksAtSchoolBinding)bind(component, view, R.layout.activity_view_books_at_school);
  }
}
