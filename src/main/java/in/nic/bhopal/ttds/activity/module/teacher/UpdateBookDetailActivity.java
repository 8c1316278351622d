/*
 * Records how many books of a chosen class, medium and title arrived for a book receipt, together
 * with a geotagged photo. onCreate loads the logged-in user and the receipt passed in the Intent,
 * then fills the class and medium spinners; picking either reloads the title spinner from the
 * local database using both current selections. Saving runs a validation chain, then posts the
 * record as XML plus the photo when a network is available, or stores it locally marked not
 * uploaded. A server reply with Status 1 stores it marked uploaded; each successful local save
 * closes the screen.
 */
package in.nic.bhopal.ttds.activity.module.teacher;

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
import in.nic.bhopal.ttds.database.entities.BookDetail;
import in.nic.bhopal.ttds.database.entities.BookReceipt;
import in.nic.bhopal.ttds.database.entities.DDL;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.database.entities.Medium;
import in.nic.bhopal.ttds.database.entities.Title;
import in.nic.bhopal.ttds.helper.AppConstant;
import in.nic.bhopal.ttds.helper.CameraUtil;
import in.nic.bhopal.ttds.helper.DDLHelper;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.helper.PermissionUtils;
import in.nic.bhopal.ttds.helper.ServiceCode;
import in.nic.bhopal.ttds.helper.SpinnerUtil;
import in.nic.bhopal.ttds.services.DataDownloadStatus;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StringWriter;
import java.util.List;

import org.json.JSONObject;
import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;
import org.xmlpull.v1.XmlSerializer;

public class UpdateBookDetailActivity extends LocationActivity implements DataDownloadStatus {

    private static final String TAG = UpdateBookDetailActivity.class.getSimpleName();
    /**
     * Request code used to launch the camera and matched in onActivityResult; results with other
     * codes are left to the superclass.
     */
    private static final int CAMERA_REQUEST_CODE = 100;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.spinClass)
    Spinner spinClass;
    @BindView(R.id.spinMedium)
    Spinner spinMedium;
    @BindView(R.id.spinTitle)
    Spinner spinTitle;
    @BindView(R.id.etTotalBooksReceivedInPacket)
    EditText etTotalBooksReceivedInPacket;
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

    /**
     * Arrives through the Intent extra "BookReceipt"; supplies the receipt ID stored with each
     * detail and the upper limit for the entered book count.
     */
    BookReceipt bookReceipt;
    LoggedUser loggedUser;
    List<Medium> mediumList;
    List<DDL> classes;
    List<DDL> msrYesNo;
    List<Title> titles;
    /**
     * These hold database IDs taken from the chosen list items, not spinner positions; each stays
     * 0 until a real item is picked, and fillTitle queries with whatever class and medium pair is
     * current.
     */
    int selectedMedium;
    int selectedClass;
    int selectedTitle;
    private CameraUtil cameraUtil;
    private boolean isLoggedIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_book_detail);
        // Binding must follow setContentView and precede initializeViews, which attaches listeners
        // to the bound spinners.
        ButterKnife.bind(this);

        // The user has to be loaded before populateUI, which reads the user's begin and last class
        // values to bound the class query.
        loggedUser = applicationDB.loggedUserDAO().get();
        bookReceipt = (BookReceipt) getIntent().getSerializableExtra("BookReceipt");

        initializeViews();
        populateUI();
    }

    private void populateUI() {
        mediumList = applicationDB.mediumDAO().getAll();
        classes = applicationDB.ddldao().getAllClasses(DDLHelper.MSR_Class, loggedUser.getBegin_Class(), loggedUser.getLast_Class());
        msrYesNo = applicationDB.ddldao().getAll(DDLHelper.MSR_YesNo);

        fillMedium();
        fillClass();
    }

    private void fillMedium() {
        if (!ListUtil.isEmpty(mediumList)) {
            // Inserting the "Select" item at index 0 keeps list indexes aligned with spinner
            // positions, so position n reads list item n and position 0 means nothing chosen. This
            // modifies the list returned by the DAO.
            mediumList.add(0, new Medium("Select"));
            SpinnerUtil.fillSpinner(this, spinMedium, mediumList);
        } else spinMedium.setAdapter(null);
    }

    private void fillClass() {
        if (!ListUtil.isEmpty(classes)) {
            classes.add(0, new DDL("Select"));
            SpinnerUtil.fillSpinner(this, spinClass, classes);
        } else spinClass.setAdapter(null);
    }

    private void fillTitle() {
        // Runs after either class or medium changes; if medium hasn't been picked yet, the query
        // uses 0 for it. Each call replaces the titles list that the title listener indexes into.
        titles = applicationDB.titleDAO().getAll(selectedClass, selectedMedium);
        if (!ListUtil.isEmpty(titles)) {
            titles.add(0, new Title("Select"));
            SpinnerUtil.fillSpinner(this, spinTitle, titles);
        } else spinTitle.setAdapter(null);

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void initializeViews() {
        setActionBar();
        isLoggedIn = sharedpreferences.getBoolean("IsAuthenticated", false);

        spinClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "Select" placeholder, so choosing it keeps the previous
                // selection and titles. Example: with classes [Select, item with value 6],
                // choosing position 1 sets selectedClass to 6 and reloads titles for class 6 and
                // the current medium.
                if (position != 0) {
                    selectedClass = classes.get(position).value;
                    fillTitle();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spinMedium.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    // Medium items expose their ID through getID rather than a value field.
                    selectedMedium = mediumList.get(position).getID();
                    fillTitle();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spinTitle.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    // Only the ID is recorded; no other view depends on the chosen title.
                    selectedTitle = titles.get(position).getID();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }


    @Override
    public void onBackPressed() {
        finish();
    }

    @OnClick({R.id.ivCapturedPhoto, R.id.btnCapturePhoto, R.id.btnSave})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btnSave:
                // With a connection the record is stored only after the server accepts it; without
                // one it is stored at once with its uploaded flag false.
                if (isValidToSave()) {
                    if (isHaveNetworkConnection())
                        saveToServer();
                    else saveLocally(false);
                }
                break;
            case R.id.btnCapturePhoto:
                // When the permission check fails nothing happens here. The CameraUtil is created
                // once and reused so the photo path it records survives until onActivityResult and
                // the save.
                if (PermissionUtils.isCameraPermissionsGranted(this)) {
                    if (cameraUtil == null) cameraUtil = new CameraUtil(this);
                    cameraUtil.openCamera(this, CAMERA_REQUEST_CODE);
                }
                break;
        }
    }

    private void saveLocally(boolean isUploaded) {
        try {
            // The book count is parsed inside getDetail; a parse failure reaches the outer catch,
            // which shows the not-saved toast and keeps the screen open.
            BookDetail detail = getDetail();

            try {
                // Writes the detail to bookDetail.xml in app-private storage and reads it back
                // only to log it; any failure in this block is printed and ignored, so the
                // database insert still runs.
                File xmlBookDetil = new File(getFilesDir().getPath() + "/bookDetail.xml");
                Serializer serializer = new Persister();
                serializer.write(detail, xmlBookDetil);
                Object o = serializer.read(Object.class, xmlBookDetil);
                Log.d(TAG, o.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }

            detail.setUploaded(isUploaded);

            // The toast and finish happen only after the insert returns; an insert failure goes to
            // the outer catch instead.
            applicationDB.bookDetailDAO().insert(detail);
            showToast(isUploaded ? getString(R.string.savedOnServer) : getString(R.string.savedOnPhone));
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            showToast(getString(R.string.notSavedTryAgain));
        }
    }

    private BookDetail getDetail() {
        BookDetail detail = new BookDetail();
        detail.setBookReceiptID(bookReceipt.getBookReceiptID());
        // parseInt throws NumberFormatException for text that isn't a whole number.
        detail.setBookCount(Integer.parseInt(etTotalBooksReceivedInPacket.getText().toString()));
        detail.setRemark(etRemark.getText().toString());

        detail.setClassID(selectedClass);
        detail.setMediumID(selectedMedium);
        detail.setTitleID(selectedTitle);

        // Stores the local file path of the photo, not the image data.
        detail.setBookPhoto(cameraUtil.mCurrentPhotoPath);


        detail.setSchoolId(loggedUser.getSchoolID() + "");
        detail.setDiseCode(loggedUser.getDISECode());
        detail.setAppVersion(29);
        detail.setCrud_By(loggedUser.getUserID()+ "");
        detail.setBlockId(loggedUser.getBlockID());

        detail.setIMEI(imei);
        detail.setIP_Address(getLocalIpAddress());
        detail.setLatitude(lat);
        detail.setLongitude(lon);
        detail.setLocationAccuracy(locationAccuacy);
        // imei, lat, lon, locationAccuacy and mLastLocation are inherited location state;
        // mLastLocation must be non-null here because its time is read directly.
        detail.setTime(mLastLocation.getTime());
        return detail;
    }

    private boolean isValidToSave() {
        // && stops at the first failing check, so later checks don't run. The order matters:
        // isBookCountValid parses the field only after checkETValidation has passed on it, and the
        // photo is checked last.
        return checkSpinnerValidation(spinClass)
                && checkSpinnerValidation(spinMedium)
                && checkSpinnerValidation(spinTitle)
                && checkETValidation(etTotalBooksReceivedInPacket)
                && isBookCountValid()
                && checkImageCaptured()
                ;
    }

    private boolean isBookCountValid() {
        int currentlyCount = Integer.valueOf(etTotalBooksReceivedInPacket.getText().toString());
        int bookCount = bookReceipt.getBookCount();

        // Example: for a receipt with 50 books, entering 50 passes, while entering 60 puts the
        // formatted "can't be greater than" message with 50 on the field, focuses it and blocks
        // the save.
        if (currentlyCount > bookCount) {
            etTotalBooksReceivedInPacket.setError(getString(R.string.valueCantBeGreaterThan, bookCount));
            etTotalBooksReceivedInPacket.requestFocus();
            return false;
        }


        return true;
    }

    private boolean checkImageCaptured() {
        // Uses the same test as onActivityResult, so after a cancelled capture, which clears the
        // path, this fails with the retry toast.
        if (isImageCaptured()) return true;
        else {
            showToast(getString(R.string.pleaseTryToCapturePhotoAgain));
            return false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK with a stored path the photo is geotagged with the current lat and lon and
        // shown in the preview. Any other result clears the stored path, so an earlier photo no
        // longer counts and saving is blocked until a new capture.
        if (requestCode == CAMERA_REQUEST_CODE) {
            boolean isImageCaptured = false;
            if (resultCode == RESULT_OK) {
                isImageCaptured = isImageCaptured();
                if (isImageCaptured) {
                    cameraUtil.createGeoTagImage(cameraUtil.mCurrentPhotoPath, lat, lon);
                    cameraUtil.setPic(ivCapturedPhoto);
                } else {
                    showToast(getString(R.string.pleaseTryToCapturePhotoAgain));
                }
            } else
                if (cameraUtil != null) cameraUtil.mCurrentPhotoPath = null;

            // Runs for every camera result, hiding the preview and showing the capture label
            // whenever no photo is counted as captured.
            showImageLayout(isImageCaptured);
        }
    }

    private boolean isImageCaptured() {
        // A photo counts as taken when a CameraUtil exists and holds a path; the file itself is
        // not checked.
        return cameraUtil != null && cameraUtil.mCurrentPhotoPath != null;
    }

    private void showImageLayout(boolean isImageCaptured) {
        imageLayout.setVisibility(isImageCaptured ? View.VISIBLE : View.GONE);
        labelCaptureImage.setVisibility(isImageCaptured ? View.GONE : View.VISIBLE);
    }

    /**
     * Builds a one-row document, ROOT wrapping a single ROWS element whose attributes carry the
     * detail's fields, e.g. <ROOT><ROWS bookCount="12" classID="6" .../></ROOT>. Serializer
     * exceptions are printed and whatever was written so far is returned, which may be empty or
     * partial.
     */
    private String getXMLString(BookDetail detail) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startTag("", "ROOT");

            serializer.startTag("", "ROWS");
            serializer.attribute("", "bookConditionID", String.valueOf(detail.bookConditionID));
            serializer.attribute("", "bookCount", String.valueOf(detail.bookCount));
            serializer.attribute("", "bookID", String.valueOf(detail.bookID));
            serializer.attribute("", "bookReceiptID", detail.bookReceiptID);
            serializer.attribute("", "remark", detail.getRemark());
            serializer.attribute("", "classID", String.valueOf(detail.classID));
            serializer.attribute("", "mediumID", String.valueOf(detail.mediumID));
            serializer.attribute("", "titleID", String.valueOf(detail.titleID));
            serializer.attribute("", "School_ID", detail.schoolId);
            serializer.attribute("", "DISE_Code", detail.diseCode);
            serializer.attribute("", "appVersion", String.valueOf(detail.getAppVersion()));
            serializer.attribute("", "Time", detail.getTime() + "");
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

    public void saveToServer() {
        AsyncHttpClient client = new AsyncHttpClient();

        // The request carries the user name, a salt that ServiceCode derives from it, the detail
        // as XML and the photo as a file part.
        RequestParams params = new RequestParams();
        params.put("Salt", ServiceCode.generateSalt(loggedUser.getUserName()));
        params.put("UserName", loggedUser.getUserName());
        params.put("XML_DATA", getXMLString(getDetail()));

        String filePath = cameraUtil.mCurrentPhotoPath;
        // filePath is a local variable, so the upload uses the path returned by CameraUtil.decode,
        // geotagged again, while cameraUtil.mCurrentPhotoPath is not reassigned here.
        filePath = CameraUtil.decode(this, filePath, 612, 816);
        cameraUtil.createGeoTagImage(filePath, lat, lon);

        try {
            // If the file is missing, the retry message is shown and nothing is sent.
            params.put("Image", new File(filePath));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            showToast(getString(R.string.pleaseTryToCapturePhotoAgain));
            return;
        }

        // AsyncHttpClient timeouts are in milliseconds, so this allows up to 120 seconds.
        client.setTimeout(120000);
        // The progress indicator appears only after the file part is attached; the early return
        // above never shows it.
        showProgress();

        client.post(AppConstant.Upload_Book_Receipt_Details, params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {
                hideProgress();
                // A null body on success hides the progress indicator and shows no message.
                if (res != null) {

                    try {
                        JSONObject response = new JSONObject(res);
                        int status = response.getInt("Status");
                        // Only Status 1 stores the record, marked as uploaded. Any other status
                        // shows the server's Message, and unparsable JSON shows the retry toast,
                        // so nothing is stored in either case.
                        if (status == 1) {
                            // successfully uploaded
                            saveLocally(true);
                        } else {
                            String msg = response.getString("Message");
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
                hideProgress();
                // The response body is used as the toast text as it is, and it may be null.
                showToast(res);
            }
        });
    }

    @Override
    public void started(String msg, EnumUtil.ApiTask apiTask) {

    }

    @Override
    public void completed(Object o, EnumUtil.ApiTask apiTask) {

    }

    @Override
    public void error(String msg, EnumUtil.ApiTask apiTask) {

    }
}
