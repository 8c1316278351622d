/*
 * Runs the form where a consignee records the details of one received book bundle against a bundle
 * receipt passed in the launching Intent. onCreate reads the logged-in user and the receipt, wires
 * the spinner listeners and fills the medium, class and condition spinners from the local
 * database; choosing a class or a medium reloads the title spinner. The capture button opens the
 * camera, and onActivityResult keeps or clears the photo path that validation later requires. Save
 * validates the form, then either uploads an XML payload with the compressed photo or, when
 * offline, stores the record on the phone; a successful upload is also stored locally, flagged as
 * uploaded.
 */
package in.nic.bhopal.ttds.activity.module.consignee.receipt;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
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
import in.nic.bhopal.ttds.database.entities.BundleDetail;
import in.nic.bhopal.ttds.database.entities.DDL;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.database.entities.Medium;
import in.nic.bhopal.ttds.database.entities.SavedBundleReceipt;
import in.nic.bhopal.ttds.database.entities.Title;
import in.nic.bhopal.ttds.helper.AppConstant;
import in.nic.bhopal.ttds.helper.CameraUtil;
import in.nic.bhopal.ttds.helper.DDLHelper;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.helper.MyApplication;
import in.nic.bhopal.ttds.helper.PermissionUtils;
import in.nic.bhopal.ttds.helper.ServiceCode;
import in.nic.bhopal.ttds.helper.SpinnerUtil;
import in.nic.bhopal.ttds.helper.StringUtil;
import in.nic.bhopal.ttds.services.DataDownloadStatus;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StringWriter;
import java.util.List;

import org.json.JSONObject;
import org.simpleframework.xml.core.Persister;
import org.xmlpull.v1.XmlSerializer;

/**
 * Inherits location, device and database state (applicationDB, sharedpreferences, lat, lon,
 * locationAccuacy, mLastLocation, imei) from LocationActivity; the DataDownloadStatus callbacks
 * are implemented empty.
 */
public class UpdateBundleDetailActivity extends LocationActivity implements DataDownloadStatus {
    private static final String TAG = UpdateBundleDetailActivity.class.getSimpleName();
    /**
     * Request code handed to the camera and matched in onActivityResult to recognise the photo
     * result.
     */
    private static final int CAMERA_REQUEST_CODE = 100;
    /**
     * Bundle id shown on screen and sent with the record; onCreate replaces a missing or blank
     * extra with "0".
     */
    String bundleIdString;
    SavedBundleReceipt bundleReceipt;
    /**
     * Each spinner list gets a "Select" placeholder at index 0, so a spinner position maps
     * directly to the list index in the listeners.
     */
    List<Medium> mediumList;
    List<DDL> classes;
    List<DDL> msrYesNo;
    List<Title> titles;
    /**
     * Ids picked in the spinners; they keep their int default of 0 until a real row is chosen, and
     * getDetail copies them into the record.
     */
    int selectedClass;
    int selectedMedium;
    int selectedCondition;
    int selectedTitle;
    LoggedUser loggedUser;
    private boolean isLoggedIn;
    /**
     * Created lazily on the first capture click; its mCurrentPhotoPath is the photo that
     * validation, saving and upload read.
     */
    private CameraUtil cameraUtil;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.bundleId)
    TextView bundleId;
    @BindView(R.id.spinBundleCondition)
    Spinner spinBundleCondition;
    @BindView(R.id.spinClass)
    Spinner spinClass;
    @BindView(R.id.spinMedium)
    Spinner spinMedium;
    @BindView(R.id.spinTitle)
    Spinner spinTitle;
    @BindView(R.id.etTotalBooksReceivedInBundle)
    EditText etTotalBooksReceivedInBundle;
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
    Button btnCapturePhoto;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.challanNo)
    TextView challanNo;
    @BindView(R.id.receiptID)
    TextView receiptID;
    @BindView(R.id.receiptDate)
    TextView receiptDate;

    /**
     * Binding has to come first because initializeViews attaches listeners to the bound spinners,
     * and populateUI runs after that so the listeners already exist when the adapters are set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_bundle_detail);
        ButterKnife.bind(this);
        loggedUser = applicationDB.loggedUserDAO().get();
        // populateUI dereferences this receipt, so the screen has to be started with a
        // "BundleReceipt" extra.
        bundleReceipt = (SavedBundleReceipt) getIntent().getSerializableExtra("BundleReceipt");
        bundleIdString = getIntent().getStringExtra("BundleID");
        bundleIdString = (bundleIdString == null || bundleIdString.trim().equals("")) ? "0" : bundleIdString;
        initializeViews();
        populateUI();
    }

    /**
     * Loads the medium, class and yes/no lookup lists, then shows the receipt header. The title
     * spinner stays empty until a class or medium is chosen.
     */
    private void populateUI() {
        bundleId.setText("Bundle Id- " + bundleIdString);
        mediumList = applicationDB.mediumDAO().getAll();
        classes = applicationDB.ddldao().getAll(DDLHelper.MSR_Class);
        msrYesNo = applicationDB.ddldao().getAll(DDLHelper.MSR_YesNo);
        challanNo.setText("Challan No.:- " + StringUtil.format(bundleReceipt.getChallanNo()));
        receiptID.setText("Receipt ID- " + bundleReceipt.getBundleReceiptID());
        receiptDate.setText("Receipt date- " + bundleReceipt.getReceiptDate());
        fillMedium();
        fillClass();
        fillYesNo();
    }

    /**
     * An empty or absent list leaves the spinner with no adapter, so nothing can be selected and
     * checkSpinnerValidation decides the outcome on save.
     */
    private void fillMedium() {
        if (!ListUtil.isEmpty(mediumList)) {
            mediumList.add(0, new Medium("Select"));
            SpinnerUtil.<Medium>fillSpinner(this, spinMedium, mediumList);
        } else {
            spinMedium.setAdapter(null);
        }
    }

    private void fillClass() {
        if (!ListUtil.isEmpty(classes)) {
            classes.add(0, new DDL("Select"));
            SpinnerUtil.<DDL>fillSpinner(this, spinClass, classes);
        } else {
            spinClass.setAdapter(null);
        }
    }

    private void fillYesNo() {
        if (!ListUtil.isEmpty(msrYesNo)) {
            msrYesNo.add(0, new DDL("Select"));
            SpinnerUtil.<DDL>fillSpinner(this, spinBundleCondition, msrYesNo);
        } else {
            spinBundleCondition.setAdapter(null);
        }
    }

    /**
     * Titles are filtered by both the class and the medium. If only one has been chosen, the other
     * is still 0, so the query runs with 0 for it. The list is reloaded on every class or medium
     * change.
     */
    private void fillTitle() {
        titles = applicationDB.titleDAO().getAll(selectedClass, selectedMedium);
        if (!ListUtil.isEmpty(titles)) {
            titles.add(0, new Title("Select"));
            SpinnerUtil.<Title>fillSpinner(this, spinTitle, titles);
        } else {
            spinTitle.setAdapter(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Each listener ignores position 0, the "Select" placeholder, so an earlier choice is kept
     * when the user returns to the placeholder.
     */
    private void initializeViews() {
        setActionBar();

        isLoggedIn = sharedpreferences.getBoolean("IsAuthenticated", false);

        spinClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                @Override
                                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                                    if (position != 0) {
                                                        // A class change reloads the titles for the new
                                                        // class and the current medium.
                                                        selectedClass = classes.get(position).value;
                                                        fillTitle();
                                                    }
                                                }

                                                @Override
                                                public void onNothingSelected(AdapterView<?> parent) {

                                                }
                                            }
        );

        spinMedium.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                 @Override
                                                 public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                                     if (position != 0) {
                                                         // Mediums are keyed by their iD field, while the DDL
                                                         // lists use value.
                                                         selectedMedium = mediumList.get(position).iD;
                                                         fillTitle();
                                                     }
                                                 }

                                                 @Override
                                                 public void onNothingSelected(AdapterView<?> parent) {

                                                 }
                                             }
        );

        spinBundleCondition.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                          @Override
                                                          public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                                              if (position != 0) {
                                                                  selectedCondition = msrYesNo.get(position).value;
                                                              }
                                                          }

                                                          @Override
                                                          public void onNothingSelected(AdapterView<?> parent) {

                                                          }
                                                      }
        );

        spinTitle.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                @Override
                                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                                    if (position != 0) {
                                                        selectedTitle = titles.get(position).getID();
                                                    }
                                                }

                                                @Override
                                                public void onNothingSelected(AdapterView<?> parent) {

                                                }
                                            }
        );
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * The photo view is bound as a click target but does nothing. Capture only opens the camera
     * when permission has already been granted. Save goes online or offline depending on
     * connectivity at the moment of the click.
     */
    @OnClick({R.id.ivCapturedPhoto, R.id.btnCapturePhoto, R.id.btnSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivCapturedPhoto:
                break;
            case R.id.btnCapturePhoto:
                if (PermissionUtils.isCameraPermissionsGranted(this)) {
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
                        saveLocally(false);
                    }
                }
                break;

        }
    }

    /**
     * Called with false for an offline save and with true after the server accepts the upload. A
     * failure while writing the XML file is only logged, so the database insert still runs. Any
     * other exception shows a retry toast and keeps the screen open; on success the activity
     * finishes.
     */
    private void saveLocally(boolean isUploaded) {
        try {
            BundleDetail detail = getDetail();
            try {
                // The file path is fixed, so each save overwrites the previous bundleDetail.xml.
                File file = new File(getFilesDir().getPath() + "/bundleDetail.xml");
                Persister persister = new Persister();
                persister.write(detail, file);
            } catch (Exception e) {
                e.printStackTrace();
            }

            detail.setUploaded(isUploaded);
            applicationDB.bundleDetailDAO().insert(detail);
            showToast(isUploaded ? getString(R.string.savedOnServer) : getString(R.string.savedOnPhone));
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            showToast(getString(R.string.notSavedTryAgain));
        }
    }

    /**
     * Builds the record from the form, the receipt, the logged user and the last location. It
     * reads cameraUtil and mLastLocation directly, so it relies on a photo having been captured
     * and a location fix being present. The book count is parsed with Integer.parseInt.
     */
    private BundleDetail getDetail() {
        BundleDetail detail = new BundleDetail();
        detail.setBundleReceiptID(bundleReceipt.getBundleReceiptID());
        detail.setBundleID(bundleIdString);
        detail.setBookCount(Integer.parseInt(etTotalBooksReceivedInBundle.getText().toString()));
        detail.setRemark(etRemark.getText().toString());
        detail.setBundleConditionID(selectedCondition);
        detail.setClassID(selectedClass);
        detail.setMediumID(selectedMedium);
        detail.setTitleID(selectedTitle);
        detail.setBundlePhoto(cameraUtil.mCurrentPhotoPath);
        // The app version sent with the record is a fixed literal here, not read from the package.
        detail.setAppVersion(29);
        detail.setCrud_By(loggedUser.getUserID() + "");
        detail.setBlockId(loggedUser.getBlockID());
        detail.setIMEI(imei);
        detail.setIP_Address(getLocalIpAddress());
        detail.setLatitude(lat);
        detail.setLongitude(lon);
        detail.setLocationAccuracy(locationAccuacy);
        detail.setTime(mLastLocation.getTime());
        return detail;
    }

    /**
     * The checks short-circuit in order, so only the first failing field reports its error.
     * isBookCountValid parses the count only after checkETValidation has run on that field. The
     * bundle condition spinner is not part of this check.
     */
    private boolean isValidToSave() {
        return checkSpinnerValidation(spinClass)
                && checkSpinnerValidation(spinMedium)
                && checkSpinnerValidation(spinTitle)
                && checkETValidation(etTotalBooksReceivedInBundle)
                && isBookCountValid()
                && checkImageCaptured();
    }

    private boolean isBookCountValid() {
        int entered = Integer.valueOf(etTotalBooksReceivedInBundle.getText().toString());
        // The remaining capacity is the receipt's total plus loose books, minus the books already
        // updated. For example, 100 + 10 - 40 gives 70: entering 70 passes and 71 shows the error.
        int max = bundleReceipt.getTotalBookCount() + bundleReceipt.getLooseBooksCount() - bundleReceipt.getTotalBooks_Updated();
        if (entered <= max) {
            return true;
        } else {
            etTotalBooksReceivedInBundle.setError(getString(R.string.valueCantBeGreaterThan, max));
            etTotalBooksReceivedInBundle.requestFocus();
            return false;
        }
    }

    private boolean checkImageCaptured() {
        boolean isCaptured = isImageCaptured();
        if (isCaptured) {
            return true;
        } else {
            showToast(getString(R.string.pleaseTryToCapturePhotoAgain));
            return false;
        }
    }

    /**
     * On RESULT_OK the captured file is geo-tagged with the current lat/lon and previewed, and the
     * image layout is shown even if no path was recorded. On any other result the path is cleared,
     * so a cancelled capture fails checkImageCaptured on save.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA_REQUEST_CODE) {
            boolean showImage = false;
            if (resultCode == RESULT_OK) {
                if (isImageCaptured()) {
                    cameraUtil.createGeoTagImage(cameraUtil.mCurrentPhotoPath, lat, lon);
                    cameraUtil.setPic(ivCapturedPhoto);
                } else {
                    showToast(getString(R.string.pleaseTryToCapturePhotoAgain));
                }
                showImage = true;
            } else {
                if (cameraUtil != null) {
                    cameraUtil.mCurrentPhotoPath = null;
                }
                showImage = false;
            }

            showImageLayout(showImage);
        }
    }

    private boolean isImageCaptured() {
        return cameraUtil != null && cameraUtil.mCurrentPhotoPath != null;
    }

    private void showImageLayout(boolean show) {
        imageLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        labelCaptureImage.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * Writes a ROOT element holding a single ROWS element whose attributes carry every field of
     * the record, plus the user's DISE code and the current session id. If serialization throws,
     * the exception is logged and whatever text was already written is returned.
     */
    private String getXMLString(BundleDetail detail) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startTag("", "ROOT");

            serializer.startTag("", "ROWS");

            serializer.attribute("", "bookCount", String.valueOf(detail.getBookCount()));
            serializer.attribute("", "bundleConditionID", String.valueOf(detail.getBundleConditionID()));
            // These two are read directly as String fields and passed without String.valueOf,
            // unlike the numeric attributes.
            serializer.attribute("", "bundleReceiptID", detail.bundleReceiptID);
            serializer.attribute("", "bundleID", detail.bundleID);
            serializer.attribute("", "classID", String.valueOf(detail.getClassID()));
            serializer.attribute("", "mediumID", String.valueOf(detail.getMediumID()));
            serializer.attribute("", "titleID", String.valueOf(detail.getTitleID()));
            serializer.attribute("", "remark", detail.getRemark());
            serializer.attribute("", "OIS_Code", loggedUser.getDISECode());
            serializer.attribute("", "session_ID", String.valueOf(MyApplication.getSession().getSessionID()));
            serializer.attribute("", "appVersion", String.valueOf(detail.getAppVersion()));
            serializer.attribute("", "Time", "" + detail.getTime());
            serializer.attribute("", "IP_Address", String.valueOf(detail.getIP_Address()));
            serializer.attribute("", "IMEI", String.valueOf(detail.getIMEI()));
            serializer.attribute("", "Latitude", String.valueOf(detail.getLatitude()));
            serializer.attribute("", "Longitude", String.valueOf(detail.getLongitude()));
            serializer.attribute("", "locationAccuracy", String.valueOf(detail.getLocationAccuracy()));
            serializer.attribute("", "Crud_By", String.valueOf(detail.getCrud_By()));
            serializer.attribute("", "Block_ID", String.valueOf(detail.getBlockId()));

            serializer.endTag("", "ROWS");

            serializer.endTag("", "ROOT");
            serializer.endDocument();
            String strXml = writer.toString();
            Log.i("Pojo to xml", strXml);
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
     * Only reached after isValidToSave, which guarantees that cameraUtil and its photo path exist.
     * The request is sent as multipart params: a salt derived from the user name, the user name,
     * the XML payload and the photo file.
     */
    public void saveToServer() {

        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("Salt", ServiceCode.generateSalt(loggedUser.getUserName()));
        params.put("UserName", loggedUser.getUserName());
        params.put("XML_DATA", getXMLString(getDetail()));

        // The photo is scaled through CameraUtil.decode with 612 and 816, and the returned path is
        // geo-tagged again before it is attached. If that file cannot be found, the error is
        // logged and the request is sent without the Image part.
        String compressedImage = CameraUtil.decode(this, cameraUtil.mCurrentPhotoPath, 612, 816);
        cameraUtil.createGeoTagImage(compressedImage, lat, lon);
        try {
            params.put("Image", new File(compressedImage));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        // 120000 ms gives the upload a two-minute timeout.
        client.setTimeout(120000);

        showProgress();
        client.post(AppConstant.Upload_Bundle_Receipt_Details, params, new TextHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {

                hideProgress();
                // A null body only hides the progress indicator. Status 1 stores the record as
                // uploaded, which also finishes the activity. Any other status shows the server's
                // Message, and a parse error shows the retry toast.
                if (res != null) {
                    try {
                        JSONObject object = new JSONObject(res);

                        if (object.getInt("Status") == 1) {
                            saveLocally(true);
                        } else {
                            String message = object.getString("Message");
                            showToast(message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast(getString(R.string.notSavedTryAgain));
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                // Shows the raw response text, if any, as the error message.
                showToast(res);
                hideProgress();
            }
        });
    }

    /**
     * DataDownloadStatus callbacks left empty; this screen starts no tasks that report through
     * them.
     */
    @Override
    public void completed(Object object, EnumUtil.ApiTask apiTask) {

    }

    @Override
    public void error(String error, EnumUtil.ApiTask apiTask) {

    }

    @Override
    public void started(String taskName, EnumUtil.ApiTask apiTask) {

    }
}
