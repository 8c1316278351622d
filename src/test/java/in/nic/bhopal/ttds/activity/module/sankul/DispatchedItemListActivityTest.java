/*
 * Robolectric tests for the sankul head, jsk011, working over what the BRC dispatched to the
 * sankul. openDispatchedItems logs in, picks the 2024-25 session, opens bundle entry from the
 * sankul receipt menu and expects one received receipt. The first test opens that receipt's bundle
 * list through a controller, enters a new bundle through the same scan and entry screens the
 * consignee uses, and resumes the list to see it. The second opens the dispatch details of the
 * first receipt and checks the single dispatch and where its add button leads. startWithLocation
 * grants camera and location and sets a GPS fix before starting a screen.
 */
package in.nic.bhopal.ttds.activity.module.sankul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.ttds.AppTestSupport;
import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.module.consignee.receipt.BundleListActivity;
import in.nic.bhopal.ttds.activity.module.consignee.receipt.DispatchedDetailListActivity;
import in.nic.bhopal.ttds.activity.module.consignee.receipt.ScanBundleActivity;
import in.nic.bhopal.ttds.activity.module.consignee.receipt.UpdateBundleDetailActivity;
import in.nic.bhopal.ttds.database.entities.DDL;
import in.nic.bhopal.ttds.database.entities.Medium;
import in.nic.bhopal.ttds.database.entities.Title;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The sankul head's bundle entry over what the BRC dispatched to the sankul, and the dispatches
 * of one received receipt. The sankul head is jsk011, whose DISE code is the sankul
 * code 233707011.
 */
public class DispatchedItemListActivityTest extends AppTestSupport {

    @Test
    public void sankulHeadEntersABundleOfWhatWasDispatchedToTheSankul() {
        DispatchedItemListActivity items = openDispatchedItems();
        RecyclerView receipts = items.findViewById(R.id.recyclerView);
        String shown = allText(row(receipts, 0));
        // The receipt row shows the 2 bundles and 85 books received and the 40 books already
        // updated.
        assertTrue(shown, shown.contains("Bundles Received- 2") && shown.contains("Books Received- 85"));
        assertTrue(shown, shown.contains("Books Updated- 40"));

        // A controller is kept so the list can be paused and resumed after the new bundle is
        // saved.
        ActivityController<BundleListActivity> bundleScreen = Robolectric.buildActivity(BundleListActivity.class,
                startedBy(items, row(receipts, 0).findViewById(R.id.btnUpdate))).setup();
        RecyclerView bundles = bundleScreen.get().findViewById(R.id.recyclerView);
        waitFor(() -> bundles.getAdapter() != null);
        // One bundle is already entered for this receipt.
        assertEquals(1, bundles.getAdapter().getItemCount());
        assertTrue(allText(row(bundles, 0)).contains("JSK011-0001"));

        Intent scan = startedBy(bundleScreen.get(), R.id.fabAdd);
        // The sankul's bundle list starts the scanner with PAGE_TYPE 1.
        assertEquals(1, scan.getIntExtra("PAGE_TYPE", 0));
        ScanBundleActivity scanner = start(scan);
        ((EditText) scanner.findViewById(R.id.etBundleId)).setText("JSK011-0002");
        UpdateBundleDetailActivity entry = startWithLocation(startedBy(scanner, R.id.button));
        // Each predicate checks the item's type before casting, so items of another type are
        // skipped rather than throwing.
        select(entry.findViewById(R.id.spinClass), o -> o instanceof DDL && ((DDL) o).value == 6);
        select(entry.findViewById(R.id.spinMedium), o -> o instanceof Medium && ((Medium) o).iD == 1);
        select(entry.findViewById(R.id.spinTitle), o -> o instanceof Title && ((Title) o).getID() == 602);
        ((EditText) entry.findViewById(R.id.etTotalBooksReceivedInBundle)).setText("40");
        takePhoto(entry, R.id.btnCapturePhoto);
        tap(entry.findViewById(R.id.btnSave));
        waitFor(entry::isFinishing);
        assertEquals(entry.getString(R.string.savedOnServer), ShadowToast.getTextOfLatestToast());

        // Pausing and resuming the list makes it reload; the new bundle is expected as the second
        // row with its count of 40.
        bundleScreen.pause().resume();
        waitFor(() -> bundles.getAdapter().getItemCount() == 2);
        String added = allText(row(bundles, 1));
        assertTrue(added, added.contains("JSK011-0002") && added.contains("40"));
    }

    @Test
    public void sankulHeadSeesTheDispatchesOfAReceipt() {
        DispatchedItemListActivity items = openDispatchedItems();
        // The first received receipt is passed under the BundleReceipt key.
        DispatchedDetailListActivity details = start(new Intent(items, DispatchedDetailListActivity.class)
                .putExtra("BundleReceipt", items.list.get(0)));
        RecyclerView rows = details.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter() != null);
        assertEquals(1, rows.getAdapter().getItemCount());
        String shown = allText(row(rows, 0));
        // The single dispatch row names JSK Keli and shows its counts of 80 and 5.
        assertTrue(shown, shown.contains("Sankul- JSK Keli") && shown.contains("80") && shown.contains("5"));
        // The details screen's add button starts the bundle scanner.
        assertEquals(ScanBundleActivity.class.getName(), startedBy(details, R.id.fabAdd).getComponent().getClassName());
    }

    /** jsk011 logs in, picks 2024-25 and taps bundle entry on the sankul receipt menu (the host starts it). */
    private static DispatchedItemListActivity openDispatchedItems() {
        login("jsk011", "Jsk@011");
        pickSession(7);
        // The sankul receipt menu is started directly, as the host starts it.
        SankulManageRecieptActivity menu = start(new Intent(RuntimeEnvironment.getApplication(), SankulManageRecieptActivity.class));
        DispatchedItemListActivity items = start(startedBy(menu, R.id.bundle_entry));
        RecyclerView receipts = items.findViewById(R.id.recyclerView);
        waitFor(() -> receipts.getAdapter() != null);
        // jsk011 has exactly one received receipt, which both tests use at index 0.
        assertEquals(1, receipts.getAdapter().getItemCount());
        return items;
    }

    /** Grants location and camera and gives the device a GPS fix before the screen opens. */
    private static <T extends Activity> T startWithLocation(Intent intent) {
        // Permissions are granted and the GPS fix given before the start, so the screen finds
        // location ready when it opens.
        allowCameraAndLocation();
        gpsFix(21.7598, 75.3587);
        return start(intent);
    }
}
