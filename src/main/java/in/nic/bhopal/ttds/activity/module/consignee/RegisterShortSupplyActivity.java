/*
 * Records a short supply of books against one delivery challan line. onCreate reads the
 * ViewDeliveriesDetail passed as the intent extra "Data". It looks up the class, medium, title and
 * logged user from the local database and fills the header views. Save validates the form; with a
 * network it posts the record as XML plus a geotagged photo, and without one it stores the record
 * on the phone. A server status of 1 or an offline save ends in a local insert, RESULT_OK and
 * finish. The photo path held in cameraUtil is shared state: a capture sets it, a cancelled
 * capture clears it, and validation and both save paths read it.
 */
package in.nic.bhopal.ttds.activity.module.consignee;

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
import in.nic.bhopal.ttds.database.entities.BundleReceipt;
import in.nic.bhopal.ttds.database.entities.DDL;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.database.entities.Medium;
import in.nic.bhopal.ttds.database.entities.ShortSupply;
import in.nic.bhopal.ttds.database.entities.Title;
import in.nic.bhopal.ttds.database.entities.ViewDeliveriesDetail;
import in.nic.bhopal.ttds.helper.AppConstant;
import in.nic.bhopal.ttds.helper.CameraUtil;
import in.nic.bhopal.ttds.helper.DDLHelper;
import in.nic.bhopal.ttds.helper.MessageUtil;
import in.nic.bhopal.ttds.helper.MyApplication;
import in.nic.bhopal.ttds.helper.PermissionUtils;
import in.nic.bhopal.ttds.helper.ServiceCode;
import in.nic.bhopal.ttds.helper.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StringWriter;

import org.json.JSONObject;
import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;
import org.xmlpull.v1.XmlSerializer;

public class RegisterShortSupplyActivity extends LocationActivity {

    private static final String TAG = "RegisterDamagedBundlesActivity";
    /**
     * Passed to openCamera and matched again in onActivityResult, so only the camera's result is
     * handled there.
     */
    private static final int CAMERA_REQUEST_CODE = 100;
    @BindView(R.id.noOfBooksShort)
    EditText noOfBooksShort;
    @BindView(R.id.confirmNumberOfShorts)
    EditText confirmNumberOfShorts;
    @BindView(R.id.remark)
    EditText remark;
    @BindView(R.id.labelCaptureImage)
    TextView labelCaptureImage;
    @BindView(R.id.noOfShortSupplyBooks)
    TextView numberOfShortSupply;
    @BindView(R.id.bookDamagedCount)
    TextView numberOfDamagedBundle;
    @BindView(R.id.noOfBooksReceived)
    TextView numberOfBooks;
    @BindView(R.id.challanNumber)
    TextView challanNumber;
    @BindView(R.id.dataOfReceipt)
    TextView DateOfReceipt;
    @BindView(R.id.totalBooks)
    TextView bookCount;
    @BindView(R.id.shortSupplyClass)
    TextView shortSupplyclass;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.session)
    TextView session;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.imageLayout)
    FrameLayout imageLayout;
    @BindView(R.id.btnCapturePhoto)
    Button btnCapturePhoto;
    @BindView(R.id.ivCapturedPhoto)
    ImageView ivCapturedPhoto;
    @BindView(R.id.photo_label)
    TextView photoLabel;
    /**
     * Created lazily on the first permitted capture tap and null until then; isImageCaptured
     * treats null as no photo.
     */
    private CameraUtil cameraUtil;
    private boolean isLoggedIn;
    ViewDeliveriesDetail viewDeliveriesDetail;
    LoggedUser loggedUser;
    String challanNum;
    String truckNum;
    String dateOfReceipt;
    int BookCount;
    DDL classObj;
    Medium medium;
    /**
     * Replaced with a new instance by every getDetail call, so it holds whatever was built last.
     */
    ShortSupply shortSupply;
    DDL subjectObj;
    BundleReceipt bundleReceipt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_short_supply);
        ButterKnife.bind(this);
        initializeViews();
        // getSerializableExtra returns null when "Data" is absent, and the next line dereferences
        // the result, so the activity cannot start without it.
        viewDeliveriesDetail = (ViewDeliveriesDetail) getIntent().getSerializableExtra("Data");
        dateOfReceipt = viewDeliveriesDetail.getDateOfReceipt();
        // The class comes from the DDL table under the MSR_Class category. The header shows class,
        // title and medium through their toString results, in the form "[class] title {medium}".
        classObj = applicationDB.ddldao().get(DDLHelper.MSR_Class, viewDeliveriesDetail.getClassId());
        medium = applicationDB.mediumDAO().get(viewDeliveriesDetail.getMediumId());
        Title title = applicationDB.titleDAO().get(viewDeliveriesDetail.getBookId());
        loggedUser = applicationDB.loggedUserDAO().get();
        challanNumber.setText("चालान नंबर:" + viewDeliveriesDetail.getChallan_no());
        DateOfReceipt.setText("प्राप्ति दिनांक:" + dateOfReceipt);
        shortSupplyclass.setText("[" + classObj + "]" + " " + title + " " + "{" + medium + "}");
        bookCount.setText(viewDeliveriesDetail.getBundles() + "");
        numberOfShortSupply.setText(viewDeliveriesDetail.getShortSupply() + "/");
        numberOfDamagedBundle.setText(viewDeliveriesDetail.getDamagedBundles() + "/");
        numberOfBooks.setText(viewDeliveriesDetail.getBooks() + "");
        populateUI();
    }

    private void populateUI() {
        session.setText("Session- " + MyApplication.getSession().getSessions());
    }

    public void initializeViews() {
        setActionBar();
        isLoggedIn = sharedpreferences.getBoolean("IsAuthenticated", false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * ivCapturedPhoto is bound to this method but has no case, so tapping the preview does
     * nothing.
     */
    @OnClick({R.id.btnCapturePhoto, R.id.btnSave, R.id.ivCapturedPhoto})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnCapturePhoto:
                // The camera opens only when the permission check returns true; otherwise this tap
                // has no further effect here.
                if (PermissionUtils.isCameraPermissionsGranted(RegisterShortSupplyActivity.this)) {
                    if (cameraUtil == null) {
                        cameraUtil = new CameraUtil(this);
                    }
                    cameraUtil.openCamera(this, CAMERA_REQUEST_CODE);
                }
                break;
            case R.id.btnSave:
                if (isValidToSave()) {
                    if (isHaveNetworkConnection()) {
                        saveToServer();
                    } else {
                        // The record is stored with uploaded set to false, and saveLocally
                        // finishes the activity before the network error toast appears.
                        saveLocally(false);
                        showNetworkConnectionError();
                    }
                }
                break;
        }
    }

    /**
     * The checks short-circuit left to right, so only the first failing one reports. In order: the
     * count, its match with the confirmation, the allowed maximum, the remark, then the photo.
     */
    private boolean isValidToSave() {
        return checkETValidation(noOfBooksShort)
                && checkETValidationMatched(noOfBooksShort, confirmNumberOfShorts) &&
                checkShortSupplyBookRule() && checkETValidation(remark) && checkImageCaptured();
    }

    private boolean checkShortSupplyBookRule() {
        boolean isValid = true;
        // Example: 500 books and 20 damaged gives an allowed count of 480. Entering 481 shows the
        // message ending in 480 and blocks the save; 480 passes.
        if (TextUtils.getValue(noOfBooksShort) > getAllowedCount()) {
            MessageUtil.showToast(RegisterShortSupplyActivity.this, getString(R.string.shortSuppyBookCountValidationMessage) + " " + getAllowedCount());
            isValid = false;
        }
        return isValid;
    }

    private int getAllowedCount() {
        // Subtracts the damaged count from the delivered book count. The upper limit has no floor,
        // so it can be negative when damaged exceeds books.
        return viewDeliveriesDetail.getBooks() - viewDeliveriesDetail.getDamagedBundles();
    }


    private boolean checkImageCaptured() {
        if (isImageCaptured()) {
            return true;
        } else {
            showToast(getString(R.string.pleaseTryToCapturePhotoAgain));
            return false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA_REQUEST_CODE) {
            // Starts false so the preview stays hidden unless this result produced a usable photo
            // path.
            boolean isImageCaptured = false;
            if (resultCode == RESULT_OK) {
                // RESULT_OK alone is not enough; a photo path must also exist before the image is
                // geotagged with the current lat/lon and shown.
                if (isImageCaptured()) {
                    cameraUtil.createGeoTagImage(cameraUtil.mCurrentPhotoPath, lat, lon);
                    cameraUtil.setPic(ivCapturedPhoto);
                    isImageCaptured = true;
                } else {
                    showToast(getString(R.string.pleaseTryToCapturePhotoAgain));
                }
            } else {
                // On cancel the path is cleared, so an earlier photo is neither sent nor counted
                // by validation.
                if (cameraUtil != null)
                    cameraUtil.mCurrentPhotoPath = null;
            }
            showImageLayout(isImageCaptured);
        }
    }

    private boolean isImageCaptured() {
        return cameraUtil != null && cameraUtil.mCurrentPhotoPath != null;
    }

    private void showImageLayout(boolean isImageCaptured) {
        // The preview and the capture prompt are mutually exclusive: one is VISIBLE while the
        // other is GONE.
        imageLayout.setVisibility(isImageCaptured ? View.VISIBLE : View.GONE);
        labelCaptureImage.setVisibility(isImageCaptured ? View.GONE : View.VISIBLE);
    }

    /**
     * Builds a fresh record from the delivery and the form on every call. Integer.parseInt relies
     * on validation having passed. The time is stamped per call, so the record saved after an
     * upload carries a later time than the one sent.
     */
    private ShortSupply getDetail() {
        shortSupply = new ShortSupply();
        shortSupply.setDeliveryChallanDetailsId(viewDeliveriesDetail.getDeliveryChallanDetailsId());
        shortSupply.setDeliveryChallanId(viewDeliveriesDetail.getDeliveryChallanId());
        shortSupply.setBooks(Integer.parseInt(noOfBooksShort.getText().toString()));
        shortSupply.setClassId(viewDeliveriesDetail.getClassId());
        shortSupply.setSubjectId(viewDeliveriesDetail.getBookId());
        shortSupply.setMediumId(medium.getID());
        shortSupply.setRemark(remark.getText().toString());
        shortSupply.setDateOfReceipt(dateOfReceipt);
        shortSupply.setPhoto(cameraUtil.mCurrentPhotoPath);
        shortSupply.setTime(System.currentTimeMillis());
        shortSupply.setCrud_By(loggedUser.getUserID()+"");
        shortSupply.setIMEI(imei);
        shortSupply.setLatitude(lat);
        shortSupply.setLongitude(lon);
        shortSupply.setLocationAccuracy(locationAccuacy);
        return shortSupply;
    }

    /**
     * Writes one ROWS element whose values are all attributes, wrapped in ROOT. The photo and date
     * of receipt are not included. On a serializer exception the error is logged and whatever was
     * written so far is returned.
     */
    private String getXMLString(ShortSupply shortSupply) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startTag("", "ROOT");
            serializer.startTag("", "ROWS");
            serializer.attribute("", "deliveryChallanDetailsId", String.valueOf(shortSupply.getDeliveryChallanDetailsId()));
            serializer.attribute("", "deliveryChallanId", String.valueOf(shortSupply.getDeliveryChallanId()));
            serializer.attribute("", "bookCount", String.valueOf(shortSupply.getBooks()));
            serializer.attribute("", "classID", String.valueOf(shortSupply.getClassId()));
            serializer.attribute("", "mediumID", String.valueOf(shortSupply.getMediumId()));
            serializer.attribute("", "remark", shortSupply.getRemark());
            serializer.attribute("", "titleID", String.valueOf(shortSupply.getSubjectId()));
            serializer.attribute("", "Time", shortSupply.getTime()+"");
            serializer.attribute("", "Latitude", String.valueOf(shortSupply.getLatitude()));
            serializer.attribute("", "Longitude", String.valueOf(shortSupply.getLongitude()));
            serializer.attribute("", "locationAccuracy", String.valueOf(shortSupply.getLocationAccuracy()));
            serializer.attribute("", "IMEI", String.valueOf(shortSupply.getIMEI()));
            serializer.attribute("", "Crud_By", String.valueOf(shortSupply.getCrud_By()));
            Log.d("TAG123",serializer.toString());
            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");
            // endDocument flushes the serializer, so the StringWriter holds the closing tags only
            // after this call.
            serializer.endDocument();
            Log.d("TAG123", writer.toString());
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }


        return writer.toString();
    }

    public void saveToServer() {
        AsyncHttpClient client = new AsyncHttpClient();
        // Http Request Params Object
        RequestParams params = new RequestParams();
        // The salt is derived from the user name and sent alongside it and the XML.
        params.put("Salt", ServiceCode.generateSalt(loggedUser.getUserName()));
        params.put("UserName", loggedUser.getUserName());
        params.put("XML_DATA", getXMLString(getDetail()));

        // The upload uses the path returned by CameraUtil.decode with 612 and 816, geotagged again
        // with the current location. The record keeps the original photo path.
        String compressedImage = CameraUtil.decode(this, cameraUtil.mCurrentPhotoPath, 612, 816);
        cameraUtil.createGeoTagImage(compressedImage, lat, lon);
        try {
            // If the file is missing, the FileNotFoundException is only logged and the request
            // goes out without Image1.
            params.put("Image1", new File(compressedImage));

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        // Show ProgressBar
        client.setTimeout(2 * 60 * 1000);
        // The timeout is 2 * 60 * 1000 = 120000 ms, two minutes.
        showProgress();
        // Make RESTful webservice call using AsyncHttpClient object
        client.post(AppConstant.Upload_Short_Supply, params,
                new TextHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, String res) {
                        // Hide Progress Dialog
                        hideProgress();
                        if (res != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(res);
                                // Only Status 1 stores the record as uploaded and closes the
                                // screen. Any other status shows the server's Message and leaves
                                // the form open for another try. A null body only hides the
                                // progress.
                                if (jsonObject.getInt("Status") == 1) {
                                    saveLocally(true);
                                } else {
                                    String msg = jsonObject.getString("Message");
                                    showToast(msg);
                                }
                            } catch (Exception e) {
                                // A response that is not valid JSON is logged, nothing is saved and
                                // the retry message is shown.
                                e.printStackTrace();
                                showToast(getString(R.string.notSavedTryAgain));
                            }
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                        // Shows the response body and saves nothing, unlike the offline path, so
                        // the user stays on the form.
                        showToast(res);
                        hideProgress();
                    }
                });
    }


    /**
     * Writes the record to ShortSupplyDetail.xml in the app files directory with Simple XML and
     * reads it back for logging. Failures in that step are only logged, so the database insert
     * still runs. A failure in the insert or later shows the retry message and keeps the activity
     * open.
     */
    private void saveLocally(boolean isSuccess) {
        try {
            shortSupply = getDetail();
            shortSupply.setUploaded(isSuccess);
            try {
                File file = new File(getFilesDir().getPath() + "/ShortSupplyDetail.xml");
                Serializer serializer = new Persister();
                serializer.write(shortSupply, file);
                // Reading back as Object serves only the debug log that follows.
                Object o = serializer.read(Object.class, file);
                Log.d(TAG, o.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            applicationDB.shortSupplyDAO().insert(shortSupply);
            showToast(isSuccess ? getString(R.string.savedOnServer) : getString(R.string.savedOnPhone));
            setResult(RESULT_OK);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            showToast(getString(R.string.notSavedTryAgain));
        }
    }


}
