/*
 * Records that a block has received textbook bundles against a challan. On creation it loads the
 * logged user from the local database and starts a block-wise challan download, which reports back
 * through completed() to fill the challan pickers. The user enters a builty number, a receipt
 * date, bundle and book counts (each typed twice), a loose-bundle choice and a geotagged photo. On
 * save, isValidToSave runs its checks in order and saveToServer posts an XML form of getDetail()
 * with a compressed photo. Only a server status of 1 leads to saveLocally, which stores the record
 * and closes the screen.
 */
package in.nic.bhopal.ttds.activity.module.consignee.receipt;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.LocationActivity;
import in.nic.bhopal.ttds.adapters.ChallanAdapter;
import in.nic.bhopal.ttds.database.entities.Block;
import in.nic.bhopal.ttds.database.entities.BundleReceipt;
import in.nic.bhopal.ttds.database.entities.Challan;
import in.nic.bhopal.ttds.database.entities.District;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.helper.AppConstant;
import in.nic.bhopal.ttds.helper.CameraUtil;
import in.nic.bhopal.ttds.helper.DateUtil;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.helper.Guid;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.helper.MyApplication;
import in.nic.bhopal.ttds.helper.PermissionUtils;
import in.nic.bhopal.ttds.helper.ServiceCode;
import in.nic.bhopal.ttds.helper.SpinnerUtil;
import in.nic.bhopal.ttds.helper.StringUtil;
import in.nic.bhopal.ttds.services.DataDownloadStatus;
import in.nic.bhopal.ttds.services.GetChallanByBlockService;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StringWriter;
import java.text.ParseException;
import java.util.List;

import org.json.JSONObject;
import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;
import org.xmlpull.v1.XmlSerializer;

/**
 * Fields such as applicationDB, sharedpreferences, lat, lon, locationAccuacy and imei are not
 * declared here and come from LocationActivity. DataDownloadStatus is how the challan download
 * service calls back into this screen.
 */
public class RegisterReceiptActivity extends LocationActivity implements DataDownloadStatus {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.etTotalBundleReceived)
    EditText etTotalBundleReceived;
    @BindView(R.id.etTotalBooksReceivedInBundle)
    EditText etTotalBooksReceivedInBundle;
    @BindView(R.id.photo_label)
    TextView photoLabel;
    @BindView(R.id.etRemark)
    EditText etRemark;
    @BindView(R.id.receiptDate)
    TextView receiptDate;
    @BindView(R.id.datepickerReceipt)
    ImageView datepickerReceipt;
    @BindView(R.id.btnCapturePhoto)
    Button btnCapturePhoto;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.session)
    TextView session;
    @BindView(R.id.spinChallanNo)
    Spinner spinChallanNo;
    @BindView(R.id.ivCapturedPhoto)
    ImageView ivCapturedPhoto;
    String selectedChallanNo;
    @BindView(R.id.challanDetailLayout)
    CardView challanDetailLayout;
    @BindView(R.id.Challan_No)
    TextView ChallanNo;
    @BindView(R.id.Challan_Date)
    TextView ChallanDate;
    @BindView(R.id.Driver_Name)
    TextView DriverName;
    @BindView(R.id.Mobile)
    TextView Mobile;
    @BindView(R.id.No_of_Bundles)
    TextView NoOfBundles;
    @BindView(R.id.Number_of_Books)
    TextView NumberOfBooks;
    @BindView(R.id.Transport_date)
    TextView TransportDate;
    @BindView(R.id.Truck_Number)
    TextView TruckNumber;
    /**
     * Created only on the first photo tap after the camera permission check passes. Until then it
     * is null, which isImageCaptured treats as no photo.
     */
    private CameraUtil cameraUtil;
    /**
     * The request code onActivityResult matches to know the result is from this screen's camera
     * call.
     */
    private static final int CAMERA_REQUEST_CODE = 100;
    @BindView(R.id.imageLayout)
    FrameLayout imageLayout;
    private static final String TAG = "RegisterReceiptActivity";
    @BindView(R.id.labelCaptureImage)
    TextView labelCaptureImage;
    @BindView(R.id.acChallan)
    AutoCompleteTextView acChallan;
    @BindView(R.id.infoBtn)
    ImageButton infoBtn;
    LoggedUser loggedUser;
    Block block;
    District district;
    private boolean isLoggedIn;
    @BindView(R.id.date_label)
    TextView dateLabel;
    /**
     * Replaced by a database lookup on every text change in acChallan. It becomes null whenever
     * the typed text matches no stored challan, and that hides the detail card.
     */
    Challan selectedChallan;
    private ChallanAdapter challanAdapter;
    /**
     * Stays null until the download callback arrives, and also if the device was offline at start.
     * fillChallan handles null or empty through ListUtil.
     */
    List<Challan> challanList;

    /**
     * Generated once per screen. getDetail is called for the upload and again for the local save,
     * so both copies carry this same ID.
     */
    String bundleReceiptId;
    BundleReceipt bundleReceipt;

    @BindView(R.id.radioGroupIsHavingLooseBundle)
    RadioGroup radioGroupIsHavingLooseBundle;

    @BindView(R.id.losseBundleLayout)
    LinearLayout losseBundleLayout;

    /**
     * False until the radio group reports a choice. checkLooseBundle and getDetail read it to
     * decide whether the loose-bundle fields matter.
     */
    private boolean isHavingLooseBundle;
    @BindView(R.id.etTotalLooseBundleReceived)
    EditText etTotalLooseBundleReceived;

    @BindView(R.id.etTotalBooksReceivedInLooseBundle)
    EditText etTotalBooksReceivedInLooseBundle;

    @BindView(R.id.etCTotalBundleReceived)
    EditText etCTotalBundleReceived;

    @BindView(R.id.etCTotalBooksReceivedInBundle)
    EditText etCTotalBooksReceivedInBundle;

    @BindView(R.id.radioBtnYes)
    RadioButton radioBtnYes;

    @BindView(R.id.radioBtnNo)
    RadioButton radioBtnNo;


    @BindView(R.id.etBuiltyNumber)
    EditText etBuiltyNumber;

    /**
     * ButterKnife.bind must run before initializeViews, because the listeners attach to bound
     * views. loggedUser must be loaded before populateUI, because the challan download needs its
     * block ID and user name.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_receipt);
        ButterKnife.bind(this);
        initializeViews();
        bundleReceiptId = Guid.generate();
        loggedUser = applicationDB.loggedUserDAO().get();
        district = applicationDB.districtDAO().get(loggedUser.getDistrictID());
        block = applicationDB.blockDAO().get(loggedUser.getBlockID());
        populateUI();
    }

    /**
     * The result does not return here; it arrives later in completed() or error(). Offline, no
     * request is made and challanList stays null.
     */
    private void populateChallan() {
        if (isHaveNetworkConnection()) {
            new GetChallanByBlockService(this, loggedUser.getBlockID(), loggedUser.getUserName()).downlaod();
        } else {
            showNetworkConnectionError();
        }
    }

    private void populateUI() {
        session.setText("Session- " + MyApplication.getSession().getSessions());
        populateChallan();
    }

    /**
     * The spinner and the autocomplete field are both fed from the same list. With no challans,
     * the autocomplete adapter is cleared so stale suggestions are not offered.
     */
    private void fillChallan() {
        if (!ListUtil.isEmpty(challanList)) {
            SpinnerUtil.fillSpinner(this, spinChallanNo, challanList);
            challanAdapter = new ChallanAdapter(this, R.layout.challan_row, challanList);
            acChallan.setAdapter(challanAdapter);

        } else {
            acChallan.setAdapter(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initializeViews() {
        setActionBar();
        isLoggedIn = sharedpreferences.getBoolean("IsAuthenticated", false);
        // Positions other than 0 are used directly as indexes into challanList.
        spinChallanNo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    selectedChallanNo = challanList.get(position).Chalan_No;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // A tap opens the full suggestion list without the user having to type first.
        acChallan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                acChallan.showDropDown();
            }
        });
        // This does not set selectedChallan itself. It redraws from whatever the text watcher last
        // looked up for the field's text.
        acChallan.setOnItemClickListener((parent, view, position, id) -> {
            populateChallanUI();
        });

        acChallan.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The lookup uses the whole current text. Partial typing usually finds nothing, so
                // the detail card hides until a full challan number is present.
                selectedChallan = applicationDB.challanDAO().get(s.toString());
                populateChallanUI();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Only the two known button IDs change the flag. The loose-bundle inputs are shown only
        // while the answer is yes.
        radioGroupIsHavingLooseBundle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radioBtnYes) {
                    isHavingLooseBundle = true;
                } else if (checkedId == R.id.radioBtnNo) {
                    isHavingLooseBundle = false;
                }
                losseBundleLayout.setVisibility(isHavingLooseBundle ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Each text view gets a fixed prefix plus the challan value. StringUtil.format is applied to
     * the text fields, and the two counts are appended as they are.
     */
    private void populateChallanUI() {
        boolean isChallanSelected = selectedChallan != null;
        challanDetailLayout.setVisibility(isChallanSelected ? View.VISIBLE : View.GONE);
        if (isChallanSelected) {
            ChallanNo.setText("Challan No -" + selectedChallan.Chalan_No);
            ChallanDate.setText("Challan Date -" + StringUtil.format(selectedChallan.Chalan_Date));
            DriverName.setText("Driver Name -" + StringUtil.format(selectedChallan.Driver_Name));
            Mobile.setText("Mobile -" + StringUtil.format(selectedChallan.Mobile));
            NoOfBundles.setText("Bundles -" + selectedChallan.No_of_Bundles);
            NumberOfBooks.setText("Books -" + selectedChallan.No_of_Books);
            TransportDate.setText("Transport date -" + StringUtil.format(selectedChallan.Transport_Date));
            TruckNumber.setText("Truck Number -" + StringUtil.format(selectedChallan.Truck_Number));
        }
    }

    /**
     * Closes at once, so any typed values and the captured photo path are dropped without saving.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * The result is cast without a check; only the challan task's result is expected to be a List
     * of Challan. Other task results are ignored.
     */
    @Override
    public void completed(Object result, EnumUtil.ApiTask task) {
        if (task == EnumUtil.ApiTask.Get_Challan_Details_BlockID) {
            challanList = ((List<Challan>) result);
            fillChallan();
        }

    }

    /**
     * Failures of the challan download are not shown to the user. Errors from any other task
     * appear as a toast.
     */
    @Override
    public void error(String error, EnumUtil.ApiTask task) {
        if (task != EnumUtil.ApiTask.Get_Challan_Details_BlockID) {
            showToast(error);
        }
    }

    @Override
    public void started(String msg, EnumUtil.ApiTask task) {

    }

    @OnClick({R.id.btnSave, R.id.datepickerReceipt, R.id.btnCapturePhoto, R.id.infoBtn, R.id.labelCaptureImage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSave:

                // Validation comes first, so an invalid form never triggers the network check or
                // the upload.
                if (isValidToSave()) {

                    if (isHaveNetworkConnection()) {
                        saveToServer();
                    } else {
                        showNetworkConnectionError();
                    }
                }
                break;
            case R.id.datepickerReceipt:
                pickDate(receiptDate);
                break;
            case R.id.labelCaptureImage:
            case R.id.btnCapturePhoto:
                // Without camera permission this branch does nothing further. With it, one
                // CameraUtil instance is reused across repeated captures.
                if (PermissionUtils.isCameraPermissionsGranted(this)) {
                    if (cameraUtil == null) {
                        cameraUtil = new CameraUtil(this);
                    }
                    cameraUtil.openCamera(this, CAMERA_REQUEST_CODE);
                }
                break;

            case R.id.infoBtn:
                showAlert(this, "Help", "\u091a\u093e\u0932\u093e\u0928 \u0928\u0902\u092c\u0930 \u0909\u092a\u0932\u092c\u094d\u0927 \u0928 \u0939\u094b\u0928\u0947 \u0915\u0940 \u0938\u094d\u0925\u093f\u0924\u093f \u092e\u0947\u0902 \u0916\u093e\u0932\u0940 \u091b\u094b\u095c\u0947\u0902| \u0938\u0930\u094d\u0935\u0930 \u0926\u094d\u0935\u093e\u0930\u093e \u0938\u094d\u0935\u0924\u0903 \u091a\u093e\u0932\u093e\u0928 \u0928\u0902\u092c\u0930 \u0906\u0935\u0902\u091f\u093f\u0924 \u0915\u093f\u092f\u093e \u091c\u093e\u092f\u0947\u0917\u093e|");
                break;
            default:
                break;
        }
    }

    /**
     * Called only from the upload success path, with true. The XML file is written to a fixed name
     * in app storage, and a failure there is caught on its own so the database insert still runs.
     * If getDetail or the insert throws, the retry toast is shown and the screen stays open.
     */
    private void saveLocally(boolean isUploaded) {
        try {
            bundleReceipt = getDetail();
            bundleReceipt.setUploaded(isUploaded);
            try {
                File file = new File(getFilesDir().getPath() + "/" + "bundleReceipt.xml");
                Serializer serializer = new Persister();
                serializer.write(bundleReceipt, file);
                Object resultObj = serializer.read(Object.class, file);
                Log.d(TAG, resultObj.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            applicationDB.bundleReceiptDAO().insert(bundleReceipt);
            showToast(isUploaded ? getString(R.string.savedOnServer) : getString(R.string.savedOnPhone));
            finish();

        } catch (Exception e) {
            e.printStackTrace();
            showToast(getString(R.string.notSavedTryAgain));
        }
    }

    /**
     * The checks short-circuit in this order, so only the first failing check reports. For
     * example, 10 in the bundle field and 12 in its confirm field stops at the first match check,
     * and the book counts and photo are not checked.
     */
    private boolean isValidToSave() {
        return
                checkBuiltyNumber() &&
                        isDateSelected() &&
                        checkETValidation(etTotalBundleReceived) &&
                        checkETValidation(etCTotalBundleReceived) &&
                        checkETValidationMatched(etTotalBundleReceived, etCTotalBundleReceived) &&
                        checkETValidation(etTotalBooksReceivedInBundle) &&
                        checkETValidation(etCTotalBooksReceivedInBundle) &&
                        checkETValidationMatched(etTotalBooksReceivedInBundle, etCTotalBooksReceivedInBundle) &&
                        checkLooseBundle() &&
                        checkImageCaptured();
    }

    private boolean checkBuiltyNumber() {
        return checkETValidation(etBuiltyNumber);
    }

    /**
     * No answer at all fails with a toast. "No" passes without reading the loose-bundle fields,
     * while "Yes" requires both loose-bundle fields to pass checkETValidation.
     */
    private boolean checkLooseBundle() {
        boolean isRadioGroupSelected = isRGSelected(radioGroupIsHavingLooseBundle);
        if (isRadioGroupSelected) {
            if (isHavingLooseBundle) {
                return checkETValidation(etTotalLooseBundleReceived)
                        && checkETValidation(etTotalBooksReceivedInLooseBundle)
                        ;
            } else {
                return true;
            }
        } else {
            showToast("Please select options given in Is having loose bundle");
            return false;
        }
    }

    /**
     * The last check in isValidToSave. It guarantees cameraUtil is non-null before getDetail and
     * saveToServer dereference it.
     */
    private boolean checkImageCaptured() {
        if (isImageCaptured())
            return true;
        else {
            showToast(getString(R.string.pleaseTryToCapturePhotoAgain));
            return false;
        }
    }

    /**
     * On success, the current lat and lon are written into the captured file before it is
     * previewed. On cancel, the stored path is cleared, so an earlier photo no longer counts and
     * saving needs a fresh capture.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA_REQUEST_CODE) {
            boolean isImageCaptured = true;
            if (resultCode == RESULT_OK) {
                if (isImageCaptured()) {
                    cameraUtil.createGeoTagImage(cameraUtil.mCurrentPhotoPath, lat, lon);
                    cameraUtil.setPic(ivCapturedPhoto);
                } else {
                    showToast(getString(R.string.pleaseTryToCapturePhotoAgain));
                }
            } else {
                isImageCaptured = false;
                if (null != cameraUtil)
                    cameraUtil.mCurrentPhotoPath = null;
            }
            showImageLayout(isImageCaptured);
        }
    }

    /**
     * A photo counts as captured only while CameraUtil exists and holds a path.
     */
    private boolean isImageCaptured() {
        return cameraUtil != null && cameraUtil.mCurrentPhotoPath != null;
    }

    /**
     * The preview and the capture label are shown one at a time. The label is also a capture
     * trigger in onViewClicked.
     */
    private void showImageLayout(boolean isImageCaptured) {
        imageLayout.setVisibility(isImageCaptured ? View.VISIBLE : View.GONE);
        labelCaptureImage.setVisibility(isImageCaptured ? View.GONE : View.VISIBLE);

    }

    /**
     * The receipt date text is filled by pickDate. getDetail later expects it in dd-MM-yyyy form.
     */
    private boolean isDateSelected() {
        if (receiptDate.getText().toString() != null && !receiptDate.getText().toString().isEmpty()) {
            return true;
        } else {
            showToast("Select Receipt Date");
            return false;
        }
    }

    /**
     * Builds a new record from the current form each time it is called. The two main counts use
     * Integer.parseInt with no catch here, so empty or non-numeric text throws to the caller.
     * isValidToSave is expected to have passed first.
     */
    private BundleReceipt getDetail() {
        BundleReceipt bundleReceipt = new BundleReceipt();
        bundleReceipt.setBundleReceiptID(bundleReceiptId);
        try {
            // Whatever is typed is stored, trimmed, even if it matches no downloaded challan.
            bundleReceipt.setChallanNo(acChallan.getText().toString().trim());
        } catch (Exception e) {
            e.printStackTrace();
        }
        bundleReceipt.setBuilty_No(etBuiltyNumber.getText().toString());
        bundleReceipt.setBookCount(Integer.parseInt(etTotalBooksReceivedInBundle.getText().toString()));
        bundleReceipt.setBundleCount(Integer.parseInt(etTotalBundleReceived.getText().toString()));
        try {
            // When the answer is no, the loose fields are not read and the record keeps its
            // default values. A parse failure is swallowed the same way.
            if (isHavingLooseBundle)
                bundleReceipt.setLooseBundleCount(Integer.parseInt(etTotalLooseBundleReceived.getText().toString()));
        } catch (NumberFormatException exception) {
            exception.printStackTrace();
        }
        try {
            if (isHavingLooseBundle)
                bundleReceipt.setLooseBundleBookCount(Integer.parseInt(etTotalBooksReceivedInLooseBundle.getText().toString()));
        } catch (NumberFormatException exception) {
            exception.printStackTrace();
        }
        bundleReceipt.setHavingLooseBundle(isHavingLooseBundle);
        bundleReceipt.setRemark(etRemark.getText().toString());

        try {
            // Rearranges day-month-year text into year-month-day order. If parsing fails, the
            // receipt date is simply left unset.
            bundleReceipt.setReceiptDate(DateUtil.formatDate(this.receiptDate.getText().toString(), "dd-MM-yyyy", "yyyy-MM-dd"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        bundleReceipt.setSessionID(MyApplication.getSession().getSessionID());
        // Stores the original capture path. The upload sends a separate compressed copy.
        bundleReceipt.setPhoto(cameraUtil.mCurrentPhotoPath);
        bundleReceipt.setTime(System.currentTimeMillis());
        bundleReceipt.setAppVersion(29);
        bundleReceipt.setCrud_By(loggedUser.getUserID() + "");
        bundleReceipt.setBlockId(loggedUser.getBlockID());
        bundleReceipt.setIMEI(imei);
        bundleReceipt.setIP_Address(getLocalIpAddress());
        bundleReceipt.setLatitude(lat);
        bundleReceipt.setLongitude(lon);
        bundleReceipt.setLocationAccuracy(locationAccuacy);
        return bundleReceipt;
    }

    /**
     * Writes the whole record as attributes of one ROWS element inside ROOT. The boolean is sent
     * as 1 or 0, so answering no gives isHavingLooseBundle="0" and the loose counts keep the
     * record's defaults. String.valueOf turns a null reference into the text null. Serializer
     * errors are printed, and whatever was written so far is returned.
     */
    private String getXMLString(BundleReceipt bundleReceipt) {
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            xmlSerializer.setOutput(writer);
            xmlSerializer.startTag("", "ROOT");
            xmlSerializer.startTag("", "ROWS");
            xmlSerializer.attribute("", "bookCount", String.valueOf(bundleReceipt.getBookCount()));
            xmlSerializer.attribute("", "bundleCount", String.valueOf(bundleReceipt.getBundleCount()));
            xmlSerializer.attribute("", "isHavingLooseBundle", String.valueOf(bundleReceipt.isHavingLooseBundle() ? 1 : 0));
            xmlSerializer.attribute("", "looseBundleCount", String.valueOf(bundleReceipt.getLooseBundleCount()));
            xmlSerializer.attribute("", "looseBundleBookCount", String.valueOf(bundleReceipt.getLooseBundleBookCount()));

            xmlSerializer.attribute("", "bundleReceiptID", bundleReceipt.bundleReceiptID);
            xmlSerializer.attribute("", "challanNo", String.valueOf(bundleReceipt.challanNo));
            xmlSerializer.attribute("", "Builty_No", String.valueOf(bundleReceipt.getBuilty_No()));
            xmlSerializer.attribute("", "receiptDate", bundleReceipt.getReceiptDate());
            xmlSerializer.attribute("", "remark", bundleReceipt.getRemark());
            xmlSerializer.attribute("", "sessionID", String.valueOf(bundleReceipt.getSessionID()));
            xmlSerializer.attribute("", "appVersion", String.valueOf(bundleReceipt.getAppVersion()));
            xmlSerializer.attribute("", "Time", bundleReceipt.getTime() + "");
            xmlSerializer.attribute("", "IP_Address", String.valueOf(bundleReceipt.getIP_Address()));
            xmlSerializer.attribute("", "IMEI", String.valueOf(bundleReceipt.getIMEI()));
            xmlSerializer.attribute("", "Latitude", String.valueOf(bundleReceipt.getLatitude()));
            xmlSerializer.attribute("", "Longitude", String.valueOf(bundleReceipt.getLongitude()));
            xmlSerializer.attribute("", "locationAccuracy", String.valueOf(bundleReceipt.getLocationAccuracy()));
            xmlSerializer.attribute("", "Crud_By", String.valueOf(bundleReceipt.getCrud_By()));
            // Crud_Id and Crud_By both carry the logged user's ID.
            xmlSerializer.attribute("", "Crud_Id", String.valueOf(bundleReceipt.getCrud_By()));// same value as Crud_By
            xmlSerializer.attribute("", "Block_ID", String.valueOf(bundleReceipt.getBlockId()));
            xmlSerializer.endTag("", "ROWS");
            xmlSerializer.endTag("", "ROOT");
            xmlSerializer.endDocument();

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
     * Sends a salt built from the user name, the user name itself, the XML of a freshly built
     * record, and the photo. The photo goes through CameraUtil.decode, which returns another file
     * name. That new file is geotagged again so the uploaded copy carries the location too. The
     * timeout is 120 × 1000 ms, which is two minutes.
     */
    public void saveToServer() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("Salt", ServiceCode.generateSalt(loggedUser.getUserName()));
        params.put("UserName", loggedUser.getUserName());
        params.put("XML_DATA", getXMLString(getDetail()));
        String compressFileName = CameraUtil.decode(this, cameraUtil.mCurrentPhotoPath, 612, 816);
        cameraUtil.createGeoTagImage(compressFileName, lat, lon);
        try {
            // If the compressed file cannot be opened, the error is printed and the request still
            // goes out without an Image part.
            params.put("Image", (new File(compressFileName)));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        client.setTimeout(120 * 1000);
        showProgress();
        client.post(AppConstant.Upload_Bundle_Receipt, params, new TextHttpResponseHandler() {
            // Status 1 calls saveLocally, which calls getDetail again. The stored record keeps the
            // same bundleReceiptId, but its Time is read anew. Any other status shows the server's
            // Message. A null body only hides the progress dialog.
            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {
                hideProgress();
                if (res != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(res);
                        int status = jsonObject.getInt("Status");
                        if (status == 1) {
                            saveLocally(true);
                        } else {
                            String msg = jsonObject.getString("Message");
                            showToast(msg);
                        }
                    } catch (Exception e) {
                        // A response that is not JSON, or lacks these keys, is logged and the
                        // retry message is shown; the progress dialog is already hidden.
                        e.printStackTrace();
                        showToast(getString(R.string.notSavedTryAgain));
                    }
                }
            }

            // The response body text, if any, is shown as the toast message before the progress
            // dialog is hidden.
            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                showToast(res);
                hideProgress();
            }
        });
    }
}
