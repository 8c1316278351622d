/*
 * Walks the head master from the receipts menu through the dispatch-order list and one order's
 * detail, to its book list or its receiving screen. openOrders logs in and opens the list,
 * openDetail opens one row's detail, and openAccept opens receiving with permissions and a GPS fix
 * in place. The tests check which orders offer receiving and which book counts are shown. They
 * also check that a confirmed receipt is saved and passed back up to the list, and that invalid
 * counts are refused. The asserts expect two orders: the first awaits receipt and the second does
 * not.
 */
package in.nic.bhopal.ttds.activity.module.teacher.book_received_mgmt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.ttds.AppTestSupport;
import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.module.teacher.TeacherHomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The head master's dispatch orders, the books of one order and receiving it at school.
 */
public class SchoolDispatchOrdersTest extends AppTestSupport {

    @Test
    public void ordersListOffersReceivingOnlyForAnOrderAwaitingIt() {
        SchoolDispatchOrdersActivity orders = openOrders();
        RecyclerView list = orders.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());

        SchoolDispatchOrderDetailActivity pending = openDetail(orders, 0);
        // Only the order awaiting receipt shows the enterReceiving button; the other hides it
        // completely (GONE).
        assertEquals(View.VISIBLE, pending.findViewById(R.id.enterReceiving).getVisibility());
        SchoolDispatchOrderDetailActivity received = openDetail(orders, 1);
        assertEquals(View.GONE, received.findViewById(R.id.enterReceiving).getVisibility());
    }

    @Test
    public void bookListShowsTheOrdersBooks() {
        SchoolDispatchOrderDetailActivity detail = openDetail(openOrders(), 0);
        detail.findViewById(R.id.viewBookList).performClick();
        ViewSchoolDispatchOrderActivity books = open(ViewSchoolDispatchOrderActivity.class, nextStarted(detail));
        RecyclerView list = books.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        // The second book row of the first order shows 5 copies ordered.
        assertEquals("5", text(row(list, 1), R.id.noOfBookOrders));
    }

    @Test
    public void receivingAwayFromSchoolAfterConfirmationRaisesTheStock() {
        SchoolDispatchOrdersActivity orders = openOrders();
        SchoolDispatchOrderDetailActivity detail = openDetail(orders, 0);
        AcceptDisptachOrderActivity accept = openAccept(detail, 21.80, 75.40);
        RecyclerView list = accept.findViewById(R.id.recyclerView);
        ((EditText) row(list, 1).findViewById(R.id.noOfReceivedBookOrders)).setText("4");
        takePhoto(accept, R.id.btnCapturePhoto);

        accept.findViewById(R.id.btnSave).performClick();
        // Saving first asks for confirmation, and the message includes the distance the screen
        // computed from the GPS fix.
        assertTrue(latestDialogMessage().contains(String.valueOf(accept.getDistanceInKM())));
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(accept::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(accept).getResultCode());
        // Confirming stores one row in the book order detail table and ends the screen with
        // RESULT_OK.
        assertEquals(1, db().bookOrderDetailDAO().getAll().size());

        // Robolectric does not hand results back between activities by itself. So the accept
        // result is given to the detail screen, which finishes on it, and the detail result is
        // then given to the list.
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertTrue(detail.isFinishing());
        shadowOf(orders).receiveResult(shadowOf(orders).getNextStartedActivityForResult().intent,
                shadowOf(detail).getResultCode(), null);
        assertTrue(orders.isFinishing());

        // When reopened, the list at position 1 offers no receiving.
        SchoolDispatchOrderDetailActivity after = openDetail(openOrders(), 1);
        assertEquals(View.GONE, after.findViewById(R.id.enterReceiving).getVisibility());
        ViewBooksReceivedActivity receivedBooks = Robolectric.buildActivity(ViewBooksReceivedActivity.class).setup().get();
        RecyclerView received = receivedBooks.findViewById(R.id.recyclerView);
        waitFor(() -> received.getAdapter() != null);
        assertEquals(5, received.getAdapter().getItemCount());
        // The received-books list has five rows, and the second one holds the 4 entered earlier.
        assertEquals("4", text(row(received, 1), R.id.noOfBooksReceived));
    }

    @Test
    public void receivedCountAboveDispatchedOrZeroIsRefused() {
        AcceptDisptachOrderActivity accept = openAccept(openDetail(openOrders(), 0), 21.7601636, 75.3593368);
        RecyclerView list = accept.findViewById(R.id.recyclerView);
        EditText first = row(list, 0).findViewById(R.id.noOfReceivedBookOrders);
        // The first row accepts 2 but not 3. A value that is too high shows textAlert and clears
        // the field.
        first.setText("3");
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.textAlert).getVisibility());
        assertEquals("", first.getText().toString());
        first.setText("2");
        EditText second = row(list, 1).findViewById(R.id.noOfReceivedBookOrders);
        // Zero is cleared as well, so the second row stays empty.
        second.setText("0");
        assertEquals("", second.getText().toString());
        takePhoto(accept, R.id.btnCapturePhoto);

        accept.findViewById(R.id.btnSave).performClick();
        waitFor(() -> true);
        // With a row left empty, saving reports zero(0), keeps the screen open and stores nothing.
        assertTrue(latestDialogMessage().contains("शून्य(0)"));
        assertFalse(accept.isFinishing());
        assertTrue(db().bookOrderDetailDAO().getAll().isEmpty());
    }

    private SchoolDispatchOrdersActivity openOrders() {
        login("hm44618", "Hm@44618");
        TeacherHomeActivity home = open(TeacherHomeActivity.class, pickSession(7));
        // Waits for the school rows queried with 30451 and 7 before the menu is used.
        waitFor(() -> db().schoolDAO().getCount(30451, 7) > 0);
        home.findViewById(R.id.manage_books_receipts).performClick();
        ManageBookReceiptActivity manage = open(ManageBookReceiptActivity.class, nextStarted(home));
        manage.findViewById(R.id.schoolDispatchOrders).performClick();
        SchoolDispatchOrdersActivity orders = open(SchoolDispatchOrdersActivity.class, nextStarted(manage));
        waitFor(() -> ((RecyclerView) orders.findViewById(R.id.recyclerView)).getAdapter() != null);
        return orders;
    }

    private SchoolDispatchOrderDetailActivity openDetail(SchoolDispatchOrdersActivity orders, int position) {
        row(orders.findViewById(R.id.recyclerView), position).findViewById(R.id.cardView).performClick();
        // peek leaves the intent queued, so the receiving test can take it later with
        // getNextStartedActivityForResult to return a result.
        Intent intent = shadowOf(orders).peekNextStartedActivityForResult().intent;
        return open(SchoolDispatchOrderDetailActivity.class, intent);
    }

    /** Opens receiving with location permission granted and the device at the given place. */
    private AcceptDisptachOrderActivity openAccept(SchoolDispatchOrderDetailActivity detail, double lat, double lon) {
        // Permissions are granted before the click, so receiving finds them when it starts.
        allowCameraAndLocation();
        detail.findViewById(R.id.enterReceiving).performClick();
        AcceptDisptachOrderActivity accept = open(AcceptDisptachOrderActivity.class,
                shadowOf(detail).peekNextStartedActivityForResult().intent);
        gpsFix(lat, lon);
        RecyclerView list = accept.findViewById(R.id.recyclerView);
        // Polls until the adapter is set and the screen's lat matches the requested fix, so
        // distance checks use this position.
        waitFor(() -> list.getAdapter() != null && accept.lat == lat);
        return accept;
    }
}
