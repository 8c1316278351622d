/*
 * Exercises the head master's book receipts. The tests register a receipt through the camera, GPS
 * and date form and reject a mismatched confirmation count. They open a receipt's book list, view
 * a book's detail and add a book to it. They also route a scanned id either to the book form or to
 * the short supply report. The two helpers hold the shared order of steps: permissions first, then
 * the tap, then a GPS fix, then the date, the counts, a remark and a photo. Saved rows are checked
 * through the database handle and then on screen.
 */
package in.nic.bhopal.ttds.activity.module.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import in.nic.bhopal.ttds.AppTestSupport;
import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.module.consignee.receipt.ReportShortSupplyActivity;
import in.nic.bhopal.ttds.database.entities.BookReceipt;
import in.nic.bhopal.ttds.database.entities.BundleDetail;
import in.nic.bhopal.ttds.database.entities.DDL;
import in.nic.bhopal.ttds.database.entities.Medium;
import in.nic.bhopal.ttds.database.entities.Title;
import in.nic.bhopal.ttds.fragment.BookDetailFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The head master's book receipts and the books registered against them.
 */
public class BookReceiptTest extends AppTestSupport {

    /**
     * Replaces the text of the EditText with the given id. A view of any other type would fail the
     * cast.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Opens the receipt form from the menu and fills every field except save, leaving the caller
     * to choose whether the counts match.
     */
    private static RegisterBookReceiptActivity receiptForm(TeacherManageRecieptActivity menu, String books, String confirm) {
        // Permissions are granted before the tap, so the form opens with camera and location
        // already allowed.
        allowCameraAndLocation();
        menu.findViewById(R.id.create_receipt).performClick();
        RegisterBookReceiptActivity form = open(RegisterBookReceiptActivity.class, nextStarted(menu));
        // The GPS fix is given after the form is open.
        gpsFix(21.76, 75.36);
        // The month is zero-based: month 6 is saved as month 07 in the receipt date checked below.
        pickDate(form, 2024, 6, 12);
        type(form, R.id.etTotalBooksReceivedInBundle, books);
        type(form, R.id.etCTotalBooksReceivedInBundle, confirm);
        type(form, R.id.etRemark, "From JSK");
        takePhoto(form, R.id.btnCapturePhoto);
        return form;
    }

    /**
     * Opens the receipt list from the menu and returns once at least one row is shown. The tests
     * here start from one receipt already listed.
     */
    private static BookReceiptListActivity receiptList(TeacherManageRecieptActivity menu) {
        menu.findViewById(R.id.register_books_against_receipt).performClick();
        BookReceiptListActivity receipts = open(BookReceiptListActivity.class, nextStarted(menu));
        waitFor(() -> count(receipts) > 0);
        return receipts;
    }

    @Test
    public void registeredReceiptAppearsInTheReceiptList() {
        TeacherManageRecieptActivity menu = startAsHeadMaster(TeacherManageRecieptActivity.class);
        RegisterBookReceiptActivity form = receiptForm(menu, "12", "12");
        form.findViewById(R.id.btnSave).performClick();
        // Saving succeeds only when the form finishes. The toast then reads savedOnServer.
        waitFor(form::isFinishing);
        assertEquals(form.getString(R.string.savedOnServer), ShadowToast.getTextOfLatestToast());
        // The test starts with no local receipts, so the new receipt is the first row returned by
        // getAll.
        BookReceipt saved = db().bookReceiptDAO().getAll().get(0);
        assertEquals(12, saved.getBookCount());
        assertEquals("2024-07-12", saved.getReceiptDate());

        BookReceiptListActivity receipts = receiptList(menu);
        // Two rows means the existing receipt plus the new one. The new one sits at position 1,
        // and that is the row checked.
        assertEquals(2, count(receipts));
        View row = list(receipts).findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Receipt ID- " + saved.getBookReceiptID(), text(row, R.id.receiptID));
        assertEquals("Books Received- 12", text(row, R.id.bookCount));
    }

    @Test
    public void receiptRefusesAConfirmationMismatch() {
        // A count of 12 confirmed as 21 must be refused.
        RegisterBookReceiptActivity form = receiptForm(startAsHeadMaster(TeacherManageRecieptActivity.class), "12", "21");
        form.findViewById(R.id.btnSave).performClick();
        // The wait holds a condition that is already true. It lets the click's effects settle
        // before the error is read.
        waitFor(() -> true);
        // The error goes on the confirmation field. The form stays open and nothing is stored,
        // which the next two checks confirm.
        assertEquals("Value does not match", ((EditText) form.findViewById(R.id.etCTotalBooksReceivedInBundle)).getError().toString());
        assertFalse(form.isFinishing());
        assertTrue(db().bookReceiptDAO().getAll().isEmpty());
    }

    @Test
    public void booksRegisteredAgainstAReceiptJoinItsBookList() {
        BookReceiptListActivity receipts = receiptList(startAsHeadMaster(TeacherManageRecieptActivity.class));
        // Tapping update on the first receipt row starts the book list for that receipt.
        list(receipts).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnUpdate).performClick();
        Intent bookList = nextStarted(receipts);
        assertEquals(BookListActivity.class.getName(), bookList.getComponent().getClassName());
        // The controller is kept so the list can be paused and resumed later, which brings the
        // added book into view.
        ActivityController<BookListActivity> controller = Robolectric.buildActivity(BookListActivity.class, bookList).setup();
        BookListActivity books = controller.get();
        waitFor(() -> count(books) > 0);
        View first = list(books).findViewHolderForAdapterPosition(0).itemView;
        // The first listed book shows 20 per packet. It is not among the local book details, of
        // which only the one added below is stored.
        assertEquals("20", text(first, R.id.booksInPacket));
        first.findViewById(R.id.view_detail).performClick();
        waitFor(() -> true);
        // Tapping view detail is expected to add a BookDetailFragment to this activity's fragments
        // rather than start a new screen.
        assertTrue(books.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof BookDetailFragment));

        allowCameraAndLocation();
        books.findViewById(R.id.fabAdd).performClick();
        UpdateBookDetailActivity form = open(UpdateBookDetailActivity.class, nextStarted(books));
        gpsFix(21.76, 75.36);
        // Class 6, medium 1 and title 602 are chosen by value, not by position.
        select(form.findViewById(R.id.spinClass), c -> ((DDL) c).getValue() == 6);
        select(form.findViewById(R.id.spinMedium), m -> ((Medium) m).getID() == 1);
        select(form.findViewById(R.id.spinTitle), t -> ((Title) t).getID() == 602);
        type(form, R.id.etTotalBooksReceivedInPacket, "8");
        takePhoto(form, R.id.btnCapturePhoto);
        form.findViewById(R.id.btnSave).performClick();
        waitFor(form::isFinishing);
        assertEquals(form.getString(R.string.savedOnServer), ShadowToast.getTextOfLatestToast());
        assertEquals(1, db().bookDetailDAO().getAll().size());

        // Pausing and resuming reloads the list. The count rises from 1 to 2, and the new row at
        // position 1 shows the 8 just entered.
        controller.pause().resume();
        waitFor(() -> count(books) == 2);
        assertEquals("8", text(list(books).findViewHolderForAdapterPosition(1).itemView, R.id.booksInPacket));
    }

    @Test
    public void scannedBookIdOpensTheBookFormOrTheShortSupplyReport() {
        startAsHeadMaster(TeacherManageRecieptActivity.class);
        BookReceipt receipt = new BookReceipt();
        // A receipt built in memory is handed over with page type 1. The scan then forwards this
        // same receipt id to the book form.
        receipt.setBookReceiptID("b7a1e0c2-5f44-4c7e-8d21-000000000001");
        receipt.setBookCount(30);
        ScanBookActivity scan = open(ScanBookActivity.class, new Intent(RuntimeEnvironment.getApplication(), ScanBookActivity.class)
                .putExtra("PAGE_TYPE", 1).putExtra("BookReceipt", receipt));
        type(scan, R.id.etBookId, "KHR173-0001");
        scan.findViewById(R.id.button).performClick();
        Intent form = nextStarted(scan);
        assertEquals(UpdateBookDetailActivity.class.getName(), form.getComponent().getClassName());
        assertEquals(receipt.getBookReceiptID(), ((BookReceipt) form.getSerializableExtra("BookReceipt")).getBookReceiptID());

        // The bundle is stored locally before the second scan. Without page type or receipt
        // extras, the scanner looks the id up and opens the short supply report with the bundle's
        // id, its count of 40 and the title name for title 601.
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
