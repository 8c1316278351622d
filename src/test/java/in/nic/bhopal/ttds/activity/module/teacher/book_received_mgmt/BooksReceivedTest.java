/*
 * Tests the books received at the school and the surrender of surplus copies. openReceived walks
 * from the teacher home through the receipt menu to the received list, which shows three rows that
 * narrow to two for class 7. openSurrender builds on that path: from the row at position 2, which
 * has 2 copies received, it opens the surrender form. A matching count and confirmation saves one
 * record and closes the form. A mismatch sets an error on the confirmation field and stores
 * nothing.
 */
package in.nic.bhopal.ttds.activity.module.teacher.book_received_mgmt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.ttds.AppTestSupport;
import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.module.teacher.SurrenderBooksActivity;
import in.nic.bhopal.ttds.activity.module.teacher.TeacherHomeActivity;
import in.nic.bhopal.ttds.fragment.filter.ClassSubjectFilterFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * Books received at the school, narrowed by the filter sheet, and surrendering surplus
 * copies of one of them.
 */
public class BooksReceivedTest extends AppTestSupport {

    @Test
    public void receivedBooksListNarrowsToTheFilteredClass() {
        ViewBooksReceivedActivity screen = openReceived();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertEquals(3, list.getAdapter().getItemCount());
        // The first row shows 3 books received.
        assertEquals("3", text(row(list, 0), R.id.noOfBooksReceived));

        screen.findViewById(R.id.header).performClick();
        waitFor(() -> true);
        DialogFragment sheet = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(ClassSubjectFilterFragment.TAG);
        AutoCompleteTextView classes = sheet.getDialog().findViewById(R.id.classes);
        pick(classes, "कक्षा 7");
        sheet.getDialog().findViewById(R.id.apply).performClick();
        // The list updates after apply, so the test waits until the count reaches 2.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void surrenderingConfirmedExtraBooksIsSaved() {
        SurrenderBooksActivity surrender = openSurrender();
        ((EditText) surrender.findViewById(R.id.noofBooksShort)).setText("1");
        ((EditText) surrender.findViewById(R.id.noOfConfirmShort)).setText("1");
        surrender.findViewById(R.id.btnSave).performClick();
        waitFor(surrender::isFinishing);
        assertEquals(surrender.getString(R.string.savedOnServer), ShadowToast.getTextOfLatestToast());
        // Exactly one surrender is stored locally.
        assertEquals(1, db().surrenderBooksDAO().getAll().size());
    }

    @Test
    public void surrenderWithUnmatchedConfirmationIsRefused() {
        SurrenderBooksActivity surrender = openSurrender();
        ((EditText) surrender.findViewById(R.id.noofBooksShort)).setText("2");
        EditText confirm = surrender.findViewById(R.id.noOfConfirmShort);
        confirm.setText("1");
        surrender.findViewById(R.id.btnSave).performClick();
        waitFor(() -> true);
        // Only the presence of an error on the confirmation field is checked, not its text.
        assertNotNull(confirm.getError());
        assertFalse(surrender.isFinishing());
        assertTrue(db().surrenderBooksDAO().getAll().isEmpty());
    }

    private ViewBooksReceivedActivity openReceived() {
        TeacherHomeActivity home = startHome(TeacherHomeActivity.class, "hm44618", "Hm@44618");
        home.findViewById(R.id.manage_books_receipts).performClick();
        // Each screen on the path is built from the intent that the previous tap started, so the
        // extras pass along unchanged.
        ManageBookReceiptActivity manage = Robolectric.buildActivity(ManageBookReceiptActivity.class, nextStarted(home)).setup().get();
        manage.findViewById(R.id.viewDeliveredBooks).performClick();
        Intent intent = nextStarted(manage);
        assertEquals(ViewBooksReceivedActivity.class.getName(), intent.getComponent().getClassName());
        ViewBooksReceivedActivity screen = Robolectric.buildActivity(ViewBooksReceivedActivity.class, intent).setup().get();
        // Returns only once the received list has an adapter, so the callers can read its rows at
        // once.
        waitFor(() -> ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter() != null);
        return screen;
    }

    /** Opens surrender from the row of English 6, of which 2 copies were received. */
    private SurrenderBooksActivity openSurrender() {
        ViewBooksReceivedActivity screen = openReceived();
        // Position 2 is the third row, the one for English 6.
        row(screen.findViewById(R.id.recyclerView), 2).findViewById(R.id.surrenderBooks).performClick();
        Intent intent = nextStarted(screen);
        assertEquals(SurrenderBooksActivity.class.getName(), intent.getComponent().getClassName());
        SurrenderBooksActivity surrender = Robolectric.buildActivity(SurrenderBooksActivity.class, intent).setup().get();
        // The form shows the received count carried from that row, which is 2.
        assertEquals("2", ((TextView) surrender.findViewById(R.id.noOfBooksReceived)).getText().toString());
        return surrender;
    }
}
