/*
 * Drives the head master's surplus-return and extra-demand screens from the receipts menu, then
 * logs in as the block consignee to count the requests waiting on the matching receive screen.
 * openTile reaches a screen through login, home and menu; viewBooks loads the stock of one class;
 * receiveList gives the count the consignee sees. The asserts expect each receive list to start at
 * 1. A sent request adds one entry per book row shown: 1 to 2 after one surplus row, and 1 to 4
 * after three short rows.
 */
package in.nic.bhopal.ttds.activity.module.teacher.book_received_mgmt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.ttds.AppTestSupport;
import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.module.consignee.receipt.receive_request.demand.ReceiveDemandRequestActivity;
import in.nic.bhopal.ttds.activity.module.consignee.receipt.receive_request.returnBook.ReceiveReturnRequestActivity;
import in.nic.bhopal.ttds.activity.module.teacher.TeacherHomeActivity;
import in.nic.bhopal.ttds.activity.module.teacher.book_received_mgmt.raise_demand.RaiseBookDemandAtSchoolActivity;
import in.nic.bhopal.ttds.activity.module.teacher.book_received_mgmt.return_book.ReturnBookToBRCActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Surplus books returned to the BRC and extra books demanded, as the school's head
 * master raises them and the block's consignee then sees them to receive.
 */
public class ExtraBooksRequestTest extends AppTestSupport {

    @Test
    public void surplusReturnRequestReachesTheBlocksReceiveList() {
        ReturnBookToBRCActivity screen = openTile(ReturnBookToBRCActivity.class, R.id.surrenderBooks);
        // The title check proves the surrenderBooks tile opened the return screen and not some
        // other one.
        assertEquals(screen.getString(R.string.surrenderBooks), text(screen.getWindow().getDecorView(), R.id.title));
        RecyclerView list = viewBooks(screen, 7);
        // Class 7 has exactly one surplus row, with one extra copy.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("1", text(row(list, 0), R.id.extraBooksCount));

        ((CheckBox) screen.findViewById(R.id.cbConsent)).setChecked(true);
        // Consent is ticked before saving; requestsWithoutConsentAreNotSent shows what happens
        // without it.
        screen.findViewById(R.id.btnSave).performClick();
        // The result dialog does not appear at once, so the test polls until one is shown.
        waitFor(() -> latestDialogMessage() != null);
        // The message must contain the word for "successfully".
        assertTrue(latestDialogMessage().contains("सफलतापूर्वक"));

        // The one surplus row sent raises the block's return list from 1 to 2.
        assertEquals(2, receiveList(ReceiveReturnRequestActivity.class));
    }

    @Test
    public void demandForShortBooksReachesTheBlocksReceiveList() {
        RaiseBookDemandAtSchoolActivity screen = openTile(RaiseBookDemandAtSchoolActivity.class, R.id.demandExtraBooks);
        RecyclerView list = viewBooks(screen, 6);
        // Class 6 yields three rows, and the first of them is short by two copies.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("2", text(row(list, 0), R.id.requiredBooksCount));

        ((CheckBox) screen.findViewById(R.id.cbConsent)).setChecked(true);
        screen.findViewById(R.id.btnSave).performClick();
        waitFor(() -> latestDialogMessage() != null);
        assertTrue(latestDialogMessage().contains("सफलतापूर्वक"));

        // Three rows are sent, so the demand list grows from 1 to 4.
        assertEquals(4, receiveList(ReceiveDemandRequestActivity.class));
    }

    @Test
    public void requestsWithoutConsentAreNotSent() {
        ReturnBookToBRCActivity returns = openTile(ReturnBookToBRCActivity.class, R.id.surrenderBooks);
        viewBooks(returns, 7);
        // Saving with the consent box unticked gives a message containing the word for "consent".
        // It is read straight away, without polling.
        returns.findViewById(R.id.btnSave).performClick();
        assertTrue(latestDialogMessage().contains("सहमति"));

        RaiseBookDemandAtSchoolActivity demand = openTile(RaiseBookDemandAtSchoolActivity.class, R.id.demandExtraBooks);
        viewBooks(demand, 6);
        demand.findViewById(R.id.btnSave).performClick();
        assertTrue(latestDialogMessage().contains("सहमति"));

        // Neither refused request reached the consignee, so both lists keep their starting count
        // of 1.
        assertEquals(1, receiveList(ReceiveReturnRequestActivity.class));
        assertEquals(1, receiveList(ReceiveDemandRequestActivity.class));
    }

    /** Logs in as the head master and opens the screen from its tile on the receipts menu. */
    private <T extends Activity> T openTile(Class<T> type, int tile) {
        TeacherHomeActivity home = startHome(TeacherHomeActivity.class, "hm44618", "Hm@44618");
        // Waits until the school DAO reports rows for 30451 and 7 before touching the menu.
        waitFor(() -> db().schoolDAO().getCount(30451, 7) > 0);
        home.findViewById(R.id.manage_books_receipts).performClick();
        // Builds the menu screen from the intent home started; setup() takes it through create,
        // start and resume.
        ManageBookReceiptActivity manage = Robolectric.buildActivity(ManageBookReceiptActivity.class, nextStarted(home)).setup().get();
        manage.findViewById(tile).performClick();
        T screen = open(type, nextStarted(manage));
        // The type dropdown gets its adapter only after the screen has loaded, and viewBooks needs
        // it.
        waitFor(() -> ((AutoCompleteTextView) screen.findViewById(R.id.type)).getAdapter() != null);
        return screen;
    }

    /** Picks the text-book type and the class, then asks for the school's stock. */
    private static RecyclerView viewBooks(Activity screen, int classId) {
        pick(screen.findViewById(R.id.type), "पाठ्यपुस्तक");
        AutoCompleteTextView classes = screen.findViewById(R.id.classes);
        // The class dropdown is filled only after a type has been picked.
        waitFor(() -> classes.getAdapter() != null);
        pick(classes, "कक्षा " + classId);
        screen.findViewById(R.id.btnViewBooks).performClick();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null);
        // The submit area with consent and save must show once the books are listed.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.submitLayout).getVisibility());
        return list;
    }

    /** Number of requests the block 173 consignee sees waiting on the given receive screen. */
    private static int receiveList(Class<? extends Activity> type) {
        // Switches the session to the block 173 consignee before the receive screen is built.
        login("brc173", "Brc@173");
        Activity screen = Robolectric.buildActivity(type).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null);
        return list.getAdapter().getItemCount();
    }
}
