/*
 * Binds the eight text views of a school book-stock row into its holder. The constructor looks
 * each one up by id in the row view and assigns it to the same-named field, and unbind sets every
 * field back to null. unbind works once per binder, because it clears its own target before the
 * fields and a later call throws.
 */
package in.nic.bhopal.ttds.adapters.teacher;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.nic.bhopal.ttds.R;

@SuppressWarnings("ALL")
public class ViewBooksAtSchoolAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private ViewBooksAtSchoolAdapter.MyViewHolder target;

    @UiThread
    public ViewBooksAtSchoolAdapter$MyViewHolder_ViewBinding(ViewBooksAtSchoolAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.bookDetail = Utils.findRequiredViewAsType(source, R.id.bookDetail, "field 'bookDetail'", TextView.class);
        target.stock = Utils.findRequiredViewAsType(source, R.id.stock, "field 'stock'", TextView.class);
        target.target = Utils.findRequiredViewAsType(source, R.id.target, "field 'target'", TextView.class);
        target.totalEnrollment = Utils.findRequiredViewAsType(source, R.id.totalEnrollment, "field 'totalEnrollment'", TextView.class);
        target.distributedBooks = Utils.findRequiredViewAsType(source, R.id.distributedBooks, "field 'distributedBooks'", TextView.class);
        // The label view is bound here like the counts; the adapter later chooses its text from
        // the enrollment, the distributed count and the current stock.
        target.tvPendingLabel = Utils.findRequiredViewAsType(source, R.id.tvPendingLabel, "field 'tvPendingLabel'", TextView.class);
        target.requiredBooksCount = Utils.findRequiredViewAsType(source, R.id.requiredBooksCount, "field 'requiredBooksCount'", TextView.class);
        target.extraBooksCount = Utils.findRequiredViewAsType(source, R.id.extraBooksCount, "field 'extraBooksCount'", TextView.class);
    }

    @Override
    public void unbind() {
        ViewBooksAtSchoolAdapter.MyViewHolder target = this.target;
        // Clearing the target first makes a repeated unbind fail at once instead of nulling the
        // fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bookDetail = null;
        target.stock = null;
        target.target = null;
        target.totalEnrollment = null;
        target.distributedBooks = null;
        target.tvPendingLabel = null;
        target.requiredBooksCount = null;
        target.extraBooksCount = null;
    }
}
