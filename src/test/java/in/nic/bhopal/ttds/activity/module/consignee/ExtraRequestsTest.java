/*
 * Covers the two request tiles on the receipts menu, demand and return, through one shared flow in
 * receiveRequest. Each test passes the tile id, the list and accept screen classes, and the text
 * that the single request's detail must contain. The flow checks that the tile starts the list
 * screen and accepts the request there. After RESULT_OK it expects the reloaded list to be empty.
 */
package in.nic.bhopal.ttds.activity.module.consignee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.ttds.AppTestSupport;
import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.module.consignee.receipt.ManageRecieptActivity;
import in.nic.bhopal.ttds.activity.module.consignee.receipt.receive_request.demand.AcceptDemandRequestActivity;
import in.nic.bhopal.ttds.activity.module.consignee.receipt.receive_request.demand.ReceiveDemandRequestActivity;
import in.nic.bhopal.ttds.activity.module.consignee.receipt.receive_request.returnBook.AcceptReturnRequestActivity;
import in.nic.bhopal.ttds.activity.module.consignee.receipt.receive_request.returnBook.ReceiveReturnRequestActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The BRC receives the extra-book demand and book-return requests schools raised.
 */
public class ExtraRequestsTest extends AppTestSupport {

    @Test
    public void acceptedDemandRequestLeavesTheList() {
        receiveRequest(R.id.receive_extra_book_demand_request, ReceiveDemandRequestActivity.class,
                AcceptDemandRequestActivity.class, "Demand - 2");
    }

    @Test
    public void acceptedReturnRequestLeavesTheList() {
        receiveRequest(R.id.receive_extra_book_return_request, ReceiveReturnRequestActivity.class,
                AcceptReturnRequestActivity.class, "Return Books - 1");
    }

    /**
     * Opens the tile's request list, accepts its one request on the accept screen and checks the
     * server's answer is shown and the reloaded list is empty.
     */
    private void receiveRequest(int tile, Class<? extends Activity> listScreen, Class<? extends Activity> acceptScreen,
                                String quantity) {
        ConsigneeHomeActivity home = startHome(ConsigneeHomeActivity.class, "brc173", "Brc@173");
        home.findViewById(R.id.manage_receipts).performClick();
        ManageRecieptActivity receipts = Robolectric.buildActivity(ManageRecieptActivity.class, nextStarted(home)).setup().get();
        receipts.findViewById(tile).performClick();
        // Only the started class is checked. The list is then built without that intent, so it
        // must load its data without any extras.
        assertEquals(listScreen.getName(), nextStarted(receipts).getComponent().getClassName());
        Activity requests = Robolectric.buildActivity(listScreen).setup().get();
        RecyclerView list = requests.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());
        // The detail must contain the quantity text, for example "Demand - 2" for the demand tile.
        assertTrue(((TextView) row(list, 0).findViewById(R.id.requestDetail)).getText().toString().contains(quantity));

        row(list, 0).findViewById(R.id.accept).performClick();
        ShadowActivity.IntentForResult started = shadowOf(requests).getNextStartedActivityForResult();
        // The accept screen is started for a result so the list can reload once it finishes.
        assertEquals(acceptScreen.getName(), started.intent.getComponent().getClassName());
        Activity accept = Robolectric.buildActivity(acceptScreen, started.intent).setup().get();
        accept.findViewById(R.id.btnSave).performClick();
        waitFor(accept::isFinishing);
        // The toast after saving shows the server's reply, which must include SUCCESS.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("SUCCESS"));

        // Clearing the save toast means the wait below can only end on a toast raised by the
        // reload.
        ShadowToast.reset();
        shadowOf(requests).receiveResult(started.intent, Activity.RESULT_OK, null);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(requests.getString(R.string.noDataFound), ShadowToast.getTextOfLatestToast());
        // With nothing left, the list shows the no-data toast and leaves its adapter null instead
        // of setting an empty one.
        assertNull(list.getAdapter());
    }
}
