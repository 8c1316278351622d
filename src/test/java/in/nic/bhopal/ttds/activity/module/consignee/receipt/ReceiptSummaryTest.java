/*
 * Robolectric tests for the consignee's receipt summaries, where counts are entered per title
 * against receipt 101. One test saves a summary online and sees the list grow from one to two
 * entries. Another cuts the network and saves two summaries, which must end up as two files on the
 * phone. The third checks the required count and the three limits left by the seed summary.
 * openSummaries reaches the list through openReceipt101, and pickTitle chooses class 6, medium 1
 * and the given title in that order.
 */
package in.nic.bhopal.ttds.activity.module.consignee.receipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;

import in.nic.bhopal.ttds.AppTestSupport;
import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.database.entities.DDL;
import in.nic.bhopal.ttds.database.entities.Medium;
import in.nic.bhopal.ttds.database.entities.Title;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ReceiptSummaryTest extends AppTestSupport {

    @Test
    public void consigneeAddsATitleSummaryThatTheSummaryListThenShows() {
        BundleReceiptSummaryListActivity summaries = openSummaries();
        UpdateBundleReceiptSummaryActivity form = openWithGps(summaries, R.id.fabAdd, UpdateBundleReceiptSummaryActivity.class);
        pickTitle(form, 602);
        form.etTotalBundle.setText("3");
        form.etTotalBooksReceivedInBundle.setText("120");
        form.etTotalLooseBundle.setText("1");
        form.etTotalBooksReceivedInLooseBundle.setText("15");
        form.etRemark.setText("Maths 6 counted");
        tap(form.btnSave);
        waitFor(form::isFinishing);
        assertEquals(form.getString(R.string.savedOnServer), ShadowToast.getTextOfLatestToast());

        BundleReceiptSummaryListActivity again = Robolectric.buildActivity(BundleReceiptSummaryListActivity.class,
                summaries.getIntent()).setup().get();
        waitFor(() -> again.recyclerView.getAdapter() != null);
        // The seed summary plus the one just saved gives 2 rows in the rebuilt list.
        assertEquals(2, again.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void twoSummariesSavedOfflineAreBothKeptOnThePhone() {
        BundleReceiptSummaryListActivity summaries = openSummaries();
        // Clearing the active network makes the screen save on the phone instead of uploading.
        shadowOf(summaries.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // Two different titles are saved one after the other, to show the second file does not
        // replace the first.
        for (int titleId : new int[]{601, 602}) {
            UpdateBundleReceiptSummaryActivity form = openWithGps(summaries, R.id.fabAdd, UpdateBundleReceiptSummaryActivity.class);
            pickTitle(form, titleId);
            form.etTotalBundle.setText("1");
            form.etTotalBooksReceivedInBundle.setText("40");
            form.etTotalLooseBundle.setText("0");
            form.etTotalBooksReceivedInLooseBundle.setText("0");
            tap(form.btnSave);
            // The offline save closes the form at once, with no wait as on the online path.
            assertTrue(form.isFinishing());
            assertEquals(form.getString(R.string.savedOnPhone), ShadowToast.getTextOfLatestToast());
        }
        // Offline summaries are kept as files in the app's files directory whose names start with
        // BundleReceiptSummary.
        String[] saved = summaries.getFilesDir().list((dir, name) -> name.startsWith("BundleReceiptSummary"));
        assertEquals(2, saved.length);
    }

    @Test
    public void countsBeyondWhatTheReceiptHasLeftAndEmptyCountsAreRefused() {
        UpdateBundleReceiptSummaryActivity form = openWithGps(openSummaries(), R.id.fabAdd, UpdateBundleReceiptSummaryActivity.class);
        pickTitle(form, 601);
        form.etTotalBundle.setText("1");
        // With only the bundle count typed, the books count is the first field reported as
        // required.
        tap(form.btnSave);
        assertEquals("Required", form.etTotalBooksReceivedInBundle.getError().toString());

        // Receipt 101 has 12 bundles, 480 books and 15 loose books; the seed summary holds 2 and 80.
        form.etTotalBundle.setText("11");
        form.etTotalBooksReceivedInBundle.setText("400");
        form.etTotalLooseBundle.setText("0");
        form.etTotalBooksReceivedInLooseBundle.setText("0");
        tap(form.btnSave);
        assertEquals(form.getString(R.string.valueCantBeGreaterThan, 10), form.etTotalBundle.getError().toString());

        // Each field is brought back to its limit before the next one is raised, so each assertion
        // sees a single error.
        form.etTotalBundle.setText("10");
        form.etTotalBooksReceivedInBundle.setText("401");
        tap(form.btnSave);
        assertEquals(form.getString(R.string.valueCantBeGreaterThan, 400), form.etTotalBooksReceivedInBundle.getError().toString());

        form.etTotalBooksReceivedInBundle.setText("400");
        // The loose limit is the full 15, so 16 is refused while 400 books now passes.
        form.etTotalBooksReceivedInLooseBundle.setText("16");
        tap(form.btnSave);
        assertEquals(form.getString(R.string.valueCantBeGreaterThan, 15), form.etTotalBooksReceivedInLooseBundle.getError().toString());
        assertFalse(form.isFinishing());
    }

    /** From the start: login, session, consignee home, receipts menu, summary tile, receipt 101's "Add summary". */
    private static BundleReceiptSummaryListActivity openSummaries() {
        // The bundle_receipt_summary tile leads to receipt 101's btnAddSummary, which opens the
        // summary list.
        return openReceipt101(R.id.bundle_receipt_summary, R.id.btnAddSummary, BundleReceiptSummaryListActivity.class);
    }

    private static void pickTitle(UpdateBundleReceiptSummaryActivity form, int titleId) {
        // Class and medium are chosen before the title, since the title is then matched by its id
        // among the listed items.
        select(form.spinClass, o -> ((DDL) o).value == 6);
        select(form.spinMedium, o -> ((Medium) o).iD == 1);
        select(form.spinTitle, o -> ((Title) o).getID() == titleId);
    }
}
