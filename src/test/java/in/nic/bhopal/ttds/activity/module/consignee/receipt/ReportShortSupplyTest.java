package in.nic.bhopal.ttds.activity.module.consignee.receipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import in.nic.bhopal.ttds.AppTestSupport;
import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.module.consignee.ConsigneeHomeActivity;
import in.nic.bhopal.ttds.database.entities.BundleShortage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

public class ReportShortSupplyTest extends AppTestSupport {

    @Test
    public void consigneeReportsBooksFoundInAScannedBundle() throws Exception {
        ReportShortSupplyActivity report = lookUp(openScan(), "KHR173-0001");
        assertEquals("Bundle ID- KHR173-0001", report.bundleId.getText().toString());
        assertEquals("40", report.bookCount.getText().toString());
        report.etTotalBooksFoundInBundle.setText("35");
        report.etCTotalBooksFoundInBundle.setText("35");
        report.etRemark.setText("5 books missing");
        capturePhoto(report);
        tap(report.btnSave);
        waitFor(report::isFinishing);
        assertEquals(report.getString(R.string.savedOnServer), ShadowToast.getTextOfLatestToast());
        BundleShortage saved = db().bundleShortageDAO().getAll().get(0);
        assertEquals(40, saved.bookCount);
        assertEquals(35, saved.totalBookCount);
        assertTrue(saved.isUploaded());
    }

    @Test
    public void unknownOrMissingIdsAndMoreBooksThanTheBundleHeldAreRefused() {
        ScanBundleActivity scan = openScan();
        tap(scan.button);
        assertEquals("Required", scan.etBundleId.getError().toString());

        scan.etBundleId.setText("KHR173-9999");
        ShadowToast.reset();
        tap(scan.button);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("No bundle exist with entered bundle id", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(scan));

        ReportShortSupplyActivity report = lookUp(scan, "KHR173-0001");
        report.etTotalBooksFoundInBundle.setText("41");
        report.etCTotalBooksFoundInBundle.setText("41");
        tap(report.btnSave);
        assertEquals(report.getString(R.string.valueCantBeGreaterThan, 40), report.etTotalBooksFoundInBundle.getError().toString());
        assertFalse(report.isFinishing());
    }

    /** From the start: login, session, consignee home, receipts menu, "report short supply" tile. */
    private static ScanBundleActivity openScan() {
        login("brc173", "Brc@173");
        ConsigneeHomeActivity home = Robolectric.buildActivity(ConsigneeHomeActivity.class, pickSession(7)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        while (nextStarted(home) != null) {
            // drops the home wall's restart after its master data download
        }
        tap(home.findViewById(R.id.manage_receipts));
        ManageRecieptActivity manage = Robolectric.buildActivity(ManageRecieptActivity.class, nextStarted(home)).setup().get();
        tap(manage.findViewById(R.id.report_short_supply));
        Intent next = nextStarted(manage);
        assertEquals(ScanBundleActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ScanBundleActivity.class, next).setup().get();
    }

    /** Types the bundle id, waits for the server's description and opens the report screen it starts, with a GPS fix. */
    private static ReportShortSupplyActivity lookUp(ScanBundleActivity scan, String bundleId) {
        scan.etBundleId.setText(bundleId);
        tap(scan.button);
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted(scan)) != null);
        assertEquals(ReportShortSupplyActivity.class.getName(), next[0].getComponent().getClassName());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION);
        ReportShortSupplyActivity report = Robolectric.buildActivity(ReportShortSupplyActivity.class, next[0]).setup().get();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(21.76);
        fix.setLongitude(75.36);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) report.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        return report;
    }

    /** Taps the capture button and answers the camera with a small JPEG at the requested path. */
    private static void capturePhoto(Activity screen) throws Exception {
        tap(screen.findViewById(R.id.btnCapturePhoto));
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertNotNull(out);
        try (FileOutputStream stream = new FileOutputStream(new File(out.getPath()))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, stream);
        }
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
    }

    /** Clicks like a user; the idle lets ButterKnife's click debouncer re-arm for the next tap. */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
