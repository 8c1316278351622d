package in.nic.bhopal.ttds.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.zxing.Result;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.module.consignee.receipt.ReportShortSupplyActivity;
import in.nic.bhopal.ttds.activity.module.consignee.receipt.UpdateBundleDetailActivity;
import in.nic.bhopal.ttds.activity.module.teacher.UpdateBookDetailActivity;
import in.nic.bhopal.ttds.database.entities.BookReceipt;
import in.nic.bhopal.ttds.database.entities.BundleDetail;
import in.nic.bhopal.ttds.database.entities.SavedBundleReceipt;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class QRReaderActivity extends BaseActivity implements ZXingScannerView.ResultHandler {

    /**
     * Request code matched in onRequestPermissionsResult.
     */
    final int MY_PERMISSIONS_REQUEST_ACCESS_CAMERA = 102;
    private ZXingScannerView mScannerView;
    private int scanType;
    /**
     * Value 1 forwards the scanned ID to an update screen; any other value, including the default
     * 0 when the extra is absent, takes the second branch of each scan type.
     */
    private int pageType;
    /**
     * Set only when onPause stopped an existing scanner, so the first onResume after QrScanner
     * does not start the already-running camera a second time.
     */
    private boolean cameraStopped;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrreader);
        scanType = getIntent().getIntExtra("ScanType", 0);
        pageType = getIntent().getIntExtra("PAGE_TYPE", 0);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    MY_PERMISSIONS_REQUEST_ACCESS_CAMERA);
            // Returns without building the scanner; scanning begins from
            // onRequestPermissionsResult if the user grants access, otherwise the plain layout
            // stays shown.
            return;
        }
        QrScanner();
    }

    @Override
    public void handleResult(Result rawResult) {
        Log.e("handler", rawResult.getText()); // Prints scan results
        Log.e("handler", rawResult.getBarcodeFormat().toString()); // Prints the scan format (qrcode, pdf417 etc.)

        // show the scanner result into dialog box.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Scan Result");
        // The URL check comes first, so a scanned link wins over any scan type.
        if (rawResult.getText().startsWith("http://") || rawResult.getText().startsWith("https://")) {
            Intent intent = new Intent(this, LoadPageByUrlActivity.class);
            intent.putExtra("url", rawResult.getText());
            startActivity(intent);
        } else if (scanType == 101) {
            String bundleId = rawResult.getText();

            // Page type 1 forwards the SavedBundleReceipt received from the caller together with
            // the bundle ID; otherwise the ID is returned to the caller as an activity result and
            // this screen closes.
            if (pageType == 1) {
                SavedBundleReceipt savedBundleReceipt = (SavedBundleReceipt) getIntent().getSerializableExtra("BundleReceipt");
                startActivity(new Intent(this, UpdateBundleDetailActivity.class).putExtra("BundleReceipt", savedBundleReceipt).putExtra("BundleID", bundleId));
            } else {
                Intent intent = new Intent();
                intent.putExtra("BundleID", bundleId);
                setResult(RESULT_OK, intent);
                finish();
            }

        } else if (scanType == 102) {
            String bookId = rawResult.getText();

            if (pageType == 1) {
                BookReceipt bookReceipt = (BookReceipt) getIntent().getSerializableExtra("BookReceipt");
                startActivity(new Intent(this, UpdateBookDetailActivity.class).putExtra("BookReceipt", bookReceipt).putExtra("BookID", bookId));
            } else {

                // Here the scanned text is looked up as a bundle ID in bundleDetailDAO; a hit
                // opens ReportShortSupplyActivity with a description built by
                // ScanBookActivity.describe, a miss shows a toast and closes the screen.
                BundleDetail bundleDetail = applicationDB.bundleDetailDAO().getByBundleId(bookId);
                if (bundleDetail != null) {
                    startActivity(new Intent(this, ReportShortSupplyActivity.class).putExtra("BundleID", bookId).putExtra("BundleDescription", in.nic.bhopal.ttds.activity.module.teacher.ScanBookActivity.describe(applicationDB, bundleDetail)));
                } else {
                    showToast("No book exist with entered book id");
                    finish();
                }
            }

        } else {
            showScannedData(rawResult.getText(), builder);
        }

        // Runs after every branch; without it the scanner view stops delivering results after the
        // first code.
        mScannerView.resumeCameraPreview(this);
    }

    private void showScannedData(String data, AlertDialog.Builder builder) {
        builder.setMessage(data);
        AlertDialog alert = builder.create();
        alert.show();

    }

    /**
     * Replaces the layout set in onCreate with the scanner view and registers this activity as the
     * result handler before starting the camera.
     */
    public void QrScanner() {
        mScannerView = new ZXingScannerView(this);   // Programmatically initialize the scanner view
        setContentView(mScannerView);                // Set the scanner view as the content view
        mScannerView.setResultHandler(this);
        mScannerView.startCamera();          // Start camera
    }


    @Override
    public void onPause() {
        super.onPause();
        // The null check covers the case where permission was never granted and no scanner view
        // was built.
        if (mScannerView != null) {
            mScannerView.stopCamera();           // Stop camera on pause
            cameraStopped = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mScannerView != null && cameraStopped) {
            mScannerView.setResultHandler(this);
            mScannerView.startCamera();          // Restart camera on resume
            cameraStopped = false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == MY_PERMISSIONS_REQUEST_ACCESS_CAMERA) {
            // Only the first result is read because a single permission is requested; a denial
            // leaves no scanner.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                QrScanner();
            }
        }
    }

}
