package in.nic.bhopal.ttds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import in.nic.bhopal.ttds.R;

/**
 * Typed handle to R.layout.fragment_book_type_class_subject_filter, the filter sheet with four
 * drop-downs (book type, class, medium, subject) and the apply and reset buttons.
 */
public abstract class FragmentBookTypeClassSubjectFilterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton apply;

  @NonNull
  public final MaterialAutoCompleteTextView classes;

  @NonNull
  public final MaterialAutoCompleteTextView medium;

  @NonNull
  public final MaterialButton reset;

  @NonNull
  public final MaterialAutoCompleteTextView subject;

  @NonNull
  public final MaterialAutoCompleteTextView type;

  /**
   * Each view parameter is stored in the field of the same name. The subclass passes its views in
   * this order, the alphabetical order of the fields, which is not the slot order.
   */
  protected FragmentBookTypeClassSubjectFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton apply, MaterialAutoCompleteTextView classes,
      MaterialAutoCompleteTextView medium, MaterialButton reset,
      MaterialAutoCompleteTextView subject, MaterialAutoCompleteTextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.classes = classes;
    this.medium = medium;
    this.reset = reset;
    this.subject = subject;
    this.type = type;
  }

  @NonNull
  public static FragmentBookTypeClassSubjectFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root supplies layout params, and the view is added to root only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookTypeClassSubjectFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookTypeClassSubjectFilterBinding>inflateInternal(inflater, R.layout.fragment_book_type_class_subject_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookTypeClassSubjectFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout's root element are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookTypeClassSubjectFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBookTypeClassSubjectFilterBinding>inflateInternal(inflater, R.layout.fragment_book_type_class_subject_filter, null, false, component);
  }

  @NonNull
  public static FragmentBookTypeClassSubjectFilterBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_book_type_class_subject_filter layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookTypeClassSubjectFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBookTypeClassSubjectFilterBinding)bind(component, view, R.layout.fragment_book_type_class_subject_filter);
  }
}
