package in.nic.bhopal.ttds.activity.module.consignee.receipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.ttds.AppTestSupport;
import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.module.consignee.ConsigneeHomeActivity;
import in.nic.bhopal.ttds.database.entities.BundleReceipt;
import in.nic.bhopal.ttds.database.entities.SavedBundleReceipt;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public class RegisterReceiptActivityTest extends AppTestSupport {

    @Test
    public void consigneeRegistersAReceiptThatTheReceiptListThenShows() throws Exception {
        ManageRecieptActivity manage = manageReceipts();
        RegisterReceiptActivity screen = open(manage, R.id.create_receipt, RegisterReceiptActivity.class);
        waitFor(() -> screen.acChallan.getAdapter() != null);
        screen.acChallan.setText("CH/KHR/2024/0101");
        assertEquals(View.VISIBLE, screen.challanDetailLayout.getVisibility());

        fillForm(screen);
        capturePhoto(screen, R.id.labelCaptureImage);
        assertEquals(View.VISIBLE, screen.imageLayout.getVisibility());
        tap(screen.btnSave);
        waitFor(screen::isFinishing);
        assertEquals(screen.getString(R.string.savedOnServer), ShadowToast.getTextOfLatestToast());
        BundleReceipt saved = db().bundleReceiptDAO().getAll().get(0);
        assertEquals("CH/KHR/2024/0101", saved.getChallanNo());
        assertTrue(saved.isUploaded());

        BundleReceiptListActivity list = open(manage, R.id.bundle_entry, BundleReceiptListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter() != null);
        List<SavedBundleReceipt> listed = db().savedBundleReceiptDAO().getAll(173);
        assertEquals(listed.size(), rows.getAdapter().getItemCount());
        assertTrue(listed.stream().anyMatch(r -> r.getBundleReceiptID().equals(saved.getBundleReceiptID())
                && r.getTotalBundle() == 12 && r.getTotalBookCount() == 480));
    }

    @Test
    public void missingFieldsAndUnmatchedCountsAreRefusedBeforeUpload() throws Exception {
        RegisterReceiptActivity screen = open(manageReceipts(), R.id.create_receipt, RegisterReceiptActivity.class);
        tap(screen.btnSave);
        assertEquals("Required", screen.etBuiltyNumber.getError().toString());

        fillForm(screen);
        screen.etCTotalBundleReceived.setText("11");
        tap(screen.btnSave);
        assertEquals("Value does not match", screen.etCTotalBundleReceived.getError().toString());

        screen.etCTotalBundleReceived.setText("12");
        tap(screen.btnSave);
        assertEquals(screen.getString(R.string.pleaseTryToCapturePhotoAgain), ShadowToast.getTextOfLatestToast());
        assertTrue(!screen.isFinishing() && db().bundleReceiptDAO().getAll().isEmpty());
    }

    private static ManageRecieptActivity manageReceipts() {
        login("brc173", "Brc@173");
        ConsigneeHomeActivity home = Robolectric.buildActivity(ConsigneeHomeActivity.class, pickSession(7)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        while (nextStarted(home) != null) {
            // drops the home wall's restart after its master data download
        }
        return open(home, R.id.manage_receipts, ManageRecieptActivity.class);
    }

    private static <T extends Activity> T open(Activity from, int tile, Class<T> type) {
        tap(from.findViewById(tile));
        Intent next = nextStarted(from);
        assertEquals(type.getName(), next.getComponent().getClassName());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION);
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static void fillForm(RegisterReceiptActivity screen) {
        screen.etBuiltyNumber.setText("BLT-9001");
        tap(screen.datepickerReceipt);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2024, 5, 21);
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        screen.etTotalBundleReceived.setText("12");
        screen.etCTotalBundleReceived.setText("12");
        screen.etTotalBooksReceivedInBundle.setText("480");
        screen.etCTotalBooksReceivedInBundle.setText("480");
        tap(screen.radioBtnNo);
        screen.etRemark.setText("Received sealed");
    }

    /** Clicks like a user; the idle lets ButterKnife's click debouncer re-arm for the next tap. */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the capture control and answers the camera with a small JPEG at the requested path. */
    private static void capturePhoto(Activity screen, int control) throws Exception {
        tap(screen.findViewById(control));
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertNotNull(out);
        try (FileOutputStream stream = new FileOutputStream(new File(out.getPath()))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, stream);
        }
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
    }
}
