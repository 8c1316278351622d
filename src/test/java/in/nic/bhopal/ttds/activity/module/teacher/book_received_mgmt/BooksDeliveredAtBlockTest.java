/*
 * Opens the list of books delivered at the block office from the teacher home and narrows it with
 * the class filter sheet. Three deliveries drop to one for class 7.
 */
package in.nic.bhopal.ttds.activity.module.teacher.book_received_mgmt;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.AutoCompleteTextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.ttds.AppTestSupport;
import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.module.teacher.TeacherHomeActivity;
import in.nic.bhopal.ttds.activity.module.teacher.ViewBooksDeliveredActivity;
import in.nic.bhopal.ttds.fragment.filter.ClassSubjectFilterFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Books the TBC delivered at the head master's block office, narrowed by the filter sheet.
 */
public class BooksDeliveredAtBlockTest extends AppTestSupport {

    @Test
    public void blockDeliveriesListNarrowsToTheFilteredClass() {
        TeacherHomeActivity home = startHome(TeacherHomeActivity.class, "hm44618", "Hm@44618");
        home.findViewById(R.id.viewbooksDeliveredAtBlockOffice).performClick();
        Intent intent = nextStarted(home);
        assertEquals(ViewBooksDeliveredActivity.class.getName(), intent.getComponent().getClassName());
        ViewBooksDeliveredActivity screen = Robolectric.buildActivity(ViewBooksDeliveredActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The count is read only after the adapter is attached, because the list fills once the
        // delivered books load.
        waitFor(() -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getItemCount());

        screen.findViewById(R.id.header).performClick();
        waitFor(() -> true);
        DialogFragment sheet = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(ClassSubjectFilterFragment.TAG);
        // The sheet's fields live in its dialog, so they are looked up there and not in the
        // activity.
        AutoCompleteTextView classes = sheet.getDialog().findViewById(R.id.classes);
        pick(classes, "कक्षा 7");
        sheet.getDialog().findViewById(R.id.apply).performClick();
        // The filtered count is waited for rather than asserted once, because the list updates
        // after apply.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
    }
}
