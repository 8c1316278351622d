/*
 * Binds the five TextView fields of a ViewStudentAdapter row holder to views looked up by id in
 * the inflated row, and sets them back to null on unbind. All lookups run in the constructor, so a
 * row layout missing any id fails as soon as the holder is built.
 */
package in.nic.bhopal.ttds.adapters.teacher;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.nic.bhopal.ttds.R;

public class ViewStudentAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ViewStudentAdapter.MyViewHolder target;

  @UiThread
  public ViewStudentAdapter$MyViewHolder_ViewBinding(ViewStudentAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.samagraId = Utils.findRequiredViewAsType(source, R.id.samagraId, "field 'samagraId'", TextView.class);
    target.dateOfDistribute = Utils.findRequiredViewAsType(source, R.id.dateOfDistribute, "field 'dateOfDistribute'", TextView.class);
    target.studentDetail = Utils.findRequiredViewAsType(source, R.id.studentDetail, "field 'studentDetail'", TextView.class);
    target.tvSNo = Utils.findRequiredViewAsType(source, R.id.tvSNo, "field 'tvSNo'", TextView.class);
    target.fatherName = Utils.findRequiredViewAsType(source, R.id.fatherName, "field 'fatherName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewStudentAdapter.MyViewHolder target = this.target;
    // The stored holder reference is the bound flag: unbind clears it first, so a second unbind on
    // the same binding throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.samagraId = null;
    target.dateOfDistribute = null;
    target.studentDetail = null;
    target.tvSNo = null;
    target.fatherName = null;
  }
}
