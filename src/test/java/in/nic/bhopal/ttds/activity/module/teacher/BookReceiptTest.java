package in.nic.bhopal.ttds.activity.module.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.ttds.AppTestSupport;
import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.module.consignee.receipt.ReportShortSupplyActivity;
import in.nic.bhopal.ttds.database.entities.BookReceipt;
import in.nic.bhopal.ttds.database.entities.BundleDetail;
import in.nic.bhopal.ttds.database.entities.DDL;
import in.nic.bhopal.ttds.database.entities.Medium;
import in.nic.bhopal.ttds.database.entities.Title;
import in.nic.bhopal.ttds.fragment.BookDetailFragment;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.Predicate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * D15, D16 and ScanBookActivity: the head master's book receipts and the books registered against them.
 */
public class BookReceiptTest extends AppTestSupport {

    /** Logs in as the head master, picks session 7 and opens the receipt menu as the host would. */
    private static TeacherManageRecieptActivity receiptMenu() {
        login("hm44618", "Hm@44618");
        pickSession(7);
        return Robolectric.buildActivity(TeacherManageRecieptActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TeacherManageRecieptActivity.class)).setup().get();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Grants location and camera and enables GPS, so the geotagged screens get a position. */
    private static LocationManager allowLocationAndCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        return lm;
    }

    private static void locate(LocationManager lm) {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(21.76);
        here.setLongitude(75.36);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(here);
        waitFor(() -> true);
    }

    /** Answers the camera intent with a small JPEG written where the app asked for it. */
    private static void takePhoto(Activity activity) throws IOException {
        activity.findViewById(R.id.btnCapturePhoto).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream jpeg = new FileOutputStream(out.getPath())) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, jpeg);
        }
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        waitFor(() -> true);
    }

    private static void pickDate(Activity activity) {
        activity.findViewById(R.id.datepickerReceipt).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2024, 6, 12);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static <T> void select(Activity activity, int spinnerId, Predicate<T> item) {
        Spinner spinner = activity.findViewById(spinnerId);
        for (int i = 1; i < spinner.getCount(); i++) {
            if (item.test((T) spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
                waitFor(() -> true);
                return;
            }
        }
        throw new AssertionError("nothing to select in " + spinnerId);
    }

    private static RecyclerView list(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 10000);
        return list;
    }

    private static int count(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static RegisterBookReceiptActivity receiptForm(TeacherManageRecieptActivity menu, String books, String confirm)
            throws IOException {
        LocationManager lm = allowLocationAndCamera();
        menu.findViewById(R.id.create_receipt).performClick();
        RegisterBookReceiptActivity form = open(RegisterBookReceiptActivity.class, nextStarted(menu));
        locate(lm);
        pickDate(form);
        type(form, R.id.etTotalBooksReceivedInBundle, books);
        type(form, R.id.etCTotalBooksReceivedInBundle, confirm);
        type(form, R.id.etRemark, "From JSK");
        takePhoto(form);
        return form;
    }

    private static BookReceiptListActivity receiptList(TeacherManageRecieptActivity menu) {
        menu.findViewById(R.id.register_books_against_receipt).performClick();
        BookReceiptListActivity receipts = open(BookReceiptListActivity.class, nextStarted(menu));
        waitFor(() -> count(receipts) > 0);
        return receipts;
    }

    @Test
    public void registeredReceiptAppearsInTheReceiptList() throws IOException {
        TeacherManageRecieptActivity menu = receiptMenu();
        RegisterBookReceiptActivity form = receiptForm(menu, "12", "12");
        form.findViewById(R.id.btnSave).performClick();
        waitFor(form::isFinishing);
        assertEquals(form.getString(R.string.savedOnServer), ShadowToast.getTextOfLatestToast());
        BookReceipt saved = db().bookReceiptDAO().getAll().get(0);
        assertEquals(12, saved.getBookCount());
        assertEquals("2024-07-12", saved.getReceiptDate());

        BookReceiptListActivity receipts = receiptList(menu);
        assertEquals(2, count(receipts));
        View row = list(receipts).findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Receipt ID- " + saved.getBookReceiptID(), text(row, R.id.receiptID));
        assertEquals("Books Received- 12", text(row, R.id.bookCount));
    }

    @Test
    public void receiptRefusesAConfirmationMismatch() throws IOException {
        RegisterBookReceiptActivity form = receiptForm(receiptMenu(), "12", "21");
        form.findViewById(R.id.btnSave).performClick();
        waitFor(() -> true);
        assertEquals("Value does not match", ((EditText) form.findViewById(R.id.etCTotalBooksReceivedInBundle)).getError().toString());
        assertFalse(form.isFinishing());
        assertTrue(db().bookReceiptDAO().getAll().isEmpty());
    }

    @Test
    public void booksRegisteredAgainstAReceiptJoinItsBookList() throws IOException {
        BookReceiptListActivity receipts = receiptList(receiptMenu());
        list(receipts).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnUpdate).performClick();
        Intent bookList = nextStarted(receipts);
        assertEquals(BookListActivity.class.getName(), bookList.getComponent().getClassName());
        ActivityController<BookListActivity> controller = Robolectric.buildActivity(BookListActivity.class, bookList).setup();
        BookListActivity books = controller.get();
        waitFor(() -> count(books) > 0);
        View first = list(books).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("20", text(first, R.id.booksInPacket));
        first.findViewById(R.id.view_detail).performClick();
        waitFor(() -> true);
        assertTrue(books.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof BookDetailFragment));

        LocationManager lm = allowLocationAndCamera();
        books.findViewById(R.id.fabAdd).performClick();
        UpdateBookDetailActivity form = open(UpdateBookDetailActivity.class, nextStarted(books));
        locate(lm);
        BookReceiptTest.<DDL>select(form, R.id.spinClass, c -> c.getValue() == 6);
        BookReceiptTest.<Medium>select(form, R.id.spinMedium, m -> m.getID() == 1);
        BookReceiptTest.<Title>select(form, R.id.spinTitle, t -> t.getID() == 602);
        type(form, R.id.etTotalBooksReceivedInPacket, "8");
        takePhoto(form);
        form.findViewById(R.id.btnSave).performClick();
        waitFor(form::isFinishing);
        assertEquals(form.getString(R.string.savedOnServer), ShadowToast.getTextOfLatestToast());
        assertEquals(1, db().bookDetailDAO().getAll().size());

        controller.pause().resume();
        waitFor(() -> count(books) == 2);
        assertEquals("8", text(list(books).findViewHolderForAdapterPosition(1).itemView, R.id.booksInPacket));
    }

    @Test
    public void scannedBookIdOpensTheBookFormOrTheShortSupplyReport() {
        receiptMenu();
        BookReceipt receipt = new BookReceipt();
        receipt.setBookReceiptID("b7a1e0c2-5f44-4c7e-8d21-000000000001");
        receipt.setBookCount(30);
        ScanBookActivity scan = open(ScanBookActivity.class, new Intent(RuntimeEnvironment.getApplication(), ScanBookActivity.class)
                .putExtra("PAGE_TYPE", 1).putExtra("BookReceipt", receipt));
        type(scan, R.id.etBookId, "KHR173-0001");
        scan.findViewById(R.id.button).performClick();
        Intent form = nextStarted(scan);
        assertEquals(UpdateBookDetailActivity.class.getName(), form.getComponent().getClassName());
        assertEquals(receipt.getBookReceiptID(), ((BookReceipt) form.getSerializableExtra("BookReceipt")).getBookReceiptID());

        BundleDetail bundle = new BundleDetail();
        bundle.setBundleID("KHR173-0001");
        bundle.setBundleReceiptID("3f0c9a52-7d1e-4b8a-9c41-000000000101");
        bundle.setBookCount(40);
        bundle.setClassID(6);
        bundle.setMediumID(1);
        bundle.setTitleID(601);
        db().bundleDetailDAO().insert(bundle);
        ScanBookActivity report = open(ScanBookActivity.class, new Intent(RuntimeEnvironment.getApplication(), ScanBookActivity.class));
        type(report, R.id.etBookId, "KHR173-0001");
        report.findViewById(R.id.button).performClick();
        ReportShortSupplyActivity shortSupply = open(ReportShortSupplyActivity.class, nextStarted(report));
        assertEquals("Bundle ID- KHR173-0001", text(shortSupply.getWindow().getDecorView(), R.id.bundleId));
        assertEquals("40", text(shortSupply.getWindow().getDecorView(), R.id.book_count));
        assertEquals("भाषा भारती 6", text(shortSupply.getWindow().getDecorView(), R.id.book_title));
    }
}
