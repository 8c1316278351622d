/*
 * Robolectric tests for the consignee's bundle entry: scanning or typing a bundle id, filling the
 * bundle form and saving it online. The first test saves a typed bundle, checks it is stored and
 * marked uploaded, then reopens the bundle list from its original intent and opens the new row's
 * detail sheet. The second walks through the form's checks in order: the title comes before the
 * book count, then the count limit, then the photo. openBundleList reaches receipt 101's bundle
 * list through openReceipt101.
 */
package in.nic.bhopal.ttds.activity.module.consignee.receipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.ttds.AppTestSupport;
import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.database.entities.BundleDetail;
import in.nic.bhopal.ttds.database.entities.DDL;
import in.nic.bhopal.ttds.database.entities.Medium;
import in.nic.bhopal.ttds.database.entities.Title;
import in.nic.bhopal.ttds.fragment.BundleDetailFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class BundleEntryTest extends AppTestSupport {

    @Test
    public void consigneeEntersATypedBundleThatTheBundleListThenShows() {
        BundleListActivity bundles = openBundleList();
        // Receipt 101 starts with two seeded bundles, so the new one is expected at index 2.
        assertEquals(2, bundles.recyclerView.getAdapter().getItemCount());
        ScanBundleActivity scan = openWithGps(bundles, R.id.fabAdd, ScanBundleActivity.class);
        scan.etBundleId.setText("KHR173-0003");
        // The form echoes the typed id in its header.
        UpdateBundleDetailActivity form = openWithGps(scan, R.id.button, UpdateBundleDetailActivity.class);
        assertEquals("Bundle Id- KHR173-0003", form.bundleId.getText().toString());
        select(form.spinBundleCondition, o -> ((DDL) o).value == 1);
        select(form.spinClass, o -> ((DDL) o).value == 6);
        select(form.spinMedium, o -> ((Medium) o).iD == 1);
        select(form.spinTitle, o -> ((Title) o).getID() == 602);
        form.etTotalBooksReceivedInBundle.setText("40");
        form.etRemark.setText("Sealed");
        // A photo is taken before saving, because the second test shows a save without one is
        // refused.
        takePhoto(form, R.id.btnCapturePhoto);
        tap(form.btnSave);
        waitFor(form::isFinishing);
        assertEquals(form.getString(R.string.savedOnServer), ShadowToast.getTextOfLatestToast());
        BundleDetail saved = db().bundleDetailDAO().getByBundleId("KHR173-0003");
        assertTrue(saved.isUploaded());

        // A fresh list is built from the first list's intent so it loads again from storage and
        // shows the new bundle.
        BundleListActivity again = Robolectric.buildActivity(BundleListActivity.class, bundles.getIntent()).setup().get();
        RecyclerView rows = again.recyclerView;
        waitFor(() -> rows.getAdapter() != null);
        assertEquals(3, rows.getAdapter().getItemCount());
        View row = row(rows, 2);
        assertEquals("Bundle ID- KHR173-0003", ((TextView) row.findViewById(R.id.bundleId)).getText().toString());
        tap(row.findViewById(R.id.view_detail));
        // Tapping view_detail shows a BundleDetailFragment as the first fragment, carrying the
        // remark typed on the form.
        Fragment sheet = again.getSupportFragmentManager().getFragments().get(0);
        assertTrue(sheet instanceof BundleDetailFragment);
        assertEquals("Remark:- Sealed", ((TextView) sheet.getView().findViewById(R.id.bundleRemarkDetail)).getText().toString());
    }

    @Test
    public void bundleWithoutIdIsRefusedWithoutTitleCountPhotoOrWithMoreBooksThanLeft() {
        ScanBundleActivity scan = openWithGps(openBundleList(), R.id.fabAdd, ScanBundleActivity.class);
        scan.etBundleId.setText("typed");
        // Ticking "bundle id not available" clears the id already typed.
        tap(scan.cbBundleIdNotAvailable);
        assertEquals("", scan.etBundleId.getText().toString());
        UpdateBundleDetailActivity form = openWithGps(scan, R.id.button, UpdateBundleDetailActivity.class);
        // With no id, the form shows 0 as the bundle id.
        assertEquals("Bundle Id- 0", form.bundleId.getText().toString());
        select(form.spinClass, o -> ((DDL) o).value == 6);
        select(form.spinMedium, o -> ((Medium) o).iD == 1);
        tap(form.btnSave);
        // With no title chosen the save is refused by a toast, and the count field has no error
        // yet, so the title check runs before the count check.
        assertEquals("Please select a value from the list", ShadowToast.getTextOfLatestToast());
        assertNull(form.etTotalBooksReceivedInBundle.getError());

        select(form.spinTitle, o -> ((Title) o).getID() == 601);
        tap(form.btnSave);
        // Once a title is chosen, the empty book count is the next refusal.
        assertEquals("Required", form.etTotalBooksReceivedInBundle.getError().toString());

        // Receipt 101: 480 books + 15 loose, 80 already entered by the BRC.
        form.etTotalBooksReceivedInBundle.setText("416");
        tap(form.btnSave);
        assertEquals(form.getString(R.string.valueCantBeGreaterThan, 415), form.etTotalBooksReceivedInBundle.getError().toString());

        form.etTotalBooksReceivedInBundle.setText("415");
        tap(form.btnSave);
        // At 415 the count passes and the missing photo is what stops the save.
        assertEquals(form.getString(R.string.pleaseTryToCapturePhotoAgain), ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    /** From the start: login, session, consignee home, receipts menu, bundle entry tile, receipt 101's "Update". */
    private static BundleListActivity openBundleList() {
        // The bundle_entry tile leads to receipt 101's btnUpdate, which opens BundleListActivity.
        return openReceipt101(R.id.bundle_entry, R.id.btnUpdate, BundleListActivity.class);
    }
}
