/*
 * Finds each widget of a distributed-book row by id and stores it in the holder's field, then sets
 * all eight fields back to null on unbind. A layout missing any id fails while the binding is
 * built. Unbind works once only: the target reference is cleared first, so a second call throws
 * IllegalStateException.
 */
package in.nic.bhopal.ttds.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.nic.bhopal.ttds.R;

public class DistributedBooksAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DistributedBooksAdapter.MyViewHolder target;

  public DistributedBooksAdapter$MyViewHolder_ViewBinding(DistributedBooksAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Field names and ids keep their exact spelling, such as Recieved and School, and must match
    // both the holder and the layout.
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
    DistributedBooksAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
