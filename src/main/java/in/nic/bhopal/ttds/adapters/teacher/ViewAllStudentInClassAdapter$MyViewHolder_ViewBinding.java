/*
 * Finds the four text views of a student row by id and stores them in the holder, then nulls them
 * in unbind. After the first unbind the target is gone, and any further call throws.
 */
package in.nic.bhopal.ttds.adapters.teacher;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.nic.bhopal.ttds.R;

@SuppressWarnings("ALL")
public class ViewAllStudentInClassAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private ViewAllStudentInClassAdapter.MyViewHolder target;

    @UiThread
    public ViewAllStudentInClassAdapter$MyViewHolder_ViewBinding(ViewAllStudentInClassAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Each required lookup needs its id to be present in the inflated row as a TextView.
        target.samagraId = Utils.findRequiredViewAsType(source, R.id.samagraId, "field 'samagraId'", TextView.class);
        target.studentDetail = Utils.findRequiredViewAsType(source, R.id.studentDetail, "field 'studentDetail'", TextView.class);
        target.fatherName = Utils.findRequiredViewAsType(source, R.id.fatherName, "field 'fatherName'", TextView.class);
        // The bookName field is filled from the Books id, so renaming either one means changing
        // this pairing.
        target.bookName = Utils.findRequiredViewAsType(source, R.id.Books, "field 'bookName'", TextView.class);
    }

    @Override
    public void unbind() {
        ViewAllStudentInClassAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.samagraId = null;
        target.studentDetail = null;
        target.fatherName = null;
        target.bookName = null;
    }
}
