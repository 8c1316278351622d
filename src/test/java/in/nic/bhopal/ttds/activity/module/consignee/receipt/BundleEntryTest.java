package in.nic.bhopal.ttds.activity.module.consignee.receipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.ttds.AppTestSupport;
import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.LocationActivity;
import in.nic.bhopal.ttds.activity.module.consignee.ConsigneeHomeActivity;
import in.nic.bhopal.ttds.database.entities.BundleDetail;
import in.nic.bhopal.ttds.database.entities.DDL;
import in.nic.bhopal.ttds.database.entities.Medium;
import in.nic.bhopal.ttds.database.entities.Title;
import in.nic.bhopal.ttds.fragment.BundleDetailFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.Predicate;

public class BundleEntryTest extends AppTestSupport {

    private static final String RECEIPT_101 = "3f0c9a52-7d1e-4b8a-9c41-000000000101";

    @Test
    public void consigneeEntersATypedBundleThatTheBundleListThenShows() throws Exception {
        BundleListActivity bundles = openBundleList();
        assertEquals(2, bundles.recyclerView.getAdapter().getItemCount());
        ScanBundleActivity scan = open(bundles, R.id.fabAdd, ScanBundleActivity.class);
        scan.etBundleId.setText("KHR173-0003");
        UpdateBundleDetailActivity form = open(scan, R.id.button, UpdateBundleDetailActivity.class);
        assertEquals("Bundle Id- KHR173-0003", form.bundleId.getText().toString());
        select(form.spinBundleCondition, o -> ((DDL) o).value == 1);
        select(form.spinClass, o -> ((DDL) o).value == 6);
        select(form.spinMedium, o -> ((Medium) o).iD == 1);
        select(form.spinTitle, o -> ((Title) o).getID() == 602);
        form.etTotalBooksReceivedInBundle.setText("40");
        form.etRemark.setText("Sealed");
        capturePhoto(form);
        tap(form.btnSave);
        waitFor(form::isFinishing);
        assertEquals(form.getString(R.string.savedOnServer), ShadowToast.getTextOfLatestToast());
        BundleDetail saved = db().bundleDetailDAO().getByBundleId("KHR173-0003");
        assertTrue(saved.isUploaded());

        BundleListActivity again = Robolectric.buildActivity(BundleListActivity.class, bundles.getIntent()).setup().get();
        RecyclerView rows = again.recyclerView;
        waitFor(() -> rows.getAdapter() != null);
        assertEquals(3, rows.getAdapter().getItemCount());
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 5000);
        View row = rows.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("Bundle ID- KHR173-0003", ((TextView) row.findViewById(R.id.bundleId)).getText().toString());
        tap(row.findViewById(R.id.view_detail));
        Fragment sheet = again.getSupportFragmentManager().getFragments().get(0);
        assertTrue(sheet instanceof BundleDetailFragment);
        assertEquals("Remark:- Sealed", ((TextView) sheet.getView().findViewById(R.id.bundleRemarkDetail)).getText().toString());
    }

    @Test
    public void bundleWithoutIdIsRefusedWithoutCountPhotoOrWithMoreBooksThanLeft() {
        ScanBundleActivity scan = open(openBundleList(), R.id.fabAdd, ScanBundleActivity.class);
        scan.etBundleId.setText("typed");
        tap(scan.cbBundleIdNotAvailable);
        assertEquals("", scan.etBundleId.getText().toString());
        UpdateBundleDetailActivity form = open(scan, R.id.button, UpdateBundleDetailActivity.class);
        assertEquals("Bundle Id- 0", form.bundleId.getText().toString());
        select(form.spinClass, o -> ((DDL) o).value == 6);
        select(form.spinMedium, o -> ((Medium) o).iD == 1);
        select(form.spinTitle, o -> ((Title) o).getID() == 601);
        tap(form.btnSave);
        assertEquals("Required", form.etTotalBooksReceivedInBundle.getError().toString());

        // Receipt 101: 480 books + 15 loose, 80 already entered by the BRC.
        form.etTotalBooksReceivedInBundle.setText("416");
        tap(form.btnSave);
        assertEquals(form.getString(R.string.valueCantBeGreaterThan, 415), form.etTotalBooksReceivedInBundle.getError().toString());

        form.etTotalBooksReceivedInBundle.setText("415");
        tap(form.btnSave);
        assertEquals(form.getString(R.string.pleaseTryToCapturePhotoAgain), ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    /** From the start: login, session, consignee home, receipts menu, bundle entry tile, receipt 101's "Update". */
    private static BundleListActivity openBundleList() {
        login("brc173", "Brc@173");
        ConsigneeHomeActivity home = Robolectric.buildActivity(ConsigneeHomeActivity.class, pickSession(7)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        while (nextStarted(home) != null) {
            // drops the home wall's restart after its master data download
        }
        ManageRecieptActivity manage = open(home, R.id.manage_receipts, ManageRecieptActivity.class);
        BundleReceiptListActivity receipts = open(manage, R.id.bundle_entry, BundleReceiptListActivity.class);
        RecyclerView rows = receipts.recyclerView;
        waitFor(() -> rows.getAdapter() != null);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 5000);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            if (((TextView) row.findViewById(R.id.receiptID)).getText().toString().endsWith(RECEIPT_101)) {
                BundleListActivity list = open(row.findViewById(R.id.btnUpdate), receipts, BundleListActivity.class);
                waitFor(() -> list.recyclerView.getAdapter() != null);
                return list;
            }
        }
        throw new AssertionError("receipt 101 not listed");
    }

    private static void select(Spinner spinner, Predicate<Object> match) {
        for (int i = 1; i < spinner.getAdapter().getCount(); i++) {
            if (match.test(spinner.getAdapter().getItem(i))) {
                spinner.setSelection(i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no such item");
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

    private static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        return open(from.findViewById(id), from, type);
    }

    /** Taps the view, checks the screen it starts and builds that screen from the same intent, with a GPS fix. */
    private static <T extends Activity> T open(View control, Activity from, Class<T> type) {
        tap(control);
        Intent next = nextStarted(from);
        assertEquals(type.getName(), next.getComponent().getClassName());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION);
        T screen = Robolectric.buildActivity(type, next).setup().get();
        if (screen instanceof LocationActivity) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(21.76);
            fix.setLongitude(75.36);
            fix.setAccuracy(5);
            fix.setTime(System.currentTimeMillis());
            shadowOf((LocationManager) screen.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return screen;
    }

    /** Clicks like a user; the idle lets ButterKnife's click debouncer re-arm for the next tap. */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
