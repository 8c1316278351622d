package in.nic.bhopal.ttds.activity.module.sankul;

import static org.junit.Assert.assertEquals;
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
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.util.function.Predicate;

/**
 * C1 (the sankul head's bundle entry over what the BRC dispatched to the sankul) and C2 (the
 * dispatches of one received receipt). The sankul head is jsk011, whose DISE code is the sankul
 * code 233707011.
 */
public class DispatchedItemListActivityTest extends AppTestSupport {

    @Test
    public void sankulHeadEntersABundleOfWhatWasDispatchedToTheSankul() {
        DispatchedItemListActivity items = openDispatchedItems();
        RecyclerView receipts = items.findViewById(R.id.recyclerView);
        String shown = text(row(receipts, 0));
        assertTrue(shown, shown.contains("Bundles Received- 2") && shown.contains("Books Received- 85"));
        assertTrue(shown, shown.contains("Books Updated- 40"));

        ActivityController<BundleListActivity> bundleScreen = Robolectric.buildActivity(BundleListActivity.class,
                open(items, row(receipts, 0).findViewById(R.id.btnUpdate))).setup();
        RecyclerView bundles = bundleScreen.get().findViewById(R.id.recyclerView);
        waitFor(() -> bundles.getAdapter() != null);
        assertEquals(1, bundles.getAdapter().getItemCount());
        assertTrue(text(row(bundles, 0)).contains("JSK011-0001"));

        Intent scan = open(bundleScreen.get(), R.id.fabAdd);
        assertEquals(1, scan.getIntExtra("PAGE_TYPE", 0));
        ScanBundleActivity scanner = start(scan);
        ((EditText) scanner.findViewById(R.id.etBundleId)).setText("JSK011-0002");
        UpdateBundleDetailActivity entry = startWithLocation(open(scanner, R.id.button));
        select(entry, R.id.spinClass, o -> o instanceof DDL && ((DDL) o).value == 6);
        select(entry, R.id.spinMedium, o -> o instanceof Medium && ((Medium) o).iD == 1);
        select(entry, R.id.spinTitle, o -> o instanceof Title && ((Title) o).getID() == 602);
        ((EditText) entry.findViewById(R.id.etTotalBooksReceivedInBundle)).setText("40");
        takePhoto(entry);
        tap(entry.findViewById(R.id.btnSave));
        waitFor(entry::isFinishing);
        assertEquals(entry.getString(R.string.savedOnServer), ShadowToast.getTextOfLatestToast());

        bundleScreen.pause().resume();
        waitFor(() -> bundles.getAdapter().getItemCount() == 2);
        String added = text(row(bundles, 1));
        assertTrue(added, added.contains("JSK011-0002") && added.contains("40"));
    }

    @Test
    public void sankulHeadSeesTheDispatchesOfAReceipt() {
        DispatchedItemListActivity items = openDispatchedItems();
        DispatchedDetailListActivity details = start(new Intent(items, DispatchedDetailListActivity.class)
                .putExtra("BundleReceipt", items.list.get(0)));
        RecyclerView rows = details.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter() != null);
        assertEquals(1, rows.getAdapter().getItemCount());
        String shown = text(row(rows, 0));
        assertTrue(shown, shown.contains("Sankul- JSK Keli") && shown.contains("80") && shown.contains("5"));
        assertEquals(ScanBundleActivity.class.getName(), open(details, R.id.fabAdd).getComponent().getClassName());
    }

    /** jsk011 logs in, picks 2024-25 and taps bundle entry on the sankul receipt menu (the host starts it). */
    private static DispatchedItemListActivity openDispatchedItems() {
        login("jsk011", "Jsk@011");
        pickSession(7);
        SankulManageRecieptActivity menu = start(new Intent(RuntimeEnvironment.getApplication(), SankulManageRecieptActivity.class));
        DispatchedItemListActivity items = start(open(menu, R.id.bundle_entry));
        RecyclerView receipts = items.findViewById(R.id.recyclerView);
        waitFor(() -> receipts.getAdapter() != null);
        assertEquals(1, receipts.getAdapter().getItemCount());
        return items;
    }

    /** Grants location and camera and gives the device a GPS fix before the screen opens. */
    private static <T extends Activity> T startWithLocation(Intent intent) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(21.7598);
        fix.setLongitude(75.3587);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(fix);
        return start(intent);
    }

    /** Taps the capture button, writes a small JPEG where the camera was asked to and returns OK. */
    private static void takePhoto(Activity activity) {
        tap(activity.findViewById(R.id.btnCapturePhoto));
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream out = new FileOutputStream(output.getPath())) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
    }

    private static void select(Activity activity, int spinnerId, Predicate<Object> wanted) {
        Spinner spinner = activity.findViewById(spinnerId);
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (wanted.test(spinner.getAdapter().getItem(i))) {
                spinner.setSelection(i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no such item in the list");
    }

    /** A tap, then the main looper runs (ButterKnife ignores a second tap before that). */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view and returns the screen it started (earlier, unread starts are dropped first). */
    private static Intent open(Activity from, View view) {
        while (nextStarted(from) != null) {
            // drop
        }
        tap(view);
        return nextStarted(from);
    }

    private static Intent open(Activity from, int viewId) {
        return open(from, from.findViewById(viewId));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
