package in.nic.bhopal.ttds.activity.module.consignee.receipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.ttds.AppTestSupport;
import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.LocationActivity;
import in.nic.bhopal.ttds.activity.module.consignee.ConsigneeHomeActivity;
import in.nic.bhopal.ttds.database.entities.DDL;
import in.nic.bhopal.ttds.database.entities.Medium;
import in.nic.bhopal.ttds.database.entities.Title;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Predicate;

public class ReceiptSummaryTest extends AppTestSupport {

    private static final String RECEIPT_101 = "3f0c9a52-7d1e-4b8a-9c41-000000000101";

    @Test
    public void consigneeAddsATitleSummaryThatTheSummaryListThenShows() {
        BundleReceiptSummaryListActivity summaries = openSummaries();
        UpdateBundleReceiptSummaryActivity form = open(summaries, R.id.fabAdd, UpdateBundleReceiptSummaryActivity.class);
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
        assertEquals(2, again.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void countsBeyondWhatTheReceiptHasLeftAndEmptyCountsAreRefused() {
        UpdateBundleReceiptSummaryActivity form = open(openSummaries(), R.id.fabAdd, UpdateBundleReceiptSummaryActivity.class);
        pickTitle(form, 601);
        form.etTotalBundle.setText("1");
        tap(form.btnSave);
        assertEquals("Required", form.etTotalBooksReceivedInBundle.getError().toString());

        // Receipt 101 has 12 bundles, 480 books and 15 loose books; the seed summary holds 2 and 80.
        form.etTotalBundle.setText("11");
        form.etTotalBooksReceivedInBundle.setText("400");
        form.etTotalLooseBundle.setText("0");
        form.etTotalBooksReceivedInLooseBundle.setText("0");
        tap(form.btnSave);
        assertEquals(form.getString(R.string.valueCantBeGreaterThan, 10), form.etTotalBundle.getError().toString());

        form.etTotalBundle.setText("10");
        form.etTotalBooksReceivedInBundle.setText("401");
        tap(form.btnSave);
        assertEquals(form.getString(R.string.valueCantBeGreaterThan, 400), form.etTotalBooksReceivedInBundle.getError().toString());

        form.etTotalBooksReceivedInBundle.setText("400");
        form.etTotalBooksReceivedInLooseBundle.setText("16");
        tap(form.btnSave);
        assertEquals(form.getString(R.string.valueCantBeGreaterThan, 15), form.etTotalBooksReceivedInLooseBundle.getError().toString());
        assertFalse(form.isFinishing());
    }

    /** From the start: login, session, consignee home, receipts menu, summary tile, receipt 101's "Add summary". */
    private static BundleReceiptSummaryListActivity openSummaries() {
        login("brc173", "Brc@173");
        ConsigneeHomeActivity home = Robolectric.buildActivity(ConsigneeHomeActivity.class, pickSession(7)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        while (nextStarted(home) != null) {
            // drops the home wall's restart after its master data download
        }
        ManageRecieptActivity manage = open(home, R.id.manage_receipts, ManageRecieptActivity.class);
        BundleReceiptListActivity receipts = open(manage, R.id.bundle_receipt_summary, BundleReceiptListActivity.class);
        RecyclerView rows = receipts.recyclerView;
        waitFor(() -> rows.getAdapter() != null);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 5000);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            if (((TextView) row.findViewById(R.id.receiptID)).getText().toString().endsWith(RECEIPT_101)) {
                BundleReceiptSummaryListActivity list = open(row.findViewById(R.id.btnAddSummary), receipts, BundleReceiptSummaryListActivity.class);
                waitFor(() -> list.recyclerView.getAdapter() != null);
                return list;
            }
        }
        throw new AssertionError("receipt 101 not listed");
    }

    private static void pickTitle(UpdateBundleReceiptSummaryActivity form, int titleId) {
        select(form.spinClass, o -> ((DDL) o).value == 6);
        select(form.spinMedium, o -> ((Medium) o).iD == 1);
        select(form.spinTitle, o -> ((Title) o).getID() == titleId);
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

    private static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        return open(from.findViewById(id), from, type);
    }

    /** Taps the view, checks the screen it starts and builds that screen from the same intent, with a GPS fix. */
    private static <T extends Activity> T open(View control, Activity from, Class<T> type) {
        tap(control);
        Intent next = nextStarted(from);
        assertEquals(type.getName(), next.getComponent().getClassName());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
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
