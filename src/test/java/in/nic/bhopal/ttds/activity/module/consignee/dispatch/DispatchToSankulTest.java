/*
 * Robolectric tests that drive the consignee's dispatch screens end to end, from login and session
 * choice through the sankul hub to saving a dispatch against the test server. openDispatchList
 * walks the register path to a loaded dispatch list and returns its ActivityController, so a test
 * can pause and resume the list and watch it reload after a save. The first test adds a dispatch
 * and checks the uploaded XML, the list row and the session total. The second checks the limits
 * left by the receipt, and the third follows the view-only path to the receipts.
 */
package in.nic.bhopal.ttds.activity.module.consignee.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.ttds.AppTestSupport;
import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.module.sankul.SankulHomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The consignee (BRC) opens the dispatch screens from the sankul hub, as the host
 * starts it with ROLE TBCConsignee, and dispatches bundles to a JSK or views the session totals.
 */
public class DispatchToSankulTest extends AppTestSupport {

    @Test
    public void consigneeDispatchesToJskAndTheListsShowIt() {
        // The one seeded dispatch is already listed; the new one must take the count to 2.
        ActivityController<DispatchedBundleListActivity> listScreen = openDispatchList();
        RecyclerView dispatches = listScreen.get().findViewById(R.id.recyclerView);
        assertEquals(1, count(listScreen.get()));
        AddDispatchBundleActivity add = start(startedBy(listScreen.get(), R.id.fabAdd));
        // Both the sankul suggestions and the availability figures must be loaded first, or the
        // typed code has nothing to match and the save has no limits to check against.
        waitFor(() -> add.acSankul.getAdapter() != null && add.bundleAvailabilityForDispatch != null);

        // Setting the exact code selects that JSK, and the form fills in the JSK name shown below.
        add.acSankul.setText("2337070130");
        assertEquals("JSK Name -JSK Dhulkot", add.SankulName.getText().toString());
        // 3 bundles, 120 books and 4 loose books stay inside what the receipt has left, so only
        // the save path is tested.
        fill(add, "3", "120", "4");
        add.etRemark.setText("Second lot");
        tap(add.btnSave);
        waitFor(add::isFinishing);
        assertEquals(add.getString(R.string.savedOnServer), ShadowToast.getTextOfLatestToast());
        // The OIS code attribute carries the JSK's OIS code, not its JSK code.
        assertTrue(server().lastParams("Upload_Bundle_Dispatch_Details").get("XML_DATA").contains("OIS_Code=\"23370701301\""));

        // Cycling the controller through pause and resume makes the list reload on its own; the
        // test relies on that reload showing the new row at index 1.
        listScreen.pause().resume();
        waitFor(() -> count(listScreen.get()) == 2);
        assertTrue(allText(row(dispatches, 1)).contains("JSK Dhulkot"));
        assertTrue(allText(row(dispatches, 1)).contains("120"));

        // The session screen is started directly with IS_UPDATE set, not reached through the hub.
        RecyclerView sessions = start(new Intent(RuntimeEnvironment.getApplication(),
                DispatchedDetailListBySessionActivity.class).putExtra("IS_UPDATE", true)).findViewById(R.id.recyclerView);
        waitFor(() -> sessions.getAdapter() != null);
        // The session total of 5 is the 2 bundles already sent plus the 3 just saved.
        assertTrue(allText(row(sessions, 0)).contains("Bundles Dispatched To JSK- 5"));
    }

    @Test
    public void dispatchBeyondWhatTheReceiptHasLeftIsRefused() {
        ActivityController<DispatchedBundleListActivity> listScreen = openDispatchList();
        AddDispatchBundleActivity add = start(startedBy(listScreen.get(), R.id.fabAdd));
        waitFor(() -> add.acSankul.getAdapter() != null && add.bundleAvailabilityForDispatch != null);
        // The code selects a sankul the receipt has already dispatched to, so the limits below are
        // what remains after that dispatch.
        add.acSankul.setText("233707012");

        // 12 bundles, 480 books and 15 loose books received; 2, 80 and 5 already went to JSK Keli
        fill(add, "11", "400", "10");
        tap(add.btnSave);
        assertEquals("Value can't be greater than 10", add.numberOfBundle.getError().toString());
        // Each value is brought back to its limit before the next is raised, so only one field
        // carries an error at a time.
        fill(add, "10", "401", "10");
        tap(add.btnSave);
        assertEquals("Value can't be greater than 400", add.numberOfBook.getError().toString());
        fill(add, "10", "400", "11");
        tap(add.btnSave);
        assertEquals("Value can't be greater than 10", add.totalLooseBook.getError().toString());
        // None of the three refusals closed the form.
        assertFalse(add.isFinishing());
    }

    @Test
    public void consigneeViewsSessionReceiptsWithWhatWentToSankuls() {
        login("brc173", "Brc@173");
        pickSession(7);
        DispatchHomeActivity home = openDispatchHome();
        // The view_dispatch_detail tile opens the same session list as register_dispatch, but here
        // the card hides its add button.
        DispatchedDetailListBySessionActivity sessions = start(startedBy(home, R.id.view_dispatch_detail));
        RecyclerView cards = sessions.findViewById(R.id.recyclerView);
        waitFor(() -> cards.getAdapter() != null);
        View card = row(cards, 0);
        assertTrue(allText(card).contains("2024-25"));
        // On this view-only path the add button is GONE, whereas openDispatchList taps the same
        // button on the register path.
        assertEquals(View.GONE, card.findViewById(R.id.btnAddDispatch).getVisibility());

        DispatchedBundleReceiptListActivity receipts = start(startedBy(sessions, card.findViewById(R.id.btnViewDetail)));
        RecyclerView list = receipts.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(1, count(receipts));
        String shown = allText(row(list, 0));
        // The assertion message is the row's full text, so a failure shows what the card actually
        // held.
        assertTrue(shown, shown.contains("CH/KHR/2024/0101"));
        assertTrue(shown, shown.contains("Bundles Dispatched To Sankul- 2"));
        assertTrue(shown, shown.contains("Books Dispatched To Sankul- 80"));
    }

    /** Logs in the consignee, opens the sankul hub as the host does and taps its dispatch tile. */
    private static DispatchHomeActivity openDispatchHome() {
        // The hub is started as the host would start it, with ROLE set to TBCConsignee.
        SankulHomeActivity hub = start(new Intent(RuntimeEnvironment.getApplication(), SankulHomeActivity.class)
                .putExtra("ROLE", "TBCConsignee"));
        return start(startedBy(hub, R.id.dispatch));
    }

    /** Register dispatch -> the 2024-25 session card's "Add dispatch" -> its dispatch list, loaded. */
    private static ActivityController<DispatchedBundleListActivity> openDispatchList() {
        login("brc173", "Brc@173");
        pickSession(7);
        DispatchHomeActivity home = openDispatchHome();
        DispatchedDetailListBySessionActivity sessions = start(startedBy(home, R.id.register_dispatch));
        RecyclerView cards = sessions.findViewById(R.id.recyclerView);
        waitFor(() -> cards.getAdapter() != null);
        // buildActivity with setup is used instead of start so the caller keeps the controller for
        // pause and resume.
        ActivityController<DispatchedBundleListActivity> list = Robolectric.buildActivity(
                DispatchedBundleListActivity.class, startedBy(sessions, row(cards, 0).findViewById(R.id.btnAddDispatch))).setup();
        RecyclerView dispatches = list.get().findViewById(R.id.recyclerView);
        // Returning only once the adapter is set means callers can count rows at once.
        waitFor(() -> dispatches.getAdapter() != null);
        return list;
    }

    /**
     * Each count is typed into its confirm field as well, so the confirmation checks pass and only
     * the limit checks can refuse; loose books have no confirm field.
     */
    private static void fill(AddDispatchBundleActivity add, String bundles, String books, String loose) {
        add.numberOfBundle.setText(bundles);
        add.confirmNumberOfBundle.setText(bundles);
        add.numberOfBook.setText(books);
        add.confirmNumberOfBook.setText(books);
        add.totalLooseBook.setText(loose);
    }
}
