/*
 * Holds the four text views of a book-demand row for its holder. The constructor finds each view
 * by id in the row and stores it in the matching holder field, and unbind nulls those fields
 * again. unbind works only once, because it clears its own target first and a second call throws.
 */
package in.nic.bhopal.ttds.adapters.teacher;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.nic.bhopal.ttds.R;

@SuppressWarnings("ALL")
public class RaiseBookDemandAtSchoolAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private RaiseBookDemandAtSchoolAdapter.MyViewHolder target;

    @UiThread
    public RaiseBookDemandAtSchoolAdapter$MyViewHolder_ViewBinding(RaiseBookDemandAtSchoolAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Each required lookup needs the id to be present in the row as a TextView; the quoted
        // field name is what the error message shows when it is not.
        target.bookDetail = Utils.findRequiredViewAsType(source, R.id.bookDetail, "field 'bookDetail'", TextView.class);
        target.target = Utils.findRequiredViewAsType(source, R.id.target, "field 'target'", TextView.class);
        target.totalEnrollment = Utils.findRequiredViewAsType(source, R.id.totalEnrollment, "field 'totalEnrollment'", TextView.class);
        target.requiredBooksCount = Utils.findRequiredViewAsType(source, R.id.requiredBooksCount, "field 'requiredBooksCount'", TextView.class);
    }

    @Override
    public void unbind() {
        RaiseBookDemandAtSchoolAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bookDetail = null;
        target.target = null;
        target.totalEnrollment = null;
        target.requiredBooksCount = null;
    }
}
