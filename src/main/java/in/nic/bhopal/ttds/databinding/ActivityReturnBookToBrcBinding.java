/*
 * Exposes the ten id-bearing views of the activity_return_book_to_brc layout as public final
 * fields: three dropdowns (school, type, classes), a school name input, a RecyclerView, a consent
 * CheckBox, two buttons, the title and the layout around the submit controls. Callers get an
 * instance through the inflate or bind factories. Those without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants, which give
 * R.layout.activity_return_book_to_brc to ViewDataBinding so it creates the matching subclass. No
 * bindable variables are declared, so the class only gives access to views.
 */
package in.nic.bhopal.ttds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import in.nic.bhopal.ttds.R;

public abstract class ActivityReturnBookToBrcBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialButton btnViewBooks;

  @NonNull
  public final CheckBox cbConsent;

  @NonNull
  public final MaterialAutoCompleteTextView classes;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialAutoCompleteTextView school;

  @NonNull
  public final TextInputEditText schoolName;

  @NonNull
  public final LinearLayout submitLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialAutoCompleteTextView type;

  /**
   * Subclasses pass each view already cast to its widget type, in the order listed here; swapping
   * two arguments of the same type, such as the three MaterialAutoCompleteTextView fields, would
   * still compile but wire the wrong view to the field.
   */
  protected ActivityReturnBookToBrcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnSave, MaterialButton btnViewBooks, CheckBox cbConsent,
      MaterialAutoCompleteTextView classes, RecyclerView recyclerView,
      MaterialAutoCompleteTextView school, TextInputEditText schoolName, LinearLayout submitLayout,
      TextView title, MaterialAutoCompleteTextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.btnViewBooks = btnViewBooks;
    this.cbConsent = cbConsent;
    this.classes = classes;
    this.recyclerView = recyclerView;
    this.school = school;
    this.schoolName = schoolName;
    this.submitLayout = submitLayout;
    this.title = title;
    this.type = type;
  }

  @NonNull
  public static ActivityReturnBookToBrcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReturnBookToBrcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree joins root or only takes root's layout
    // parameters.
    return ViewDataBinding.<ActivityReturnBookToBrcBinding>inflateInternal(inflater, R.layout.activity_return_book_to_brc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReturnBookToBrcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReturnBookToBrcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout attributes are not turned into layout parameters,
    // since LayoutInflater needs a parent to build them.
    return ViewDataBinding.<ActivityReturnBookToBrcBinding>inflateInternal(inflater, R.layout.activity_return_book_to_brc, null, false, component);
  }

  public static ActivityReturnBookToBrcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReturnBookToBrcBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityReturnBookToBrcBinding)bind(component, view, R.layout.activity_return_book_to_brc);
  }
}
