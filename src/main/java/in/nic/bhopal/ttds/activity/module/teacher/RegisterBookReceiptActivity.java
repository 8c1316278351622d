/*
 * Records a teacher's receipt of a book bundle. The user picks a receipt date, enters the book
 * count twice, adds a remark, captures a geotagged photo and then saves. onViewClicked drives the
 * flow and isValidToSave decides whether saving may go ahead. getDetail builds a BookReceipt from
 * the form, the logged user, the session and the inherited location fields. With a network
 * connection, saveToServer posts it as XML with a resized photo, and only after the server reports
 * success does saveLocally store it marked uploaded; without a connection, saveLocally stores it
 * marked not uploaded, and either successful save closes the screen.
 */
package in.nic.bhopal.ttds.activity.module.teacher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import in.nic.bhopal.ttds.database.entities.BookReceipt;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.helper.AppConstant;
import in.nic.bhopal.ttds.helper.CameraUtil;
import in.nic.bhopal.ttds.helper.DateUtil;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.helper.Guid;
import in.nic.bhopal.ttds.helper.MyApplication;
import in.nic.bhopal.ttds.helper.PermissionUtils;
import in.nic.bhopal.ttds.helper.ServiceCode;
import in.nic.bhopal.ttds.services.DataDownloadStatus;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StringWriter;
import java.text.ParseException;

import org.json.JSONObject;
import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;
import org.xmlpull.v1.XmlSerializer;

public class RegisterBookReceiptActivity extends LocationActivity implements DataDownloadStatus {
    private static final String TAG = RegisterBookReceiptActivity.class.getSimpleName();
    /**
     * Request code handed to the camera and matched in onActivityResult, so the activity can tell
     * the photo result apart from other results.
     */
    private static final int CAMERA_REQUEST_CODE = 100;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.session)
    TextView session;
    @BindView(R.id.date_label)
    TextView dateLabel;
    @BindView(R.id.receiptDate)
    TextView receiptDate;
    @BindView(R.id.datepickerReceipt)
    ImageView datepickerReceipt;

    @BindView(R.id.etTotalBooksReceivedInBundle)
    EditText etTotalBooksReceivedInBundle;
    @BindView(R.id.etCTotalBooksReceivedInBundle)
    EditText etCTotalBooksReceivedInBundle;

    @BindView(R.id.etRemark)
    EditText etRemark;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.photo_label)
    TextView photoLabel;
    @BindView(R.id.labelCaptureImage)
    TextView labelCaptureImage;
    @BindView(R.id.ivCapturedPhoto)
    ImageView ivCapturedPhoto;
    @BindView(R.id.imageLayout)
    FrameLayout imageLayout;
    @BindView(R.id.btnCapturePhoto)
    Button btnCapturePhoto;
    /**
     * Generated once in onCreate and reused by every getDetail call, so a save retried after a
     * server rejection sends the same receipt ID rather than a new one.
     */
    String bookReceiptId;
    LoggedUser loggedUser;
    BookReceipt bookReceipt;
    private boolean isLoggedIn;
    private CameraUtil cameraUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_book_receipt);
        ButterKnife.bind(this);
        initializeViews();
        bookReceiptId = Guid.generate();
        // The logged user supplies the user name and salt for the request and the user and block
        // IDs written on the record.
        loggedUser = applicationDB.loggedUserDAO().get();
        populateUI();
    }

    private void populateUI() {
        session.setText("Session- " + MyApplication.getSession().getSessions());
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

    @Override
    public void started(String message, EnumUtil.ApiTask task) {

    }

    @Override
    public void completed(Object response, EnumUtil.ApiTask task) {

    }

    @Override
    public void error(String err, EnumUtil.ApiTask task) {

    }

    @OnClick({R.id.btnCapturePhoto, R.id.btnSave, R.id.datepickerReceipt, R.id.ivCapturedPhoto})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnCapturePhoto:
                // Without camera permission the click does nothing here. The CameraUtil is created
                // once and kept, because its mCurrentPhotoPath is what onActivityResult,
                // validation and both save paths later read.
                if (PermissionUtils.isCameraPermissionsGranted(this)) {
                    if (cameraUtil == null) {
                        cameraUtil = new CameraUtil(this);
                    }
                    cameraUtil.openCamera(this, CAMERA_REQUEST_CODE);
                }
                break;
            case R.id.btnSave:
                // An offline save is stored with the uploaded flag false, while an online save
                // reaches the phone database only through the server success callback.
                if (isValidToSave()) {
                    if (isHaveNetworkConnection()) {
                        saveToServer();
                    } else {
                        saveLocally(false);
                    }
                }

                break;
            case R.id.datepickerReceipt:
                pickDate(receiptDate);
                break;

        }
    }

    /**
     * Last of the checks in isValidToSave; it shows a retry message when no photo path is held.
     */
    private boolean checkImageCaptured() {
        if (isImageCaptured()) {
            return true;
        }
        showToast(getString(R.string.pleaseTryToCapturePhotoAgain));
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful capture stamps the current lat and lon into the image and shows it in the
        // preview. A cancelled or failed capture clears the stored path, so isImageCaptured turns
        // false and saving stays blocked until a new photo is taken.
        if (requestCode == CAMERA_REQUEST_CODE) {
            boolean isImageCaptured;
            if (resultCode == Activity.RESULT_OK) {
                if (isImageCaptured()) {
                    cameraUtil.createGeoTagImage(cameraUtil.mCurrentPhotoPath, lat, lon);
                    cameraUtil.setPic(ivCapturedPhoto);
                    isImageCaptured = true;
                } else {
                    showToast(getString(R.string.pleaseTryToCapturePhotoAgain));
                    isImageCaptured = false;
                }
            } else {
                isImageCaptured = false;
                if (cameraUtil != null) {
                    cameraUtil.mCurrentPhotoPath = null;
                }
            }
            showImageLayout(isImageCaptured);
        }
    }

    /**
     * True only when a CameraUtil exists and holds a photo path; getDetail and saveToServer read
     * cameraUtil directly, so they rely on this check having passed through isValidToSave first.
     */
    private boolean isImageCaptured() {
        return cameraUtil != null && cameraUtil.mCurrentPhotoPath != null;
    }

    /**
     * Shows the preview frame and hides the capture prompt when a photo is held, and the reverse
     * otherwise.
     */
    private void showImageLayout(boolean isImageCaptured) {
        imageLayout.setVisibility(isImageCaptured ? View.VISIBLE : View.GONE);
        labelCaptureImage.setVisibility(isImageCaptured ? View.GONE : View.VISIBLE);
    }

    /**
     * isUploaded is true only after the server has accepted the record, and it sets the uploaded
     * flag on the row stored in the phone database.
     */
    private void saveLocally(boolean isUploaded) {
        // Any failure while building or inserting the record lands in the outer catch, which shows
        // a retry message and leaves the screen open with the form intact.
        try {
            BookReceipt bookReceipt = getDetail();
            // The XML file write has its own try, so a failure there is only printed and the
            // database insert below still runs.
            try {
                String file = getFilesDir().getPath() + "/bookReceipt.xml";
                File file1 = new File(file);
                Serializer simpleXmlSerializer = new Persister();
                simpleXmlSerializer.write(bookReceipt, file1);
                Object request1 = simpleXmlSerializer.read(Object.class, file1);
                Log.d(TAG, request1.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The flag is set just before the insert, so the same getDetail result serves both the
            // offline path and the server success path.
            bookReceipt.setUploaded(isUploaded);
            applicationDB.bookReceiptDAO().insert(bookReceipt);
            showToast(isUploaded ? getString(R.string.savedOnServer) : getString(R.string.savedOnPhone));
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            showToast(getString(R.string.notSavedTryAgain));
        }
    }

    /**
     * Reads the form, so it must run after isValidToSave. The book count is parsed with
     * Integer.parseInt from the first count field, which throws on text that is not a whole
     * number.
     */
    private BookReceipt getDetail() {
        BookReceipt bookReceipt = new BookReceipt();
        bookReceipt.setBookReceiptID(bookReceiptId);
        bookReceipt.setBookCount(Integer.parseInt(etTotalBooksReceivedInBundle.getText().toString()));
        bookReceipt.setRemark(etRemark.getText().toString());

        try {
            // Rewrites the picker's day-month-year text in year-month-day order. If parsing fails,
            // the exception is only printed and the receipt date stays unset.
            bookReceipt.setReceiptDate(DateUtil.formatDate(receiptDate.getText().toString(), "dd-MM-yyyy", "yyyy-MM-dd"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        bookReceipt.setSessionID(MyApplication.getSession().getSessionID());
        bookReceipt.photo = cameraUtil.mCurrentPhotoPath;
        bookReceipt.setAppVersion(29);
        bookReceipt.setCrud_By(loggedUser.getUserID() + "");
        bookReceipt.setBlockId(loggedUser.getBlockID());
        bookReceipt.setIMEI(imei);
        bookReceipt.setIP_Address(getLocalIpAddress());
        bookReceipt.setLatitude(lat);
        bookReceipt.setLongitude(lon);
        bookReceipt.setLocationAccuracy(locationAccuacy);
        return bookReceipt;
    }

    /**
     * The checks run in this order, and && stops at the first false, so only the first failing
     * check can show its message. The order is: date chosen, each count field passing
     * checkETValidation, the two counts matching through checkETValidationMatched, then a photo
     * held.
     */
    private boolean isValidToSave() {
        return isDateSelected() && checkETValidation(etTotalBooksReceivedInBundle) && checkETValidation(etCTotalBooksReceivedInBundle) && checkETValidationMatched(etTotalBooksReceivedInBundle, etCTotalBooksReceivedInBundle) && checkImageCaptured();
    }

    private boolean isDateSelected() {
        if (receiptDate.getText().toString() == null || receiptDate.getText().toString().isEmpty()) {
            showToast("Select Receipt Date");
            return false;
        }
        return true;
    }

    /**
     * Builds the XML_DATA text for the server as one ROWS element inside ROOT, with each field as
     * an attribute. If the serializer throws, the error is printed and whatever text was written
     * so far is returned.
     */
    private String getXMLString(BookReceipt bookReceipt) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startTag("", "ROOT");
            serializer.startTag("", "ROWS");
            serializer.attribute("", "bookCount", String.valueOf(bookReceipt.bookCount));
            serializer.attribute("", "bookReceiptID", bookReceipt.bookReceiptID);
            serializer.attribute("", "receiptDate", bookReceipt.getReceiptDate());
            serializer.attribute("", "remark", bookReceipt.getRemark());
            serializer.attribute("", "sessionID", String.valueOf(bookReceipt.getSessionID()));
            serializer.attribute("", "appVersion", String.valueOf(bookReceipt.getAppVersion()));
            serializer.attribute("", "Time", bookReceipt.getTime() + "");
            serializer.attribute("", "IP_Address", String.valueOf(bookReceipt.getIP_Address()));
            serializer.attribute("", "IMEI", String.valueOf(bookReceipt.getIMEI()));
            serializer.attribute("", "Latitude", String.valueOf(bookReceipt.getLatitude()));
            serializer.attribute("", "Longitude", String.valueOf(bookReceipt.getLongitude()));
            serializer.attribute("", "locationAccuracy", String.valueOf(bookReceipt.getLocationAccuracy()));
            serializer.attribute("", "Crud_By", String.valueOf(bookReceipt.getCrud_By()));
            serializer.attribute("", "Block_ID", String.valueOf(bookReceipt.getBlockId()));

            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");
            serializer.endDocument();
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
     * Sends the record and its photo in one multipart POST. The photo is first decoded to a 612 by
     * 816 copy and geotagged again. If that copy cannot be opened, the method returns before any
     * request or progress indicator starts.
     */
    public void saveToServer() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams param = new RequestParams();
        param.put("Salt", ServiceCode.generateSalt(loggedUser.getUserName()));
        param.put("UserName", loggedUser.getUserName());
        param.put("XML_DATA", getXMLString(getDetail()));
        String outputPath = CameraUtil.decode(this, cameraUtil.mCurrentPhotoPath, 612, 816);
        cameraUtil.createGeoTagImage(outputPath, lat, lon);
        try {
            param.put("Image", new File(outputPath));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            showToast(getString(R.string.pleaseTryToCapturePhotoAgain));
            return;
        }
        // 120000 ms gives the upload two minutes before it fails into onFailure.
        client.setTimeout(120000);
        showProgress();
        client.post(AppConstant.Upload_Book_Receipt, param, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {
                hideProgress();
                // Status 1 means the server accepted the record, and only then is it stored
                // flagged as uploaded and the screen closed. Any other status shows the server's
                // Message and keeps the form open for a retry. A null body only hides the progress
                // indicator.
                if (res != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(res);
                        if (jsonObject.getInt("Status") == 1) {
                            saveLocally(true);
                        } else {
                            String message = jsonObject.getString("Message");
                            showToast(message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast(getString(R.string.notSavedTryAgain));
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable throwable) {
                showToast(res);
                hideProgress();
            }
        });

    }


}
