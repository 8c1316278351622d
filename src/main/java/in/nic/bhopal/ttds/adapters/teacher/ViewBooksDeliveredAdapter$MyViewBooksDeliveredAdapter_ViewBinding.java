/*
 * Connects a delivered-books row holder to its four views. The constructor looks up each id in the
 * row view and stores the view in the matching holder field. unbind sets those fields back to null
 * so the holder no longer refers to the views. The constructor must run first, and unbind works
 * only once; a second call throws.
 */
package in.nic.bhopal.ttds.adapters.teacher;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.nic.bhopal.ttds.R;

public class ViewBooksDeliveredAdapter$MyViewBooksDeliveredAdapter_ViewBinding implements Unbinder {
    private ViewBooksDeliveredAdapter.MyViewBooksDeliveredAdapter target;

    public ViewBooksDeliveredAdapter$MyViewBooksDeliveredAdapter_ViewBinding(ViewBooksDeliveredAdapter.MyViewBooksDeliveredAdapter target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not in the row layout or the view has another
        // type, so a changed layout fails when the row is created.
        target.bookName = Utils.findRequiredViewAsType(source, R.id.bookName, "field 'bookName'", TextView.class);
        target.noOfBooksReceived = Utils.findRequiredViewAsType(source, R.id.noOfBooksReceived, "field 'noOfBooksReceived'", TextView.class);
        target.dateOfReceipt = Utils.findRequiredViewAsType(source, R.id.dateOfReceipt, "field 'dateOfReceipt'", TextView.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    }

    @Override
    public void unbind() {
        ViewBooksDeliveredAdapter.MyViewBooksDeliveredAdapter target = this.target;
        // Because target is nulled right after this check, any later unbind call throws here
        // instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bookName = null;
        target.noOfBooksReceived = null;
        target.dateOfReceipt = null;
        target.cardView = null;
    }
}
