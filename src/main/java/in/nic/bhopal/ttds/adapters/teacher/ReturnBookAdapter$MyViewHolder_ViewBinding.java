/*
 * Wires the four text views of a return-book row into its holder by id in the constructor and
 * releases them in unbind. unbind may run only once, because it clears its target before the
 * fields.
 */
package in.nic.bhopal.ttds.adapters.teacher;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.nic.bhopal.ttds.R;

@SuppressWarnings("ALL")
public class ReturnBookAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private ReturnBookAdapter.MyViewHolder target;

    @UiThread
    public ReturnBookAdapter$MyViewHolder_ViewBinding(ReturnBookAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.bookDetail = Utils.findRequiredViewAsType(source, R.id.bookDetail, "field 'bookDetail'", TextView.class);
        target.target = Utils.findRequiredViewAsType(source, R.id.target, "field 'target'", TextView.class);
        target.totalEnrollment = Utils.findRequiredViewAsType(source, R.id.totalEnrollment, "field 'totalEnrollment'", TextView.class);
        // The holder field extraBooks is filled from the extraBooksCount id; the quoted name in
        // the call is the field name, not the id.
        target.extraBooks = Utils.findRequiredViewAsType(source, R.id.extraBooksCount, "field 'extraBooks'", TextView.class);
    }

    @Override
    public void unbind() {
        ReturnBookAdapter.MyViewHolder target = this.target;
        // A second unbind finds no target and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bookDetail = null;
        target.target = null;
        target.totalEnrollment = null;
        target.extraBooks = null;
    }
}
