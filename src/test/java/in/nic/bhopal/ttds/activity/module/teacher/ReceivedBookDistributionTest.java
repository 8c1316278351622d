/*
 * Checks the head master's register of how many received books were handed out, and the school
 * totals. The list controller is kept so a test can pause and resume it to reload after saving.
 * The form is opened with permissions granted and a GPS fix, and is used only once its enrollment
 * detail shows. The numbers used: 15 available before, 4 handed out, 11 available after, and 9
 * distributed, so 5 were distributed beforehand.
 */
package in.nic.bhopal.ttds.activity.module.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import in.nic.bhopal.ttds.AppTestSupport;
import in.nic.bhopal.ttds.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The head master registers how many received books were handed out and views the totals.
 */
public class ReceivedBookDistributionTest extends AppTestSupport {

    /**
     * Taps the register tile and builds the received list from the started intent, keeping the
     * controller. It returns once the list has rows.
     */
    private static ActivityController<ReceivedBookListActivity> receivedList(DistributionHomeActivity home) {
        home.findViewById(R.id.register_book_distribution).performClick();
        Intent next = nextStarted(home);
        assertEquals(ReceivedBookListActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<ReceivedBookListActivity> controller = Robolectric.buildActivity(ReceivedBookListActivity.class, next).setup();
        waitFor(() -> count(controller.get()) > 0);
        return controller;
    }

    /** Taps distribute on the first received title and opens the form with a device position. */
    private static RegisterBookDistributionActivity distributionForm(ReceivedBookListActivity received) {
        allowCameraAndLocation();
        // The first row is the title whose form shows 8 enrolled and 15 available.
        list(received).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnDistribute).performClick();
        RegisterBookDistributionActivity form = open(RegisterBookDistributionActivity.class, nextStarted(received));
        gpsFix(21.76, 75.36);
        // The form is returned only once the enrollment layout is visible. The counts the tests
        // read live in that layout.
        waitFor(() -> form.findViewById(R.id.enrollDetailLayout).getVisibility() == View.VISIBLE);
        return form;
    }

    /**
     * Fills the count, taps save and lets the click settle. Callers then check an error, a toast
     * or whether the form finished.
     */
    private static void save(Activity form, String books) {
        ((EditText) form.findViewById(R.id.etBooksDistributed)).setText(books);
        form.findViewById(R.id.btnSave).performClick();
        waitFor(() -> true);
    }

    @Test
    public void registeredDistributionLowersTheAvailableBooks() {
        ActivityController<ReceivedBookListActivity> controller = receivedList(startAsHeadMaster(DistributionHomeActivity.class));
        ReceivedBookListActivity received = controller.get();
        View row = list(received).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("15", text(row, R.id.Available));
        RegisterBookDistributionActivity form = distributionForm(received);
        assertEquals("8", text(form.getWindow().getDecorView(), R.id.enrolledStudents));
        assertEquals("15", text(form.getWindow().getDecorView(), R.id.bookAvailable));
        // Month 6 is zero-based, so it stands for the seventh month.
        pickDate(form, 2024, 6, 20);
        ((EditText) form.findViewById(R.id.etRemark)).setText("Class 6");
        save(form, "4");
        waitFor(form::isFinishing);
        assertEquals(form.getString(R.string.savedOnServer), ShadowToast.getTextOfLatestToast());

        // Pausing and resuming reloads the list. Available drops from 15 to 11 after handing out
        // 4, and distributed becomes 9.
        controller.pause().resume();
        waitFor(() -> "11".equals(text(list(received).findViewHolderForAdapterPosition(0).itemView, R.id.Available)));
        assertEquals("9", text(list(received).findViewHolderForAdapterPosition(0).itemView, R.id.Distributed));
    }

    @Test
    public void distributionRefusesMoreThanAvailableAndAnEmptyDate() {
        RegisterBookDistributionActivity form = distributionForm(receivedList(startAsHeadMaster(DistributionHomeActivity.class)).get());
        // 16 is one more than the 15 available, so the count field shows valueCantBeGreaterThan
        // formatted with 15.
        save(form, "16");
        assertEquals(form.getString(R.string.valueCantBeGreaterThan, 15),
                ((EditText) form.findViewById(R.id.etBooksDistributed)).getError().toString());
        // A valid 4 with no date picked is refused with the selectDistributeDate toast, and the
        // form stays open.
        save(form, "4");
        assertEquals(form.getString(R.string.selectDistributeDate), ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void distributedBookListShowsTheSchoolsTotals() {
        DistributionHomeActivity home = startAsHeadMaster(DistributionHomeActivity.class);
        home.findViewById(R.id.view_book_distributed).performClick();
        Intent next = nextStarted(home);
        assertEquals(DistributedBookListActivity.class.getName(), next.getComponent().getClassName());
        DistributedBookListActivity distributed = Robolectric.buildActivity(DistributedBookListActivity.class, next).setup().get();
        waitFor(() -> count(distributed) > 0);
        View row = list(distributed).findViewHolderForAdapterPosition(0).itemView;
        // The school totals must agree: 20 received minus 5 distributed leaves 15 available.
        assertEquals("GMS KELI", text(row, R.id.School));
        assertEquals("20", text(row, R.id.Recieved));
        assertEquals("5", text(row, R.id.Distributed));
        assertEquals("15", text(row, R.id.Available));
    }
}
