/*
 * Screen for reporting that a bundle held fewer books than recorded. The caller passes a bundle id
 * and a BundleDescription, which fill the read-only header. The user enters the found count twice,
 * a remark and a photo. Save validates, then uploads when a network is available and otherwise
 * stores the report on the device marked not uploaded. A server reply with status 1 also stores
 * it, marked uploaded. The captured photo path lives in cameraUtil and is shared by capture,
 * validation and both save paths. Location, IMEI and the database come from LocationActivity.
 */
package in.nic.bhopal.ttds.activity.module.consignee.receipt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.LocationActivity;
import in.nic.bhopal.ttds.database.entities.BundleDescription;
import in.nic.bhopal.ttds.database.entities.BundleShortage;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.helper.AppConstant;
import in.nic.bhopal.ttds.helper.CameraUtil;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.helper.PermissionUtils;
import in.nic.bhopal.ttds.helper.ServiceCode;
import in.nic.bhopal.ttds.services.DataDownloadStatus;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StringWriter;

import org.json.JSONObject;
import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;
import org.xmlpull.v1.XmlSerializer;

public class ReportShortSupplyActivity extends LocationActivity implements DataDownloadStatus {

    private static final String TAG = "ReportShortSupplyActivity";

    /**
     * Used both to launch the camera and to recognise its result in onActivityResult.
     */
    private static final int CAMERA_REQUEST_CODE = 100;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.bundleId)
    TextView bundleId;
    @BindView(R.id.receipt_date)
    TextView receiptDate;
    @BindView(R.id.book_class)
    TextView bookClass;
    @BindView(R.id.book_medium)
    TextView bookMedium;
    @BindView(R.id.book_title)
    TextView bookTitle;
    @BindView(R.id.book_count)
    TextView bookCount;
    @BindView(R.id.etTotalBooksFoundInBundle)
    EditText etTotalBooksFoundInBundle;
    @BindView(R.id.etCTotalBooksFoundInBundle)
    EditText etCTotalBooksFoundInBundle;
    @BindView(R.id.etRemark)
    EditText etRemark;
    @BindView(R.id.photo_label)
    TextView photoLabel;
    @BindView(R.id.labelCaptureImage)
    TextView labelCaptureImage;
    @BindView(R.id.ivCapturedPhoto)
    ImageView ivCapturedPhoto;
    @BindView(R.id.imageLayout)
    FrameLayout imageLayout;
    @BindView(R.id.btnCapturePhoto)
    ImageButton btnCapturePhoto;
    @BindView(R.id.btnSave)
    Button btnSave;
    /**
     * Both come from intent extras; populateUI and getDetail read bundleDetail without a null
     * check, so callers must supply the BundleDescription extra.
     */
    String bundleIdString;
    BundleDescription bundleDetail;
    LoggedUser loggedUser;
    /**
     * Created lazily on the first capture click; while it is null, isImageCaptured reports no
     * photo.
     */
    CameraUtil cameraUtil;
    /**
     * Read from the IsAuthenticated preference, defaulting to false when the key is absent.
     */
    private boolean isLoggedIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_short_supply);
        // Must run before initializeViews and populateUI, which use the bound views.
        ButterKnife.bind(this);
        // The logged user supplies user id, block id and user name to getDetail and saveToServer.
        loggedUser = applicationDB.loggedUserDAO().get();
        bundleIdString = getIntent().getStringExtra("BundleID");
        bundleDetail = (BundleDescription) getIntent().getSerializableExtra("BundleDescription");
        initializeViews();
        populateUI();
    }

    private void populateUI() {
        bundleId.setText("Bundle ID- " + bundleIdString);
        receiptDate.setText(bundleDetail.getReceiptDate());
        bookClass.setText(bundleDetail.getClassName());
        bookMedium.setText(bundleDetail.getMedium());
        bookTitle.setText(bundleDetail.getTitle());
        // Concatenating with "" yields a String; passing the int directly would call setText(int),
        // which treats it as a resource id.
        bookCount.setText("" + bundleDetail.getNoOfBooks());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initializeViews() {
        setActionBar();
        isLoggedIn = sharedpreferences.getBoolean("IsAuthenticated", false);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Capture does nothing here when camera permission is missing. Save runs validation first and
     * picks the upload or device path only when every check passes.
     */
    @OnClick({R.id.btnCapturePhoto, R.id.btnSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnCapturePhoto:
                if (PermissionUtils.isCameraPermissionsGranted(this)) {
                    // Reused across captures so the last photo path stays in one place.
                    if (cameraUtil == null)
                        cameraUtil = new CameraUtil(this);
                    cameraUtil.openCamera(this, CAMERA_REQUEST_CODE);
                }

                break;
            case R.id.btnSave:
                if (isValidToSave()) {
                    if (isHaveNetworkConnection())
                        saveToServer();
                    else
                        saveLocally(false);
                }
                break;
        }
    }

    /**
     * Also writes the report to shortSupply.xml in app storage, overwriting any earlier file. A
     * failure there is only logged, so the database insert still happens. If building or inserting
     * fails, a retry toast shows and the screen stays open.
     */
    private void saveLocally(boolean isUploaded) {
        try {
            BundleShortage detail = getDetail();
            detail.setUploaded(isUploaded);

            File f;
            try {
                f = new File(getFilesDir().getPath() + "/shortSupply.xml");
                Serializer serializer = new Persister();
                serializer.write(detail, f);
            } catch (Exception e) {
                e.printStackTrace();
            }

            applicationDB.bundleShortageDAO().insert(detail);
            showToast(isUploaded ? getString(R.string.savedOnServer) : getString(R.string.savedOnPhone));
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            showToast(getString(R.string.notSavedTryAgain));
        }
    }

    /**
     * Parses the found count without guarding, so it relies on isValidToSave having passed. It
     * also needs cameraUtil and a last known location, since it reads the photo path and
     * mLastLocation's time.
     */
    private BundleShortage getDetail() {
        BundleShortage bundleShortage = new BundleShortage();
        bundleShortage.setBundleReceiptID(bundleDetail.getBundleReceiptID());
        bundleShortage.setBundleID(bundleIdString);
        bundleShortage.setBookCount(bundleDetail.getNoOfBooks());
        bundleShortage.setRemark(etRemark.getText().toString());
        bundleShortage.setTotalBookCount(Integer.parseInt(etTotalBooksFoundInBundle.getText().toString()));
        bundleShortage.setClassID(bundleDetail.getClassID());
        bundleShortage.setMediumID(bundleDetail.getMediumID());
        bundleShortage.setTitleID(bundleDetail.getTitleID());
        bundleShortage.setBundlePhoto(cameraUtil.mCurrentPhotoPath);

        bundleShortage.setAppVersion(29);
        bundleShortage.setCrud_By("" + loggedUser.getUserID());
        bundleShortage.setBlockId(loggedUser.getBlockID());
        bundleShortage.setIMEI(imei);
        bundleShortage.setIP_Address(getLocalIpAddress());
        bundleShortage.setLatitude(lat);
        bundleShortage.setLongitude(lon);
        bundleShortage.setLocationAccuracy(locationAccuacy);
        bundleShortage.setTime(mLastLocation.getTime());

        return bundleShortage;
    }

    /**
     * Short-circuits in this order, so the count is parsed only after both entries pass the
     * inherited field checks and match. The photo check comes last.
     */
    private boolean isValidToSave() {
        return checkETValidation(etTotalBooksFoundInBundle)
                && checkETValidation(etCTotalBooksFoundInBundle)
                && checkETValidationMatched(etTotalBooksFoundInBundle, etCTotalBooksFoundInBundle)
                && isBookCountValid()
                && checkImageCaptured();
    }

    /**
     * Equal counts pass. For a bundle recorded with 50 books, entering 50 passes, while entering
     * 52 sets an error on the field naming 50 and focuses it.
     */
    private boolean isBookCountValid() {
        int totalBookCount = Integer.valueOf(etTotalBooksFoundInBundle.getText().toString());
        int actualBookCount = bundleDetail.getNoOfBooks();
        if (totalBookCount <= actualBookCount)
            return true;
        else {
            etTotalBooksFoundInBundle.setError(getString(R.string.valueCantBeGreaterThan, actualBookCount));
            etTotalBooksFoundInBundle.requestFocus();
            return false;
        }
    }

    private boolean checkImageCaptured() {
        if (isImageCaptured())
            return true;
        else {
            showToast(getString(R.string.pleaseTryToCapturePhotoAgain));
            return false;
        }
    }

    /**
     * When the result is OK and a path exists, the original file is geotagged with the current
     * coordinates and previewed. When the capture is cancelled, the path is cleared, so an earlier
     * photo no longer counts and save fails the image check until a new capture.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case CAMERA_REQUEST_CODE:
                boolean isCaptured;
                if (resultCode == Activity.RESULT_OK) {
                    if (isImageCaptured()) {
                        cameraUtil.createGeoTagImage(cameraUtil.mCurrentPhotoPath, lat, lon);
                        cameraUtil.setPic(ivCapturedPhoto);
                    } else {
                        showToast(getString(R.string.pleaseTryToCapturePhotoAgain));
                    }
                    // Re-checked rather than assumed, because a result can be OK with no path
                    // recorded.
                    isCaptured = isImageCaptured();
                } else {
                    if (cameraUtil != null)
                        cameraUtil.mCurrentPhotoPath = null;
                    isCaptured = false;
                }
                showImageLayout(isCaptured);

                break;
        }

    }

    private boolean isImageCaptured() {
        return cameraUtil != null && cameraUtil.mCurrentPhotoPath != null;
    }

    /**
     * Exactly one of the preview and the capture prompt is visible at a time.
     */
    private void showImageLayout(boolean show) {
        imageLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        labelCaptureImage.setVisibility(show ? View.GONE : View.VISIBLE);
    }


    /**
     * Builds one ROWS element holding all fields as attributes inside ROOT; the photo is not
     * included because saveToServer sends it as a separate part. On a serializer error the
     * exception is only logged and whatever was written so far is returned.
     */
    private String getXMLString(BundleShortage bundleShortage) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startTag("", "ROOT");

            serializer.startTag("", "ROWS");
            serializer.attribute("", "bookCount", String.valueOf(bundleShortage.bookCount));
            serializer.attribute("", "totalBookCount", String.valueOf(bundleShortage.totalBookCount));
            serializer.attribute("", "bundleReceiptID", bundleShortage.bundleReceiptID);
            serializer.attribute("", "bundleID", bundleShortage.bundleID);
            serializer.attribute("", "classID", String.valueOf(bundleShortage.classID));
            serializer.attribute("", "mediumID", String.valueOf(bundleShortage.mediumID));
            serializer.attribute("", "titleID", String.valueOf(bundleShortage.titleID));
            serializer.attribute("", "remark", bundleShortage.remark);

            serializer.attribute("", "appVersion", String.valueOf(bundleShortage.getAppVersion()));
            serializer.attribute("", "Time", "" + bundleShortage.getTime());
            serializer.attribute("", "IP_Address", String.valueOf(bundleShortage.getIP_Address()));
            serializer.attribute("", "IMEI", String.valueOf(bundleShortage.getIMEI()));
            serializer.attribute("", "Latitude", String.valueOf(bundleShortage.getLatitude()));
            serializer.attribute("", "Longitude", String.valueOf(bundleShortage.getLongitude()));
            serializer.attribute("", "locationAccuracy", String.valueOf(bundleShortage.getLocationAccuracy()));
            serializer.attribute("", "Crud_By", String.valueOf(bundleShortage.getCrud_By()));
            serializer.attribute("", "Block_ID", String.valueOf(bundleShortage.getBlockId()));

            serializer.endTag("", "ROWS");

            serializer.endTag("", "ROOT");

            serializer.endDocument();

            Log.i("Pojo to xml", writer.toString());
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return writer.toString();

    }


    /**
     * The salt is derived from the user name and sent with it. The photo is scaled to 612 by 816
     * and the scaled copy is geotagged before attaching. If that file is missing, the Image
     * parameter is left out and the request is still sent.
     */
    public void saveToServer() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();

        params.put("Salt", ServiceCode.generateSalt(loggedUser.getUserName()));
        params.put("UserName", loggedUser.getUserName());
        params.put("XML_DATA", getXMLString(getDetail()));
        // Scale the photo down before upload and geo-tag the scaled copy
        String filePath = CameraUtil.decode(this, cameraUtil.mCurrentPhotoPath, 612, 816);
        cameraUtil.createGeoTagImage(filePath, lat, lon);

        try {
            params.put("Image", (new File(filePath)));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        // 2 × 60 × 1000 = 120,000 ms, a two-minute limit for the photo upload.
        client.setTimeout(2 * 60 * 1000);

        // The progress indicator stays up until one of the two response callbacks hides it.
        showProgress();

        client.post(AppConstant.Upload_Bundle_Short_Supply, params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {
                hideProgress();
                // A null body is only logged. Unparseable JSON shows the retry message. Nothing is
                // stored.
                if (res != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(res);
                        int status = jsonObject.getInt("Status");
                        // Only status 1 counts as accepted. The device copy is then stored marked
                        // uploaded, and the screen finishes. Any other status shows the server's
                        // Message and leaves the form open for another try.
                        if (status == 1) {
                            saveLocally(true);
                        } else {
                            String msg = jsonObject.getString("Message");
                            showToast(msg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast(getString(R.string.notSavedTryAgain));
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                // Shows the raw response body, which can be null when no body came back.
                showToast(res);
                hideProgress();
            }
        });
    }

    /**
     * The download callbacks are implemented with empty bodies, so this screen does not react to
     * them.
     */
    @Override
    public void started(String message, EnumUtil.ApiTask task) {

    }

    @Override
    public void completed(Object downloadStatusModel, EnumUtil.ApiTask task) {

    }

    @Override
    public void error(String err, EnumUtil.ApiTask task) {

    }
}
