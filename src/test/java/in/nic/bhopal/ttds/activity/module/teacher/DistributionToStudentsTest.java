/*
 * Covers the head master's stock screens and the handing of books to students. A helper logs in
 * and waits until the schools for the user's employee id and session 7 are stored. Every screen is
 * opened from that home. One stock screen class serves three menu tiles, each told apart by the
 * string resource passed as Title. Its rows link by title to the pending students list, opened for
 * a result, and to the list of students who received the book. The distribution test closes that
 * loop by feeding a result back so the stock reloads. Rows are found by the title text in their
 * book detail, never by position.
 */
package in.nic.bhopal.ttds.activity.module.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.ttds.AppTestSupport;
import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.module.teacher.book_distribution_mgmt.DeliveryManagementToStudentActivity;
import in.nic.bhopal.ttds.activity.module.teacher.book_distribution_mgmt.StudentsPendingForDistributionActivity;
import in.nic.bhopal.ttds.activity.module.teacher.book_distribution_mgmt.StudentsWhoReceivedBookActivity;
import in.nic.bhopal.ttds.activity.module.teacher.book_distribution_mgmt.ViewAllStudentInClassActivity;
import in.nic.bhopal.ttds.activity.module.teacher.book_distribution_mgmt.ViewBooksAtSchoolActivity;
import in.nic.bhopal.ttds.activity.module.teacher.book_distribution_mgmt.stock.BookStockAtSchoolActivity;
import in.nic.bhopal.ttds.database.entities.DDL;
import in.nic.bhopal.ttds.database.entities.ViewBookAtSchool;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The head master's stock and distribution-to-students screens.
 */
public class DistributionToStudentsTest extends AppTestSupport {

    /** Logs in as the head master, picks session 7 and opens the teacher home, which downloads the schools. */
    private static TeacherHomeActivity teacherHome() {
        // The home screen starts the school download. Later screens need those schools, so the
        // wait holds until some exist for this user and session 7.
        TeacherHomeActivity home = startHome(TeacherHomeActivity.class, "hm44618", "Hm@44618");
        waitFor(() -> !db().schoolDAO().getAll(db().loggedUserDAO().get().getEmployeeID(), 7).isEmpty());
        return home;
    }

    /** The stock row whose book detail shows the given title. */
    private static View stockRow(Activity activity, String title) {
        // Checks every adapter position in order and returns the first row whose book detail
        // contains the title. If none does, it throws an AssertionError naming the title, which
        // fails the test.
        RecyclerView list = list(activity);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (text(row, R.id.bookDetail).contains(title)) {
                return row;
            }
        }
        throw new AssertionError("no row for " + title);
    }

    private static BookStockAtSchoolActivity stockScreen(TeacherHomeActivity home, int title) {
        // The Title extra is a string resource id. It sets the screen's heading, as the tile test
        // checks.
        BookStockAtSchoolActivity stock = start(new Intent(home, BookStockAtSchoolActivity.class).putExtra("Title", title));
        // View books is tapped only after the type dropdown has an adapter. The rows are then
        // awaited before returning.
        waitFor(() -> ((android.widget.AutoCompleteTextView) stock.findViewById(R.id.type)).getAdapter() != null);
        stock.findViewById(R.id.btnViewBooks).performClick();
        waitFor(() -> count(stock) > 0);
        return stock;
    }

    private static StudentsPendingForDistributionActivity pendingFor(BookStockAtSchoolActivity stock, String title) {
        stockRow(stock, title).findViewById(R.id.stock).performClick();
        // The stock cell is started for a result, so it is read from the for-result record rather
        // than from the plain next started intent.
        Intent next = shadowOf(stock).getNextStartedActivityForResult().intent;
        assertEquals(StudentsPendingForDistributionActivity.class.getName(), next.getComponent().getClassName());
        StudentsPendingForDistributionActivity pending = start(next);
        waitFor(() -> count(pending) > 0);
        return pending;
    }

    @Test
    public void menuTilesOpenTheStockScreensAndTheClassList() {
        TeacherHomeActivity home = teacherHome();
        DeliveryManagementToStudentActivity menu = start(new Intent(home, DeliveryManagementToStudentActivity.class));
        // Each pair is a menu tile and the heading expected on the stock screen it opens. All
        // three tiles open the same activity class.
        int[][] tiles = {{R.id.schoolDispatchOrders, R.string.viewStockStatus},
                {R.id.surrenderBooks, R.string.distributeBooksToStudent},
                {R.id.viewDeliveredBooks, R.string.viewStudentsWhoReceivedBooks}};
        for (int[] tile : tiles) {
            menu.findViewById(tile[0]).performClick();
            Intent next = nextStarted(menu);
            assertEquals(BookStockAtSchoolActivity.class.getName(), next.getComponent().getClassName());
            BookStockAtSchoolActivity stock = start(next);
            assertEquals(stock.getString(tile[1]), ((TextView) stock.findViewById(R.id.title)).getText().toString());
        }
        // The class list tile is checked only for its target. That screen is not started here.
        menu.findViewById(R.id.viewAllStudentsInClass).performClick();
        assertEquals(ViewAllStudentInClassActivity.class.getName(), nextStarted(menu).getComponent().getClassName());
    }

    @Test
    public void stockAtSchoolListsTheSchoolsBooks() {
        BookStockAtSchoolActivity stock = stockScreen(teacherHome(), R.string.viewStockStatus);
        View row = stockRow(stock, "भाषा भारती 6");
        // Before any distribution, class 6's book shows target 3, stock 3, distributed 0 and
        // enrollment 5.
        assertEquals("3", text(row, R.id.target));
        assertEquals("3", text(row, R.id.stock));
        assertEquals("0", text(row, R.id.distributedBooks));
        assertEquals("5", text(row, R.id.totalEnrollment));
    }

    @Test
    public void distributingToStudentsLowersTheStockShown() {
        BookStockAtSchoolActivity stock = stockScreen(teacherHome(), R.string.distributeBooksToStudent);
        StudentsPendingForDistributionActivity pending = pendingFor(stock, "भाषा भारती 6");
        // All five enrolled students are listed as pending.
        assertEquals(5, count(pending));
        RecyclerView students = list(pending);
        // By the checks further down, tapping the boxes of rows 3 and 4 leaves three of the five
        // students receiving the book. Stock falls from 3 to 0 and distributed rises from 0 to 3.
        students.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.distributeCheck).performClick();
        students.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.distributeCheck).performClick();
        // The month is zero-based: month 6 is shown as 07 in the dd-MM-yyyy label.
        pickDate(pending, 2024, 6, 15);
        assertEquals("15-07-2024", ((TextView) pending.findViewById(R.id.distributedDate)).getText().toString());
        pending.findViewById(R.id.btnSave).performClick();
        waitFor(pending::isFinishing);
        assertEquals(pending.getString(R.string.savedOnServer), ShadowToast.getTextOfLatestToast());
        // The pending screen closes with RESULT_OK for the stock screen that started it.
        assertEquals(Activity.RESULT_OK, shadowOf(pending).getResultCode());

        // The stock screen is handed that result by hand, which makes it reload. The rows are then
        // awaited and checked again.
        shadowOf(stock).receiveResult(new Intent(stock, StudentsPendingForDistributionActivity.class), Activity.RESULT_OK, new Intent());
        waitFor(() -> count(stock) > 0);
        View row = stockRow(stock, "भाषा भारती 6");
        assertEquals("0", text(row, R.id.stock));
        assertEquals("3", text(row, R.id.distributedBooks));
    }

    @Test
    public void distributionRefusesAnEmptyDateAndMoreStudentsThanStock() {
        BookStockAtSchoolActivity stock = stockScreen(teacherHome(), R.string.distributeBooksToStudent);
        StudentsPendingForDistributionActivity pending = pendingFor(stock, "भाषा भारती 6");
        // The first save has no date and must draw the selectDistributeDate toast.
        pending.findViewById(R.id.btnSave).performClick();
        assertEquals(pending.getString(R.string.selectDistributeDate), ShadowToast.getTextOfLatestToast());
        pickDate(pending, 2024, 6, 15);
        // With the date set and no box touched, save is refused with a toast about the stock of 3,
        // and the screen stays open.
        pending.findViewById(R.id.btnSave).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("स्टॉक में केवल 3 पुस्तकें"));
        waitFor(() -> true);
        assertFalse(pending.isFinishing());
    }

    @Test
    public void distributedCountOpensTheStudentsWhoReceivedTheBook() {
        BookStockAtSchoolActivity stock = stockScreen(teacherHome(), R.string.viewStudentsWhoReceivedBooks);
        // The distributed count of class 7's book starts the received list, passing the row as the
        // Data1 extra.
        stockRow(stock, "भाषा भारती 7").findViewById(R.id.distributedBooks).performClick();
        Intent next = nextStarted(stock);
        assertNotNull(next.getSerializableExtra("Data1"));
        StudentsWhoReceivedBookActivity received = start(next);
        waitFor(() -> count(received) > 0);
        View row = list(received).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Farhan Khan", text(row, R.id.studentDetail));
        assertEquals("10/07/2024", text(row, R.id.dateOfDistribute));
    }

    @Test
    public void classListShowsEachStudentsBooks() {
        TeacherHomeActivity home = teacherHome();
        ViewAllStudentInClassActivity screen = start(new Intent(home, ViewAllStudentInClassActivity.class));
        Spinner classes = screen.findViewById(R.id.spinClass);
        // Starts at position 1, so position 0 is never considered. If several entries hold value
        // 7, the last one is selected.
        for (int i = 1; i < classes.getCount(); i++) {
            if (((DDL) classes.getItemAtPosition(i)).getValue() == 7) {
                classes.setSelection(i);
            }
        }
        waitFor(() -> true);
        screen.findViewById(R.id.btnViewBooks).performClick();
        waitFor(() -> count(screen) > 0);
        // Three students of class 7 are expected. The first row shows a student's name and the
        // class 7 title.
        assertEquals(3, count(screen));
        View row = list(screen).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Farhan Khan", text(row, R.id.studentDetail));
        assertEquals("भाषा भारती 7", text(row, R.id.Books));
    }

    @Test
    public void booksAtSchoolRowsLinkToPendingAndReceivedStudents() {
        TeacherHomeActivity home = teacherHome();
        ViewBooksAtSchoolActivity screen = start(new Intent(home, ViewBooksAtSchoolActivity.class));
        waitFor(() -> true);
        screen.findViewById(R.id.btnViewBooks).performClick();
        waitFor(() -> count(screen) > 0);
        // On this screen the stock cell also starts the pending list for a result, carrying the
        // row as Data. For class 6 that row holds a current stock of 3.
        stockRow(screen, "भाषा भारती 6").findViewById(R.id.stock).performClick();
        Intent pending = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(StudentsPendingForDistributionActivity.class.getName(), pending.getComponent().getClassName());
        assertEquals(3, ((ViewBookAtSchool) pending.getSerializableExtra("Data")).getCurrent_stocks());
        // The distributed cell instead starts the received list with the row as Data1. Class 7's
        // book there has id 701.
        stockRow(screen, "भाषा भारती 7").findViewById(R.id.distributedBooks).performClick();
        Intent received = nextStarted(screen);
        assertEquals(StudentsWhoReceivedBookActivity.class.getName(), received.getComponent().getClassName());
        assertEquals(701, ((ViewBookAtSchool) received.getSerializableExtra("Data1")).getBookId());
    }
}
