/*
 * Connects a received-books row holder to its three text views and later clears those references.
 * The constructor finds each view by id in the row; unbind nulls the holder's fields. unbind must
 * come after construction and throws if it is called a second time.
 */
package in.nic.bhopal.ttds.adapters.teacher;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.nic.bhopal.ttds.R;

public class ViewBooksReceivedAdapter$MyViewBooksReceivedHolder_ViewBinding implements Unbinder {
    private ViewBooksReceivedAdapter.MyViewBooksReceivedHolder target;

    public ViewBooksReceivedAdapter$MyViewBooksReceivedHolder_ViewBinding(ViewBooksReceivedAdapter.MyViewBooksReceivedHolder target, View source) {
        this.target = target;

        target.bookName = Utils.findRequiredViewAsType(source, R.id.bookName, "field 'bookName'", TextView.class);
        target.noOfBooksReceived = Utils.findRequiredViewAsType(source, R.id.noOfBooksReceived, "field 'noOfBooksReceived'", TextView.class);
        // The surrender button's id is surrenderBooks, while the holder field is called
        // txtSurrenderBooks.
        target.txtSurrenderBooks = Utils.findRequiredViewAsType(source, R.id.surrenderBooks, "field 'txtSurrenderBooks'", TextView.class);
    }

    @Override
    public void unbind() {
        ViewBooksReceivedAdapter.MyViewBooksReceivedHolder target = this.target;
        // Nulling target after this check makes a repeated unbind throw instead of clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bookName = null;
        target.noOfBooksReceived = null;
        target.txtSurrenderBooks = null;
    }
}
