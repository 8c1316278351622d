/*
 * Finds each widget of a received-book row by id and stores it in the holder, covering two
 * controls for distribution and eight text views; unbind nulls all ten fields. A missing id fails
 * during construction. Unbind is one-shot, because the target is cleared before the fields and a
 * second call throws IllegalStateException.
 */
package in.nic.bhopal.ttds.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.nic.bhopal.ttds.R;

public class ReceivedBooksAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ReceivedBooksAdapter.MyViewHolder target;

  public ReceivedBooksAdapter$MyViewHolder_ViewBinding(ReceivedBooksAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Looked up as a plain View with no type check, because the adapter only toggles its
    // visibility.
    target.distributeLayout = Utils.findRequiredView(source, R.id.distributeLayout, "field 'distributeLayout'");
    // The other lookups also check type, so an id bound to the wrong kind of widget fails here
    // rather than at first use.
    target.btnDistribute = Utils.findRequiredViewAsType(source, R.id.btnDistribute, "field 'btnDistribute'", Button.class);
    target.School = Utils.findRequiredViewAsType(source, R.id.School, "field 'School'", TextView.class);
    target.Recieved = Utils.findRequiredViewAsType(source, R.id.Recieved, "field 'Recieved'", TextView.class);
    target.Distributed = Utils.findRequiredViewAsType(source, R.id.Distributed, "field 'Distributed'", TextView.class);
    target.Available = Utils.findRequiredViewAsType(source, R.id.Available, "field 'Available'", TextView.class);
    target.tvSNo = Utils.findRequiredViewAsType(source, R.id.tvSNo, "field 'tvSNo'", TextView.class);
    target.book_title = Utils.findRequiredViewAsType(source, R.id.book_title, "field 'book_title'", TextView.class);
    target.book_class = Utils.findRequiredViewAsType(source, R.id.book_class, "field 'book_class'", TextView.class);
    target.book_medium = Utils.findRequiredViewAsType(source, R.id.book_medium, "field 'book_medium'", TextView.class);
  }

  @Override
  public void unbind() {
    ReceivedBooksAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.distributeLayout = null;
    target.btnDistribute = null;
    target.School = null;
    target.Recieved = null;
    target.Distributed = null;
    target.Available = null;
    target.tvSNo = null;
    target.book_title = null;
    target.book_class = null;
    target.book_medium = null;
  }
}
