/*
 * Covers the consignee's delivery list, reached through the receipts menu: its filter sheet, the
 * short-supply and damaged-books buttons on each row, and the two forms those buttons open. With
 * no set-up the rows show both buttons disabled. acceptDispatch7002 first posts an acceptance to
 * the server, after which the class 6 and class 7 maths rows have open buttons. Each form is
 * started for a result. The tests build the form from the started intent, save it, then hand
 * RESULT_OK back so the list reloads and shows the new counts. Rows are found by book name through
 * rowOf.
 */
package in.nic.bhopal.ttds.activity.module.consignee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.ttds.AppTestSupport;
import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.module.consignee.receipt.ManageRecieptActivity;
import in.nic.bhopal.ttds.database.entities.ViewDeliveriesDetail;
import in.nic.bhopal.ttds.fragment.filter.ClassSubjectFilterFragment;
import in.nic.bhopal.ttds.helper.AppConstant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The delivery list with its filter sheet and reporting windows, and the short-supply and
 * damaged-books reports made from its rows.
 */
public class DeliveriesTest extends AppTestSupport {

    @Test
    public void deliveriesListClosesPassedWindowsAndFiltersByClass() {
        ViewDeliveryActivity deliveries = openDeliveries();
        RecyclerView list = deliveries.findViewById(R.id.recyclerView);
        // With no accepted consignment, all three lines have both report buttons disabled.
        assertEquals(3, list.getAdapter().getItemCount());
        for (int i = 0; i < 3; i++) {
            assertFalse(row(list, i).findViewById(R.id.shortSupply).isEnabled());
            assertFalse(row(list, i).findViewById(R.id.reportDamaged).isEnabled());
        }

        // A class alone: the unchosen medium and subject are sent as 0.
        DialogFragment sheet = openFilter(deliveries);
        pick(sheet.requireView().findViewById(R.id.classes), "कक्षा 6");
        sheet.requireView().findViewById(R.id.apply).performClick();
        // After filtering by class alone, one line is left, and its book name must carry the class
        // 6 title.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(((TextView) row(list, 0).findViewById(R.id.bookName)).getText().toString().contains("भाषा भारती 6"));

        // A new sheet is opened for each filter. The wait below checks the book name rather than
        // the count, because the count is already 1 before this reload.
        sheet = openFilter(deliveries);
        pick(sheet.requireView().findViewById(R.id.classes), "कक्षा 7");
        pick(sheet.requireView().findViewById(R.id.medium), "हिंदी माध्यम");
        pick(sheet.requireView().findViewById(R.id.subject), "हिंदी");
        sheet.requireView().findViewById(R.id.apply).performClick();
        waitFor(() -> text(row(list, 0), R.id.bookName).contains("भाषा भारती 7"));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /**
     * Tapping the header shows ClassSubjectFilterFragment, which is then fetched by its TAG.
     * findFragmentByTag gives null if the sheet has not been added yet.
     */
    private static DialogFragment openFilter(ViewDeliveryActivity deliveries) {
        deliveries.findViewById(R.id.header).performClick();
        waitFor(() -> true);
        return (DialogFragment) deliveries.getSupportFragmentManager().findFragmentByTag(ClassSubjectFilterFragment.TAG);
    }

    @Test
    public void shortSupplyIsSavedAndItsButtonCloses() throws Exception {
        // This must run before openDeliveries so the list loads with the acceptance already in
        // place.
        acceptDispatch7002();
        ViewDeliveryActivity deliveries = openDeliveries();
        RecyclerView list = deliveries.findViewById(R.id.recyclerView);
        DialogFragment sheet = openFilter(deliveries);
        pick(sheet.requireView().findViewById(R.id.classes), "कक्षा 6");
        sheet.requireView().findViewById(R.id.apply).performClick();
        // With the acceptance in place, the class 6 filter gives two lines instead of the single
        // line in the first test.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        int line = rowOf(list, "गणित 6");
        assertTrue(row(list, line).findViewById(R.id.shortSupply).isEnabled());
        row(list, line).findViewById(R.id.shortSupply).performClick();
        // The button starts the form for a result. The intent carries the delivery line as the
        // serializable "Data" extra, which the assertions below read back.
        ShadowActivity.IntentForResult started = shadowOf(deliveries).getNextStartedActivityForResult();
        RegisterShortSupplyActivity form = Robolectric.buildActivity(RegisterShortSupplyActivity.class, started.intent).setup().get();

        ((EditText) form.findViewById(R.id.noOfBooksShort)).setText("5");
        ((EditText) form.findViewById(R.id.confirmNumberOfShorts)).setText("5");
        ((EditText) form.findViewById(R.id.remark)).setText("5 books missing");
        takePhoto(form, R.id.btnCapturePhoto);
        form.findViewById(R.id.btnSave).performClick();
        waitFor(form::isFinishing);
        // The saved-on-server toast and one stored record show the save went through. The record's
        // subject id must equal the line's book id.
        assertEquals(form.getString(R.string.savedOnServer), ShadowToast.getTextOfLatestToast());
        assertEquals(1, db().shortSupplyDAO().getAll().size());
        int bookId = ((ViewDeliveriesDetail) started.intent.getSerializableExtra("Data")).getBookId();
        assertEquals(bookId, db().shortSupplyDAO().getAll().get(0).getSubjectId());

        // Hands RESULT_OK back as the finished form would, which makes the list reload.
        shadowOf(deliveries).receiveResult(started.intent, Activity.RESULT_OK, null);
        // The row is looked up again on each check because the reload rebinds the rows. The wait
        // ends when its short count shows 5.
        waitFor(() -> "5".contentEquals(((TextView) row(list, rowOf(list, "गणित 6")).findViewById(R.id.noOfShortSupplyBooks)).getText()));
        // Once a short supply is recorded, that button closes while damaged reporting stays open
        // on the same line.
        assertFalse(row(list, rowOf(list, "गणित 6")).findViewById(R.id.shortSupply).isEnabled());
        assertTrue(row(list, rowOf(list, "गणित 6")).findViewById(R.id.reportDamaged).isEnabled());
        // The reload keeps the class filter.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void damagedBooksAreSavedAndShownInTheList() throws Exception {
        acceptDispatch7002();
        ViewDeliveryActivity deliveries = openDeliveries();
        RecyclerView list = deliveries.findViewById(R.id.recyclerView);
        row(list, rowOf(list, "गणित 7")).findViewById(R.id.reportDamaged).performClick();
        ShadowActivity.IntentForResult started = shadowOf(deliveries).getNextStartedActivityForResult();
        RegisterDamagedBundlesActivity form = Robolectric.buildActivity(RegisterDamagedBundlesActivity.class, started.intent).setup().get();

        ((EditText) form.findViewById(R.id.booksDamagedCounts)).setText("3");
        takePhoto(form, R.id.btnCapturePhoto);
        form.findViewById(R.id.btnSave).performClick();
        waitFor(form::isFinishing);
        assertEquals(1, db().damagedBundleDAO().getAll().size());
        ViewDeliveriesDetail line = (ViewDeliveriesDetail) started.intent.getSerializableExtra("Data");
        assertEquals(line.getBookId(), db().damagedBundleDAO().getAll().get(0).getSubjectId());
        // bundleCount is the delivery line's bundles, which the form shows, not 0.
        int bundles = line.getBundles();
        assertTrue(bundles > 0);
        // The XML sent to DamagedBundleReceiptDetails must carry the line's bundle count. For
        // example, a line with 4 bundles must send bundleCount="4".
        assertTrue(server().lastParams("DamagedBundleReceiptDetails").get("XML_DATA").contains("bundleCount=\"" + bundles + "\""));

        shadowOf(deliveries).receiveResult(started.intent, Activity.RESULT_OK, null);
        waitFor(() -> "3".contentEquals(((TextView) row(list, rowOf(list, "गणित 7")).findViewById(R.id.noOfDamagedBundleReceived)).getText()));
        // After damaged books are recorded, the damaged button closes for that line.
        assertFalse(row(list, rowOf(list, "गणित 7")).findViewById(R.id.reportDamaged).isEnabled());
    }

    @Test
    public void countsAboveWhatIsLeftAreRefused() throws Exception {
        acceptDispatch7002();
        ViewDeliveryActivity deliveries = openDeliveries();
        RecyclerView list = deliveries.findViewById(R.id.recyclerView);
        row(list, rowOf(list, "गणित 6")).findViewById(R.id.shortSupply).performClick();
        RegisterShortSupplyActivity shortForm = Robolectric.buildActivity(RegisterShortSupplyActivity.class,
                shadowOf(deliveries).getNextStartedActivityForResult().intent).setup().get();
        ((EditText) shortForm.findViewById(R.id.noOfBooksShort)).setText("241");
        ((EditText) shortForm.findViewById(R.id.confirmNumberOfShorts)).setText("241");
        ((EditText) shortForm.findViewById(R.id.remark)).setText("too many");
        takePhoto(shortForm, R.id.btnCapturePhoto);
        shortForm.findViewById(R.id.btnSave).performClick();
        waitFor(() -> true);
        // Entering 241 for the class 6 maths line is refused with the validation message ending in
        // 240, the count left, so the largest accepted entry is 240. The form stays open.
        assertEquals(shortForm.getString(R.string.shortSuppyBookCountValidationMessage) + " 240", ShadowToast.getTextOfLatestToast());
        assertFalse(shortForm.isFinishing());

        row(list, rowOf(list, "गणित 6")).findViewById(R.id.reportDamaged).performClick();
        RegisterDamagedBundlesActivity damagedForm = Robolectric.buildActivity(RegisterDamagedBundlesActivity.class,
                shadowOf(deliveries).getNextStartedActivityForResult().intent).setup().get();
        ((EditText) damagedForm.findViewById(R.id.booksDamagedCounts)).setText("241");
        takePhoto(damagedForm, R.id.btnCapturePhoto);
        damagedForm.findViewById(R.id.btnSave).performClick();
        waitFor(() -> true);
        // The damaged-books form refuses the same over-count with its own message and the same
        // remaining count of 240.
        assertEquals(damagedForm.getString(R.string.damagedBookCountValidationMessage) + " 240", ShadowToast.getTextOfLatestToast());
        assertFalse(damagedForm.isFinishing());
        // Neither refused form stored a record.
        assertTrue(db().shortSupplyDAO().getAll().isEmpty());
        assertTrue(db().damagedBundleDAO().getAll().isEmpty());
    }

    /** Logs in as the Segaon BRC and opens the deliveries tile of the receipts menu. */
    private ViewDeliveryActivity openDeliveries() {
        // Each screen is built from the intent the previous tap started. Waiting for the adapter
        // means callers can count rows straight away.
        ConsigneeHomeActivity home = startHome(ConsigneeHomeActivity.class, "brc173", "Brc@173");
        home.findViewById(R.id.manage_receipts).performClick();
        ManageRecieptActivity receipts = Robolectric.buildActivity(ManageRecieptActivity.class, nextStarted(home)).setup().get();
        receipts.findViewById(R.id.viewDeliveries).performClick();
        ViewDeliveryActivity deliveries = Robolectric.buildActivity(ViewDeliveryActivity.class, nextStarted(receipts)).setup().get();
        RecyclerView list = deliveries.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null);
        return deliveries;
    }

    /** Consignment 7002 accepted on the stand-in server today, so its lines are within the windows. */
    private static void acceptDispatch7002() throws Exception {
        // Posts form-encoded DispatchId and CRUDBy to the accept endpoint and requires "Status":1
        // in the reply. A failed acceptance therefore stops the test here, not later at a disabled
        // button.
        HttpURLConnection c = (HttpURLConnection) new URL(AppConstant.Accept_consignment_dispatch_Item).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write("DispatchId=7002&CRUDBy=9001".getBytes(StandardCharsets.UTF_8));
        }
        assertTrue(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"Status\":1"));
    }

    /**
     * Returns the first row whose book name contains book. Because it matches with contains, a
     * name that merely includes book also matches. It throws an AssertionError naming the book
     * when no row matches.
     */
    private static int rowOf(RecyclerView list, String book) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (text(row(list, i), R.id.bookName).contains(book)) {
                return i;
            }
        }
        throw new AssertionError("no row for " + book);
    }
}
