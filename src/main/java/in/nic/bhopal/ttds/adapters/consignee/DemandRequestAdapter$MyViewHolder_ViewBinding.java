/*
 * Connects a demand-request row's detail TextView and accept MaterialButton to the holder's
 * fields, and clears both on unbind. The target field also acts as the bound flag: unbind nulls it
 * first, so a second call throws IllegalStateException.
 */
package in.nic.bhopal.ttds.adapters.consignee;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import in.nic.bhopal.ttds.R;

public class DemandRequestAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DemandRequestAdapter.MyViewHolder target;

  @UiThread
  public DemandRequestAdapter$MyViewHolder_ViewBinding(DemandRequestAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.requestDetail = Utils.findRequiredViewAsType(source, R.id.requestDetail, "field 'requestDetail'", TextView.class);
    // The view under this id must be a MaterialButton, not just any view, or the lookup fails.
    target.accept = Utils.findRequiredViewAsType(source, R.id.accept, "field 'accept'", MaterialButton.class);
  }

  @Override
  public void unbind() {
    DemandRequestAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.requestDetail = null;
    target.accept = null;
  }
}
