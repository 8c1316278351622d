package in.nic.bhopal.ttds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.ttds.R;

/**
 * Typed handle to R.layout.activity_teacher_home, the teacher's menu of four tiles. The screen
 * sets its own click listener on each tile.
 */
public abstract class ActivityTeacherHomeBinding extends ViewDataBinding {
  @NonNull
  public final CardView distributeBooksToStudents;

  @NonNull
  public final CardView manageBooksReceipts;

  @NonNull
  public final CardView viewbooksDeliveredAtBlockOffice;

  @NonNull
  public final CardView viewbooksSchool;

  /**
   * Each view parameter is stored in the field of the same name. The subclass passes its views in
   * this order, the alphabetical order of the fields, which is not the slot order.
   */
  protected ActivityTeacherHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView distributeBooksToStudents, CardView manageBooksReceipts,
      CardView viewbooksDeliveredAtBlockOffice, CardView viewbooksSchool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distributeBooksToStudents = distributeBooksToStudents;
    this.manageBooksReceipts = manageBooksReceipts;
    this.viewbooksDeliveredAtBlockOffice = viewbooksDeliveredAtBlockOffice;
    this.viewbooksSchool = viewbooksSchool;
  }

  @NonNull
  public static ActivityTeacherHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root supplies layout params, and the view is added to root only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeacherHomeBinding>inflateInternal(inflater, R.layout.activity_teacher_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeacherHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout's root element are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTeacherHomeBinding>inflateInternal(inflater, R.layout.activity_teacher_home, null, false, component);
  }

  @NonNull
  public static ActivityTeacherHomeBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_teacher_home layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTeacherHomeBinding)bind(component, view, R.layout.activity_teacher_home);
  }
}
