package in.nic.bhopal.ttds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import in.nic.bhopal.ttds.R;

/**
 * Typed handle to R.layout.activity_surrender_books. The screen shows the book and the number
 * received, and takes the number of extra books to surrender twice, once more to confirm.
 */
public abstract class ActivitySurrenderBooksBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookName;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextView noOfBooksReceived;

  @NonNull
  public final EditText noOfConfirmShort;

  @NonNull
  public final EditText noofBooksShort;

  /**
   * Each view parameter is stored in the field of the same name. The subclass passes its views in
   * this order, the alphabetical order of the fields, which is not the slot order.
   */
  protected ActivitySurrenderBooksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bookName, MaterialButton btnSave, TextView noOfBooksReceived,
      EditText noOfConfirmShort, EditText noofBooksShort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookName = bookName;
    this.btnSave = btnSave;
    this.noOfBooksReceived = noOfBooksReceived;
    this.noOfConfirmShort = noOfConfirmShort;
    this.noofBooksShort = noofBooksShort;
  }

  @NonNull
  public static ActivitySurrenderBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root supplies layout params, and the view is added to root only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySurrenderBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySurrenderBooksBinding>inflateInternal(inflater, R.layout.activity_surrender_books, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySurrenderBooksBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout's root element are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySurrenderBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySurrenderBooksBinding>inflateInternal(inflater, R.layout.activity_surrender_books, null, false, component);
  }

  @NonNull
  public static ActivitySurrenderBooksBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_surrender_books layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySurrenderBooksBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySurrenderBooksBinding)bind(component, view, R.layout.activity_surrender_books);
  }
}
