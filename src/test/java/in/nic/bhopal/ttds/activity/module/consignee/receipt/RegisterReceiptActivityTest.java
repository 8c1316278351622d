/*
 * Robolectric tests for registering a bundle receipt against a challan. The first test picks a
 * challan, fills the form, takes a photo and saves online, then checks the stored receipt and that
 * the receipt list matches what is stored for 173. The second checks the refusals in the order the
 * form raises them: a required field, an unmatched confirm count, then the missing photo. fillForm
 * answers yes to loose bundles, types loose counts and then answers no, so the saved receipt shows
 * whether those counts are dropped.
 */
package in.nic.bhopal.ttds.activity.module.consignee.receipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.ttds.AppTestSupport;
import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.module.consignee.ConsigneeHomeActivity;
import in.nic.bhopal.ttds.database.entities.BundleReceipt;
import in.nic.bhopal.ttds.database.entities.SavedBundleReceipt;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class RegisterReceiptActivityTest extends AppTestSupport {

    @Test
    public void consigneeRegistersAReceiptThatTheReceiptListThenShows() {
        ManageRecieptActivity manage = manageReceipts();
        RegisterReceiptActivity screen = open(RegisterReceiptActivity.class, startedBy(manage, R.id.create_receipt));
        // The challan suggestions must be loaded before a challan number can be matched.
        waitFor(() -> screen.acChallan.getAdapter() != null);
        screen.acChallan.setText("CH/KHR/2024/0101");
        // Choosing a challan shows its detail panel.
        assertEquals(View.VISIBLE, screen.challanDetailLayout.getVisibility());

        fillForm(screen);
        // takePhoto returns the intent the screen sent, which must be a camera capture; the image
        // panel then becomes visible.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, takePhoto(screen, R.id.labelCaptureImage).getAction());
        assertEquals(View.VISIBLE, screen.imageLayout.getVisibility());
        tap(screen.btnSave);
        waitFor(screen::isFinishing);
        assertEquals(screen.getString(R.string.savedOnServer), ShadowToast.getTextOfLatestToast());
        // The first stored receipt is the one just registered, since the second test shows nothing
        // is stored before a save.
        BundleReceipt saved = db().bundleReceiptDAO().getAll().get(0);
        assertEquals("CH/KHR/2024/0101", saved.getChallanNo());
        assertTrue(saved.isUploaded());
        // Loose counts typed before the answer changed to no are not kept.
        assertEquals(0, saved.getLooseBundleCount());
        assertEquals(0, saved.getLooseBundleBookCount());

        BundleReceiptListActivity list = openWithGps(manage, R.id.bundle_entry, BundleReceiptListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter() != null);
        List<SavedBundleReceipt> listed = db().savedBundleReceiptDAO().getAll(173);
        // The list must show exactly as many rows as stored receipts for 173, and one of them must
        // be the new receipt with fillForm's 12 bundles and 480 books.
        assertEquals(listed.size(), rows.getAdapter().getItemCount());
        assertTrue(listed.stream().anyMatch(r -> r.getBundleReceiptID().equals(saved.getBundleReceiptID())
                && r.getTotalBundle() == 12 && r.getTotalBookCount() == 480));
    }

    @Test
    public void missingFieldsAndUnmatchedCountsAreRefusedBeforeUpload() {
        RegisterReceiptActivity screen = open(RegisterReceiptActivity.class, startedBy(manageReceipts(), R.id.create_receipt));
        tap(screen.btnSave);
        // On an empty form the first error lands on the builty number.
        assertEquals("Required", screen.etBuiltyNumber.getError().toString());

        fillForm(screen);
        // The confirm count of 11 against 12 must be refused as a mismatch.
        screen.etCTotalBundleReceived.setText("11");
        tap(screen.btnSave);
        assertEquals("Value does not match", screen.etCTotalBundleReceived.getError().toString());

        screen.etCTotalBundleReceived.setText("12");
        tap(screen.btnSave);
        // With all counts matching, only the missing photo stops the save, and nothing is stored.
        assertEquals(screen.getString(R.string.pleaseTryToCapturePhotoAgain), ShadowToast.getTextOfLatestToast());
        assertTrue(!screen.isFinishing() && db().bundleReceiptDAO().getAll().isEmpty());
    }

    private static ManageRecieptActivity manageReceipts() {
        ConsigneeHomeActivity home = startHome(ConsigneeHomeActivity.class, "brc173", "Brc@173");
        return openWithGps(home, R.id.manage_receipts, ManageRecieptActivity.class);
    }

    private static void fillForm(RegisterReceiptActivity screen) {
        screen.etBuiltyNumber.setText("BLT-9001");
        pickDate(screen, 2024, 5, 21);
        screen.etTotalBundleReceived.setText("12");
        screen.etCTotalBundleReceived.setText("12");
        screen.etTotalBooksReceivedInBundle.setText("480");
        screen.etCTotalBooksReceivedInBundle.setText("480");
        // Yes is tapped before the loose counts are typed and no after, so the counts are entered
        // and then withdrawn.
        tap(screen.radioBtnYes);
        screen.etTotalLooseBundleReceived.setText("1");
        screen.etTotalBooksReceivedInLooseBundle.setText("15");
        tap(screen.radioBtnNo);
        screen.etRemark.setText("Received sealed");
    }
}
