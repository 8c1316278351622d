/*
 * Connects the six widgets of a book row to a BookDetailAdapter.MyViewHolder and later disconnects
 * them. The constructor finds each view by id in the row and assigns it to the holder. unbind
 * clears every field along with the stored holder, so a single binding can be released only once.
 */
package in.nic.bhopal.ttds.adapters.teacher;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.nic.bhopal.ttds.R;

public class BookDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private BookDetailAdapter.MyViewHolder target;

  public BookDetailAdapter$MyViewHolder_ViewBinding(BookDetailAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when the id is missing from the row or the
    // view is not of the requested type; the holder's fields therefore have to match the book
    // layout exactly.
    target.booksInPacket = Utils.findRequiredViewAsType(source, R.id.booksInPacket, "field 'booksInPacket'", TextView.class);
    target.tvSNo = Utils.findRequiredViewAsType(source, R.id.tvSNo, "field 'tvSNo'", TextView.class);
    target.book_title = Utils.findRequiredViewAsType(source, R.id.book_title, "field 'book_title'", TextView.class);
    target.book_class = Utils.findRequiredViewAsType(source, R.id.book_class, "field 'book_class'", TextView.class);
    target.book_medium = Utils.findRequiredViewAsType(source, R.id.book_medium, "field 'book_medium'", TextView.class);
    target.viewDetail = Utils.findRequiredViewAsType(source, R.id.view_detail, "field 'viewDetail'", Button.class);
  }

  @Override
  public void unbind() {
    BookDetailAdapter.MyViewHolder target = this.target;
    // Calling unbind again after target was set to null throws IllegalStateException instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.booksInPacket = null;
    target.tvSNo = null;
    target.book_title = null;
    target.book_class = null;
    target.book_medium = null;
    target.viewDetail = null;
  }
}
