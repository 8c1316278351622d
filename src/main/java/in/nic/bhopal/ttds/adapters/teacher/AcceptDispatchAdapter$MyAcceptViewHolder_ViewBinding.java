/*
 * Connects the four widgets of an accept-dispatch row to a MyAcceptViewHolder and later
 * disconnects them. The constructor looks up each view by id inside the row and stores it on the
 * holder's fields. unbind nulls those fields and drops the holder reference, so it can run only
 * once per binding.
 */
package in.nic.bhopal.ttds.adapters.teacher;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.nic.bhopal.ttds.R;

public class AcceptDispatchAdapter$MyAcceptViewHolder_ViewBinding implements Unbinder {
  private AcceptDispatchAdapter.MyAcceptViewHolder target;

  public AcceptDispatchAdapter$MyAcceptViewHolder_ViewBinding(AcceptDispatchAdapter.MyAcceptViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent or the view has another
    // type, so the row layout and the holder fields must agree.
    target.bookName = Utils.findRequiredViewAsType(source, R.id.bookName, "field 'bookName'", TextView.class);
    target.noOfBookOrders = Utils.findRequiredViewAsType(source, R.id.noOfBookOrders, "field 'noOfBookOrders'", TextView.class);
    target.textAlert = Utils.findRequiredViewAsType(source, R.id.textAlert, "field 'textAlert'", TextView.class);
    target.noOfReceivedBookOrders = Utils.findRequiredViewAsType(source, R.id.noOfReceivedBookOrders, "field 'noOfReceivedBookOrders'", EditText.class);
  }

  @Override
  public void unbind() {
    AcceptDispatchAdapter.MyAcceptViewHolder target = this.target;
    // A second call, after target has already been cleared, throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bookName = null;
    target.noOfBookOrders = null;
    target.textAlert = null;
    target.noOfReceivedBookOrders = null;
  }
}
