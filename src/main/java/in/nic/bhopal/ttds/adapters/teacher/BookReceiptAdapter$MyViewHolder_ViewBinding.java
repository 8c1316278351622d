/*
 * Connects the six widgets of a receipt row to a BookReceiptAdapter.MyViewHolder and later
 * disconnects them. The constructor resolves each view by id within the row and stores it on the
 * holder. unbind sets all those fields to null and forgets the holder, which allows only one
 * release per binding.
 */
package in.nic.bhopal.ttds.adapters.teacher;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.nic.bhopal.ttds.R;

public class BookReceiptAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private BookReceiptAdapter.MyViewHolder target;

  public BookReceiptAdapter$MyViewHolder_ViewBinding(BookReceiptAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Any id missing from the row, or bound to a view of a different type, makes the lookup throw
    // with the quoted field name, so the layout and the holder have to stay in step.
    target.tvSNo = Utils.findRequiredViewAsType(source, R.id.tvSNo, "field 'tvSNo'", TextView.class);
    target.receiptID = Utils.findRequiredViewAsType(source, R.id.receiptID, "field 'receiptID'", TextView.class);
    target.receiptDate = Utils.findRequiredViewAsType(source, R.id.receiptDate, "field 'receiptDate'", TextView.class);
    target.bookCount = Utils.findRequiredViewAsType(source, R.id.bookCount, "field 'bookCount'", TextView.class);
    target.session = Utils.findRequiredViewAsType(source, R.id.session, "field 'session'", TextView.class);
    target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.btnUpdate, "field 'btnUpdate'", Button.class);
  }

  @Override
  public void unbind() {
    BookReceiptAdapter.MyViewHolder target = this.target;
    // A repeated unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSNo = null;
    target.receiptID = null;
    target.receiptDate = null;
    target.bookCount = null;
    target.session = null;
    target.btnUpdate = null;
  }
}
