/*
 * Robolectric tests for reporting short supply: the consignee types a bundle id, the screen checks
 * it with the server, and the report screen opens for a known bundle. lookUp types the id, waits
 * for the next started intent, grants camera and location, opens the report and gives a GPS fix.
 * The first test saves a report of 35 books found in a bundle of 40 and checks the stored
 * shortage. The second checks an empty id, an unknown id and a found count above the bundle's
 * count.
 */
package in.nic.bhopal.ttds.activity.module.consignee.receipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import in.nic.bhopal.ttds.AppTestSupport;
import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.module.consignee.ConsigneeHomeActivity;
import in.nic.bhopal.ttds.database.entities.BundleShortage;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ReportShortSupplyTest extends AppTestSupport {

    @Test
    public void consigneeReportsBooksFoundInAScannedBundle() {
        ReportShortSupplyActivity report = lookUp(openScan(), "KHR173-0001");
        assertEquals("Bundle ID- KHR173-0001", report.bundleId.getText().toString());
        // The count the bundle held, 40, comes from the server's description of the bundle.
        assertEquals("40", report.bookCount.getText().toString());
        report.etTotalBooksFoundInBundle.setText("35");
        report.etCTotalBooksFoundInBundle.setText("35");
        report.etRemark.setText("5 books missing");
        takePhoto(report, R.id.btnCapturePhoto);
        tap(report.btnSave);
        waitFor(report::isFinishing);
        assertEquals(report.getString(R.string.savedOnServer), ShadowToast.getTextOfLatestToast());
        BundleShortage saved = db().bundleShortageDAO().getAll().get(0);
        // bookCount keeps the bundle's 40 and totalBookCount the 35 found.
        assertEquals(40, saved.bookCount);
        assertEquals(35, saved.totalBookCount);
        assertTrue(saved.isUploaded());
    }

    @Test
    public void unknownOrMissingIdsAndMoreBooksThanTheBundleHeldAreRefused() {
        ScanBundleActivity scan = openScan();
        tap(scan.button);
        // An empty id is refused on the field before any lookup.
        assertEquals("Required", scan.etBundleId.getError().toString());

        scan.etBundleId.setText("KHR173-9999");
        // The toast record is reset so the wait below sees this lookup's toast and not an earlier
        // one.
        ShadowToast.reset();
        tap(scan.button);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("No bundle exist with entered bundle id", ShadowToast.getTextOfLatestToast());
        // An unknown id starts no screen.
        assertNull(nextStarted(scan));

        ReportShortSupplyActivity report = lookUp(scan, "KHR173-0001");
        report.etTotalBooksFoundInBundle.setText("41");
        report.etCTotalBooksFoundInBundle.setText("41");
        tap(report.btnSave);
        // The bundle held 40 books, so finding 41 is refused and the report stays open.
        assertEquals(report.getString(R.string.valueCantBeGreaterThan, 40), report.etTotalBooksFoundInBundle.getError().toString());
        assertFalse(report.isFinishing());
    }

    /** From the start: login, session, consignee home, receipts menu, "report short supply" tile. */
    private static ScanBundleActivity openScan() {
        ConsigneeHomeActivity home = startHome(ConsigneeHomeActivity.class, "brc173", "Brc@173");
        ManageRecieptActivity manage = start(startedBy(home, R.id.manage_receipts));
        return open(ScanBundleActivity.class, startedBy(manage, R.id.report_short_supply));
    }

    /** Types the bundle id, waits for the server's description and opens the report screen it starts, with a GPS fix. */
    private static ReportShortSupplyActivity lookUp(ScanBundleActivity scan, String bundleId) {
        scan.etBundleId.setText(bundleId);
        tap(scan.button);
        // A one-element array holds the intent because the lambda can only capture effectively
        // final locals.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted(scan)) != null);
        // Camera and location are granted before the screen opens and the GPS fix is given after
        // it.
        allowCameraAndLocation();
        ReportShortSupplyActivity report = open(ReportShortSupplyActivity.class, next[0]);
        gpsFix(21.76, 75.36);
        return report;
    }
}
