/*
 * Checks the consignments listed for the consignee under the receipts menu: the two consignments,
 * searching by challan number, viewing one consignment's books, and accepting one. Accepting goes
 * through an accept screen started for a result, then RESULT_OK is fed back so the list reloads
 * and shows the consignment as received. Rows are found by challan text through challan and rowOf,
 * except after the search, when a single row is left.
 */
package in.nic.bhopal.ttds.activity.module.consignee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.ttds.AppTestSupport;
import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.module.consignee.receipt.ManageRecieptActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The consignments the TBC depot dispatched to the BRC, the books of one, and accepting one.
 */
public class DispatchesTest extends AppTestSupport {

    @Test
    public void consignmentsAreListedAndSearchedByChallanNumber() {
        ViewConsignmentDispatchesActivity dispatches = openDispatches();
        RecyclerView list = dispatches.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());

        // With submit false the query is only typed, yet the list must still narrow to the one
        // challan containing 1002.
        dispatches.searchView.setQuery("1002", false);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(challan(list, 0).contains("TBC/KHR/2024/1002"));
        // A consignment that has not been received still shows its accept button.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.accept).getVisibility());
    }

    @Test
    public void viewShowsTheBooksOfAConsignment() {
        ViewConsignmentDispatchesActivity dispatches = openDispatches();
        RecyclerView list = dispatches.findViewById(R.id.recyclerView);
        row(list, rowOf(list, "TBC/KHR/2024/1001")).findViewById(R.id.view).performClick();
        // Viewing consignment 1001 must show three book lines and its challan in the header.
        ViewDispatchFromTBCActivity items = Robolectric.buildActivity(ViewDispatchFromTBCActivity.class, nextStarted(dispatches)).setup().get();
        RecyclerView books = items.findViewById(R.id.recyclerViewDispatchItems);
        waitFor(() -> books.getAdapter() != null);
        assertEquals(3, books.getAdapter().getItemCount());
        assertTrue(((TextView) items.findViewById(R.id.consignmentChallanNo)).getText().toString().contains("TBC/KHR/2024/1001"));
    }

    @Test
    public void acceptingAConsignmentMarksItReceived() {
        ViewConsignmentDispatchesActivity dispatches = openDispatches();
        RecyclerView list = dispatches.findViewById(R.id.recyclerView);
        row(list, rowOf(list, "TBC/KHR/2024/1002")).findViewById(R.id.accept).performClick();
        ShadowActivity.IntentForResult started = shadowOf(dispatches).getNextStartedActivityForResult();
        AcceptDispatchActivity accept = Robolectric.buildActivity(AcceptDispatchActivity.class, started.intent).setup().get();
        RecyclerView books = accept.findViewById(R.id.recyclerViewDispatchItems);
        waitFor(() -> books.getAdapter() != null);
        // Consignment 1002 has two book lines on the accept screen.
        assertEquals(2, books.getAdapter().getItemCount());

        ((EditText) accept.findViewById(R.id.remark)).setText("Received in good condition");
        takePhoto(accept, R.id.btnCapturePhoto);
        accept.findViewById(R.id.btnSave).performClick();
        // Saving finishes the screen, shows the saved-on-server toast and stores one acceptance
        // record.
        waitFor(accept::isFinishing);
        assertEquals(accept.getString(R.string.savedOnServer), ShadowToast.getTextOfLatestToast());
        assertEquals(1, db().acceptDispatchDAO().getAll().size());

        shadowOf(dispatches).receiveResult(started.intent, Activity.RESULT_OK, null);
        // After the reload the accept button is gone and the receipt date is shown in its place.
        waitFor(() -> row(list, rowOf(list, "TBC/KHR/2024/1002")).findViewById(R.id.accept).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, row(list, rowOf(list, "TBC/KHR/2024/1002")).findViewById(R.id.ReceiptDate).getVisibility());
    }

    /** Logs in as the Segaon BRC and opens the TBC consignments tile of the receipts menu. */
    private ViewConsignmentDispatchesActivity openDispatches() {
        // Each screen is built from the intent the previous tap started. Waiting for the adapter
        // means callers can read rows straight away.
        ConsigneeHomeActivity home = startHome(ConsigneeHomeActivity.class, "brc173", "Brc@173");
        home.findViewById(R.id.manage_receipts).performClick();
        ManageRecieptActivity receipts = Robolectric.buildActivity(ManageRecieptActivity.class, nextStarted(home)).setup().get();
        receipts.findViewById(R.id.viewConsignmentFromTBC).performClick();
        ViewConsignmentDispatchesActivity dispatches = Robolectric.buildActivity(ViewConsignmentDispatchesActivity.class,
                nextStarted(receipts)).setup().get();
        RecyclerView list = dispatches.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null);
        return dispatches;
    }

    /**
     * Reads the challan number text of the row at position.
     */
    private static String challan(RecyclerView list, int position) {
        return text(row(list, position), R.id.consignmentChallanNo);
    }

    /**
     * Returns the first row whose challan contains challanNo, and throws an AssertionError naming
     * it when no row matches.
     */
    private static int rowOf(RecyclerView list, String challanNo) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (challan(list, i).contains(challanNo)) {
                return i;
            }
        }
        throw new AssertionError("no row for " + challanNo);
    }
}
