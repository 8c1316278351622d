/*
 * Run through ButterKnife.bind in the role row holder. It finds the TextView with id roleName
 * under the row view and stores it in the holder; unbind nulls it again.
 */
package in.nic.bhopal.ttds.adapters.teacher;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.nic.bhopal.ttds.R;

/**
 * Assigns the role row holder's only field from its layout id.
 */
public class RoleAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RoleAdapter.MyViewHolder target;

  public RoleAdapter$MyViewHolder_ViewBinding(RoleAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if roleName is absent from the row layout or is not a TextView.
    target.roleName = Utils.findRequiredViewAsType(source, R.id.roleName, "field 'roleName'", TextView.class);
  }

  @Override
  public void unbind() {
    RoleAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roleName = null;
  }
}
