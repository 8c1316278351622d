/*
 * Binds the ViewStudentAtSchoolAdapter row holder's four TextViews and its distribution CheckBox
 * to views found by id in the row, and sets them back to null on unbind. Every lookup happens in
 * the constructor, so a layout lacking one of the ids, or holding a view of another type under it,
 * fails as soon as the holder is created.
 */
package in.nic.bhopal.ttds.adapters.teacher;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.nic.bhopal.ttds.R;

public class ViewStudentAtSchoolAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ViewStudentAtSchoolAdapter.MyViewHolder target;

  @UiThread
  public ViewStudentAtSchoolAdapter$MyViewHolder_ViewBinding(
      ViewStudentAtSchoolAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.samagraId = Utils.findRequiredViewAsType(source, R.id.samagraId, "field 'samagraId'", TextView.class);
    target.studentDetail = Utils.findRequiredViewAsType(source, R.id.studentDetail, "field 'studentDetail'", TextView.class);
    target.tvSNo = Utils.findRequiredViewAsType(source, R.id.tvSNo, "field 'tvSNo'", TextView.class);
    target.fatherName = Utils.findRequiredViewAsType(source, R.id.fatherName, "field 'fatherName'", TextView.class);
    target.distributeCheck = Utils.findRequiredViewAsType(source, R.id.distributeCheck, "field 'distributeCheck'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewStudentAtSchoolAdapter.MyViewHolder target = this.target;
    // A cleared target marks the binding as already unbound, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.samagraId = null;
    target.studentDetail = null;
    target.tvSNo = null;
    target.fatherName = null;
    target.distributeCheck = null;
  }
}
