/*
 * Drives the consignee's scan flow. openScanner walks from the consignee home through receipts and
 * short-supply reporting to the QR scanner. Decoded text is then fed straight into handleResult,
 * as the camera view would. In one case a bundle id is sent back to the screen that asked for it,
 * which must open the short-supply report for that id without a toast. In the other a web address
 * is scanned, and the scanner opens a page screen whose WebView loads it.
 */
package in.nic.bhopal.ttds.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import in.nic.bhopal.ttds.AppTestSupport;
import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.module.consignee.ConsigneeHomeActivity;
import in.nic.bhopal.ttds.activity.module.consignee.receipt.ManageRecieptActivity;
import in.nic.bhopal.ttds.activity.module.consignee.receipt.ReportShortSupplyActivity;
import in.nic.bhopal.ttds.activity.module.consignee.receipt.ScanBundleActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class QRReaderActivityTest extends AppTestSupport {

    /**
     * Set by openScanner. scan needs both this field and the next, so openScanner must run first.
     */
    private ScanBundleActivity scanBundle;
    private Intent scannerIntent;

    @Test
    public void scannedBundleIdOpensItsShortSupplyReport() {
        QRReaderActivity scanner = openScanner();
        scan(scanner, "KHR173-0001");
        Intent next = nextStarted(scanBundle);
        // scan clears toasts first, so a toast here could only come from the look-up of this id;
        // none is expected.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(ReportShortSupplyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("KHR173-0001", next.getStringExtra("BundleID"));
    }

    @Test
    public void scannedLinkShowsThePage() {
        QRReaderActivity scanner = openScanner();
        String url = "https://educationportal.mp.gov.in/Public/TBC.aspx";
        // The scanner handles a link itself, so the next screen is read from the scanner rather
        // than from the scan-bundle screen.
        scanner.handleResult(new Result(url, null, null, BarcodeFormat.QR_CODE));
        Intent page = nextStarted(scanner);
        assertEquals(LoadPageByUrlActivity.class.getName(), page.getComponent().getClassName());
        LoadPageByUrlActivity shown = Robolectric.buildActivity(LoadPageByUrlActivity.class, page).setup().get();
        // The page screen is built with the exact intent the scanner started, so the WebView's
        // last loaded address must equal the scanned link.
        assertEquals(url, shadowOf((WebView) shown.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /**
     * Consignee: session, receipts, "report short supply", then the scan button; the camera is
     * granted so the scanner view starts at once.
     */
    private QRReaderActivity openScanner() {
        ConsigneeHomeActivity home = startHome(ConsigneeHomeActivity.class, "brc173", "Brc@173");
        home.findViewById(R.id.manage_receipts).performClick();
        ManageRecieptActivity receipts = Robolectric.buildActivity(ManageRecieptActivity.class, nextStarted(home)).setup().get();
        receipts.findViewById(R.id.report_short_supply).performClick();
        scanBundle = Robolectric.buildActivity(ScanBundleActivity.class, nextStarted(receipts)).setup().get();
        scanBundle.findViewById(R.id.llScanQRInForm).performClick();
        scannerIntent = nextStarted(scanBundle);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        return Robolectric.buildActivity(QRReaderActivity.class, scannerIntent).setup().get();
    }

    /**
     * Hands the text to the scanner as its view would, then returns the scanner's answer to the
     * screen that asked for it and waits for that screen's bundle look-up.
     */
    private void scan(QRReaderActivity scanner, String text) {
        // Cleared so that a toast from an earlier step cannot be mistaken for one from the
        // look-up.
        ShadowToast.reset();
        scanner.handleResult(new Result(text, null, null, BarcodeFormat.QR_CODE));
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        // The scanner's result code and intent are handed to the scan-bundle screen here, together
        // with the intent that started the scanner, because Robolectric does not pass results
        // between activities on its own.
        shadowOf(scanBundle).receiveResult(scannerIntent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        // The look-up ends either in a toast or in a started screen. Waiting for either one keeps
        // the assertions from running too early.
        waitFor(() -> ShadowToast.getLatestToast() != null || shadowOf(scanBundle).peekNextStartedActivity() != null);
    }
}
