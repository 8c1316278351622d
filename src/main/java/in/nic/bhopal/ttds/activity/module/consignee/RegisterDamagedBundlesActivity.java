/*
 * Records damage found on one received delivery line, passed as the "Data" intent extra, whose ids
 * are used to look up class, medium and title locally for display. The user enters a damaged book
 * count and remark and captures a photo, geotagged with the location fields inherited from
 * LocationActivity. Saving validates the form; with network it posts the record as a one-row XML
 * string plus the photo file returned by CameraUtil.decode and, when the server returns Status 1,
 * stores it locally as uploaded, while without network it stores it as not uploaded. Local storage
 * writes an XML file, inserts a database row, sets RESULT_OK and finishes.
 */
package in.nic.bhopal.ttds.activity.module.consignee;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Xml;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.LocationActivity;
import in.nic.bhopal.ttds.database.entities.DDL;
import in.nic.bhopal.ttds.database.entities.DamagedBundle;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.database.entities.Medium;
import in.nic.bhopal.ttds.database.entities.Title;
import in.nic.bhopal.ttds.database.entities.ViewDeliveriesDetail;
import in.nic.bhopal.ttds.databinding.ActivityDamagedBundlesBinding;
import in.nic.bhopal.ttds.helper.AppConstant;
import in.nic.bhopal.ttds.helper.CameraUtil;
import in.nic.bhopal.ttds.helper.DDLHelper;
import in.nic.bhopal.ttds.helper.MessageUtil;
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

public class RegisterDamagedBundlesActivity extends LocationActivity implements View.OnClickListener {
    /**
     * Matched in onActivityResult so that only the camera's result is handled there.
     */
    private static final int CAMERA_REQUEST_CODE = 100;
    private static final String TAG = "RegisterDamagedBundlesActivity";
    LoggedUser loggedUser;
    ActivityDamagedBundlesBinding binding;
    String challanNum;
    String dateOfReceipt;
    String truckNum;
    Medium medium;
    Title title;
    DDL classObj;
    /**
     * Created on the first capture tap and reused afterwards; its mCurrentPhotoPath serves as the
     * check for whether a photo exists.
     */
    private CameraUtil cameraUtil;
    DamagedBundle damagedBundle;
    ViewDeliveriesDetail viewDeliveriesDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_damaged_bundles);
        initializeViews();
        setListener();
        // If the extra is absent, viewDeliveriesDetail is null and the getter on the next line
        // throws.
        viewDeliveriesDetail = (ViewDeliveriesDetail) getIntent().getSerializableExtra("Data");
        challanNum = viewDeliveriesDetail.getChallan_no();
        dateOfReceipt = viewDeliveriesDetail.getDateOfReceipt();
        truckNum = viewDeliveriesDetail.getTruck_number();
        // The first argument picks the list: 1 is used with the class id.
        classObj = applicationDB.ddldao().get(DDLHelper.MSR_Class, viewDeliveriesDetail.getClassId());
        medium = applicationDB.mediumDAO().get(viewDeliveriesDetail.getMediumId());
        title = applicationDB.titleDAO().get(viewDeliveriesDetail.getBookId());
        loggedUser = applicationDB.loggedUserDAO().get();
        populateUI();
    }

    private void setListener() {
        binding.btnCapturePhoto.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
    }

    private void populateUI() {
        binding.challanNumber.setText("चालान नंबर :" + challanNum);
        binding.dateOfReceipt.setText("प्राप्ति दिनांक :" + dateOfReceipt);
        // A missing class becomes an empty string, but title and medium are concatenated as they
        // are, so a missing one shows as the text "null".
        binding.bookName.setText("[" + (classObj == null ? "" : classObj) + "] " + title + " {" + medium + "}");
        binding.bundleDamagedCount.setText(viewDeliveriesDetail.getBundles() + "");
        binding.noOfShortSupplyBooks.setText(viewDeliveriesDetail.getShortSupply() + "/");
        binding.bookDamagedCount.setText(viewDeliveriesDetail.getDamagedBundles() + "/");
        binding.noOfBooksReceived.setText(viewDeliveriesDetail.getBooks() + "");
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btnCapturePhoto:
                // The camera opens only when the permission check passes; otherwise the tap has no
                // effect here.
                if (PermissionUtils.isCameraPermissionsGranted(this)) {
                    if (cameraUtil == null) {
                        cameraUtil = new CameraUtil(this);
                    }
                    cameraUtil.openCamera(this, CAMERA_REQUEST_CODE);
                }
                break;
            case R.id.btnSave:
                // Validation runs first; the network check then chooses between uploading and
                // saving only on the phone.
                if (isValidToSave()) {
                    if (isHaveNetworkConnection()) {
                        saveToServer();
                    } else {
                        // Stores the record with uploaded set to false; saveLocally also finishes
                        // the activity.
                        saveLocally(false);
                        showNetworkConnectionError();
                    }
                }
                break;
        }
    }

    public void initializeViews() {
        setActionBar();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    private boolean isValidToSave() {
        // The checks short-circuit, so a later check runs only when every earlier one has passed.
        return checkETValidation(binding.booksDamagedCounts)
                && checkDamageBookRule()
                && checkImageCaptured();
    }

    private boolean checkDamageBookRule() {
        // Example: 100 books delivered with 10 short-supplied gives a limit of 90; entering 91
        // shows the message ending in 90 and blocks saving.
        if (TextUtils.getValue(binding.booksDamagedCounts) > getAllowedCount()) {
            MessageUtil.showToast(this, getString(R.string.damagedBookCountValidationMessage) + " " + getAllowedCount());
            return false;
        }
        return true;
    }

    private int getAllowedCount() {
        return viewDeliveriesDetail.getBooks() - viewDeliveriesDetail.getShortSupply();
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
            // Starts false so that every path other than a successful capture hides the image
            // preview.
            boolean isImageCaptured = false;
            if (resultCode == RESULT_OK) {
                if (isImageCaptured()) {
                    // The current lat and lon are passed for the geotag before the image is shown
                    // in the preview.
                    cameraUtil.createGeoTagImage(cameraUtil.mCurrentPhotoPath, lat, lon);
                    cameraUtil.setPic(binding.ivCapturedPhoto);
                    isImageCaptured = true;
                } else {
                    showToast(getString(R.string.pleaseTryToCapturePhotoAgain));
                }
            } else if (cameraUtil != null) {
                // A cancelled capture clears the path, so checkImageCaptured rejects saving until
                // a new photo is taken.
                cameraUtil.mCurrentPhotoPath = null;
            }
            showImageLayout(isImageCaptured);
        }
    }

    private boolean isImageCaptured() {
        // Only the presence of a path is checked, not whether the file exists.
        return cameraUtil != null && cameraUtil.mCurrentPhotoPath != null;
    }

    private void showImageLayout(boolean visible) {
        // The preview and the capture label swap: exactly one of them is visible.
        binding.imageLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.labelCaptureImage.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    /**
     * The result is also kept in the damagedBundle field. Medium falls back to 0 when its lookup
     * found nothing.
     */
    private DamagedBundle getDetail() {
        damagedBundle = new DamagedBundle();
        damagedBundle.setDeliveryChallanDetailsId(viewDeliveriesDetail.getDeliveryChallanDetailsId());
        damagedBundle.setDeliveryChallanId(viewDeliveriesDetail.getDeliveryChallanId());
        damagedBundle.setDateOfReceipt(dateOfReceipt);
        damagedBundle.setChallan_no(challanNum);
        damagedBundle.setTruck_number(truckNum);
        damagedBundle.setClassId(viewDeliveriesDetail.getClassId());
        damagedBundle.setMediumId(medium != null ? medium.getID() : 0);
        damagedBundle.setSubjectId(viewDeliveriesDetail.getBookId());
        damagedBundle.setBundles(viewDeliveriesDetail.getBundles());
        // parseInt throws on text that is not an integer; when called from saveLocally this lands
        // in its outer catch and shows notSavedTryAgain.
        damagedBundle.setBooks(Integer.parseInt(binding.booksDamagedCounts.getText().toString()));
        damagedBundle.setRemark(binding.remark.getText().toString());
        damagedBundle.setPhoto(cameraUtil.mCurrentPhotoPath);
        // Epoch milliseconds at build time; since saveLocally rebuilds the record after a
        // successful upload, the stored time is later than the one sent.
        damagedBundle.setTime(System.currentTimeMillis());
        damagedBundle.setCrud_By(loggedUser.getUserID() + "");
        damagedBundle.setIMEI(imei);
        damagedBundle.setLatitude(lat);
        damagedBundle.setLongitude(lon);
        damagedBundle.setLocationAccuracy(locationAccuacy);
        return damagedBundle;
    }

    /**
     * Builds a single ROWS element inside ROOT. bundleId and bundleConditionId go out empty, and
     * titleID is filled from the delivery's title id.
     */
    private String getXMLString(DamagedBundle obj) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            // startDocument is never called, so the output has no XML declaration and begins
            // directly with ROOT.
            serializer.setOutput(writer);
            serializer.startTag("", "ROOT");
            serializer.startTag("", "ROWS");
            serializer.attribute("", "deliveryChallanDetailsId", String.valueOf(obj.getDeliveryChallanDetailsId()));
            serializer.attribute("", "deliveryChallanId", String.valueOf(obj.getDeliveryChallanId()));
            serializer.attribute("", "bundleId", "");
            serializer.attribute("", "bundleConditionId", "");
            serializer.attribute("", "bookCount", String.valueOf(obj.getBooks()));
            serializer.attribute("", "bundleCount", String.valueOf(obj.getBundles()));
            serializer.attribute("", "classID", String.valueOf(obj.getClassId()));
            serializer.attribute("", "mediumID", String.valueOf(obj.getMediumId()));
            serializer.attribute("", "remark", obj.getRemark());
            serializer.attribute("", "titleID", String.valueOf(obj.getSubjectId()));
            serializer.attribute("", "Time", obj.getTime() + "");
            serializer.attribute("", "Latitude", String.valueOf(obj.getLatitude()));
            serializer.attribute("", "Longitude", String.valueOf(obj.getLongitude()));
            serializer.attribute("", "locationAccuracy", String.valueOf(obj.getLocationAccuracy()));
            serializer.attribute("", "IMEI", String.valueOf(obj.getIMEI()));
            serializer.attribute("", "Crud_By", String.valueOf(obj.getCrud_By()));
            // This logs the serializer object itself, not the XML; the finished XML is logged
            // after endDocument.
            Log.d("TAG123", serializer.toString());
            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");
            // endDocument closes open tags and flushes to the writer, so the string returned below
            // is complete.
            serializer.endDocument();
            Log.d("TAG123", writer.toString());
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // On any caught exception, whatever text was written up to that point is returned.
        return writer.toString();
    }

    public void saveToServer() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        // The salt is produced from the user name by ServiceCode and sent beside that user name.
        params.put("Salt", ServiceCode.generateSalt(loggedUser.getUserName()));
        params.put("UserName", loggedUser.getUserName());
        params.put("XML_DATA", getXMLString(getDetail()));
        // decode is given the captured photo with 612 and 816, and the path it returns is
        // geotagged again with the same coordinates before upload.
        String imagePathFinal = CameraUtil.decode(this, cameraUtil.mCurrentPhotoPath, 612, 816);
        cameraUtil.createGeoTagImage(imagePathFinal, lat, lon);
        try {
            // If the file cannot be opened, the exception is logged and the request is still sent
            // without Image1.
            params.put("Image1", new File(imagePathFinal));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 120000 ms, which is two minutes, for the whole multipart upload.
        client.setTimeout(120000);
        showProgress();
        client.post(AppConstant.Upload_Damaged_Bundle, params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                hideProgress();
                // A null body with a success code only hides the progress and leaves the form open
                // with no message.
                if (responseString != null) {
                    try {
                        JSONObject json = new JSONObject(responseString);
                        int status = json.getInt("Status");
                        // Only Status 1 stores the record as uploaded and closes the screen; any
                        // other value shows the server's Message and keeps the form for another
                        // try.
                        if (status == 1) {
                            saveLocally(true);
                        } else {
                            String msg = json.getString("Message");
                            showToast(msg);
                        }
                    } catch (Exception e) {
                        // Malformed JSON or a missing Status or Message key ends here, and the
                        // form stays open.
                        e.printStackTrace();
                        showToast(getString(R.string.notSavedTryAgain));
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // The raw response text from the failed request is shown as the toast.
                showToast(responseString);
                hideProgress();
            }
        });
    }

    private void saveLocally(boolean uploaded) {
        try {
            // Rebuilt from the current form, so both the online and offline paths store the same
            // fields.
            damagedBundle = getDetail();
            damagedBundle.setUploaded(uploaded);
            try {
                // Every save overwrites this same file in app-private storage, so it holds only
                // the latest record.
                File file2 = new File(getFilesDir().getPath() + "/damagedBundleReceiptDetail.xml");
                Serializer serializer = new Persister();
                serializer.write(damagedBundle, file2);
                Log.d("TAGGGG", serializer.read(Object.class, file2).toString());
            } catch (Exception e) {
                // A failure writing or reading the XML copy is logged and does not stop the
                // database insert.
                e.printStackTrace();
            }
            applicationDB.damagedBundleDAO().insert(damagedBundle);
            showToast(uploaded ? getString(R.string.savedOnServer) : getString(R.string.savedOnPhone));
            // RESULT_OK tells the calling screen that a record was stored, whether uploaded or
            // not.
            setResult(RESULT_OK);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            showToast(getString(R.string.notSavedTryAgain));
        }
    }
}
