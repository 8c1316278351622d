/*
 * Binds each annotated field of RegisterBookDistributionActivity to its view by id, routes clicks
 * on the save button and the date icon to onViewClicked, and undoes all of it in unbind. The
 * one-argument constructor searches the activity's decor view, while the two-argument one accepts
 * any root view. The two clickable views are kept in fields so that unbind can detach their
 * listeners. unbind works only once; a second call throws.
 */
package in.nic.bhopal.ttds.activity.module.teacher;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.nic.bhopal.ttds.R;

public class RegisterBookDistributionActivity_ViewBinding implements Unbinder {
    private RegisterBookDistributionActivity target;

    /**
     * Holds the btnSave view so that unbind can remove its click listener.
     */
    private View view7f0900ad;

    /**
     * Holds the datepickerReceipt view so that unbind can remove its click listener.
     */
    private View view7f09010e;

    public RegisterBookDistributionActivity_ViewBinding(RegisterBookDistributionActivity target) {
        // The decor view is the window's root, so any id in the activity's content layout can be
        // found from it.
        this(target, target.getWindow().getDecorView());
    }

    public RegisterBookDistributionActivity_ViewBinding(final RegisterBookDistributionActivity target,
            View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the field in its message, when the id is absent or the view
        // has a different type. A mismatch in the layout therefore fails at bind time, not at
        // first use.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.sessionName = Utils.findRequiredViewAsType(source, R.id.sessionName, "field 'sessionName'", TextView.class);
        target.spinClass = Utils.findRequiredViewAsType(source, R.id.spinClass, "field 'spinClass'", Spinner.class);
        target.spinMedium = Utils.findRequiredViewAsType(source, R.id.spinMedium, "field 'spinMedium'", Spinner.class);
        target.spinTitle = Utils.findRequiredViewAsType(source, R.id.spinTitle, "field 'spinTitle'", Spinner.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
        // Found once and then cast, because the same view serves both as the btnSave field and as
        // the click target.
        view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
        target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
        view7f0900ad = view;
        // The debouncing listener ignores quick repeat taps, which keeps one double tap on save
        // from starting two server posts.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.bookAvailable = Utils.findRequiredViewAsType(source, R.id.bookAvailable, "field 'bookAvailable'", TextView.class);
        target.enrolledStudents = Utils.findRequiredViewAsType(source, R.id.enrolledStudents, "field 'enrolledStudents'", TextView.class);
        target.boys = Utils.findRequiredViewAsType(source, R.id.boys, "field 'boys'", TextView.class);
        target.girls = Utils.findRequiredViewAsType(source, R.id.girls, "field 'girls'", TextView.class);
        target.booksDistributed = Utils.findRequiredViewAsType(source, R.id.booksDistributed, "field 'booksDistributed'", TextView.class);
        target.receivedBooks = Utils.findRequiredViewAsType(source, R.id.receivedBooks, "field 'receivedBooks'", TextView.class);
        target.etBooksDistributed = Utils.findRequiredViewAsType(source, R.id.etBooksDistributed, "field 'etBooksDistributed'", EditText.class);
        target.enrollDetailLayout = Utils.findRequiredViewAsType(source, R.id.enrollDetailLayout, "field 'enrollDetailLayout'", LinearLayout.class);
        target.distibutionDetailLayout = Utils.findRequiredViewAsType(source, R.id.distibutionDetailLayout, "field 'distibutionDetailLayout'", LinearLayout.class);
        target.bookClass = Utils.findRequiredViewAsType(source, R.id.book_class, "field 'bookClass'", TextView.class);
        target.bookMedium = Utils.findRequiredViewAsType(source, R.id.book_medium, "field 'bookMedium'", TextView.class);
        target.bookTitle = Utils.findRequiredViewAsType(source, R.id.book_title, "field 'bookTitle'", TextView.class);
        target.dateLabel = Utils.findRequiredViewAsType(source, R.id.date_label, "field 'dateLabel'", TextView.class);
        target.distributedDate = Utils.findRequiredViewAsType(source, R.id.distributedDate, "field 'distributedDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.datepickerReceipt, "field 'datepickerReceipt' and method 'onViewClicked'");
        target.datepickerReceipt = Utils.castView(view, R.id.datepickerReceipt, "field 'datepickerReceipt'", ImageView.class);
        view7f09010e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RegisterBookDistributionActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any later unbind call throw.
        this.target = null;

        // Nulling the activity's fields leaves no view reachable through them after the layout is
        // gone.
        target.toolbarTitle = null;
        target.toolbar = null;
        target.sessionName = null;
        target.spinClass = null;
        target.spinMedium = null;
        target.spinTitle = null;
        target.etRemark = null;
        target.btnSave = null;
        target.bookAvailable = null;
        target.enrolledStudents = null;
        target.boys = null;
        target.girls = null;
        target.booksDistributed = null;
        target.receivedBooks = null;
        target.etBooksDistributed = null;
        target.enrollDetailLayout = null;
        target.distibutionDetailLayout = null;
        target.bookClass = null;
        target.bookMedium = null;
        target.bookTitle = null;
        target.dateLabel = null;
        target.distributedDate = null;
        target.datepickerReceipt = null;

        // Removing the listeners breaks the view-to-listener-to-activity chain, so the views no
        // longer reach the activity.
        view7f0900ad.setOnClickListener(null);
        view7f0900ad = null;
        view7f09010e.setOnClickListener(null);
        view7f09010e = null;
    }
}
