/*
 * Records how many packed bundles, books in them, loose bundles and loose books arrived for one
 * class, medium and title against an existing bundle receipt. onCreate reads the logged user from
 * the local database and reads the receipt and the totals already entered from the launching
 * intent, then fills the class and medium spinners. Each pick of class or medium reloads the
 * titles. On save, the inputs are checked against what the receipt still allows. With a network
 * they are posted to the server as one XML row, and a reply with Status 1 also writes a local file
 * marked uploaded; without a network only the local file is written.
 */
package in.nic.bhopal.ttds.activity.module.consignee.receipt;

import android.os.Bundle;
import android.util.Xml;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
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
import in.nic.bhopal.ttds.database.entities.BundleReceiptSummary;
import in.nic.bhopal.ttds.database.entities.DDL;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.database.entities.Medium;
import in.nic.bhopal.ttds.database.entities.SavedBundleReceipt;
import in.nic.bhopal.ttds.database.entities.Title;
import in.nic.bhopal.ttds.database.entities.UpdatedSummary;
import in.nic.bhopal.ttds.helper.AppConstant;
import in.nic.bhopal.ttds.helper.DDLHelper;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.helper.MyApplication;
import in.nic.bhopal.ttds.helper.ServiceCode;
import in.nic.bhopal.ttds.helper.SpinnerUtil;
import in.nic.bhopal.ttds.helper.StringUtil;
import in.nic.bhopal.ttds.services.DataDownloadStatus;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.List;

import org.json.JSONObject;
import org.simpleframework.xml.core.Persister;
import org.xmlpull.v1.XmlSerializer;

/**
 * applicationDB, sharedpreferences, imei, lat, lon, locationAccuacy, mLastLocation and the toast,
 * progress and network helpers are not declared here and come from LocationActivity or above. The
 * three DataDownloadStatus callbacks are empty.
 */
public class UpdateBundleReceiptSummaryActivity extends LocationActivity implements DataDownloadStatus {

    private final static String TAG = "UpdateBundleReceiptSummaryActivity";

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
    @BindView(R.id.etTotalBooksReceivedInBundle)
    EditText etTotalBooksReceivedInBundle;
    @BindView(R.id.etRemark)
    EditText etRemark;
    @BindView(R.id.btnSave)
    Button btnSave;

    @BindView(R.id.etTotalBundle)
    EditText etTotalBundle;
    @BindView(R.id.etTotalLooseBundle)
    EditText etTotalLooseBundle;
    @BindView(R.id.etTotalBooksReceivedInLooseBundle)
    EditText etTotalBooksReceivedInLooseBundle;
    @BindView(R.id.challanNo)
    TextView challanNo;
    @BindView(R.id.builtyNo)
    TextView builtyNo;
    @BindView(R.id.receiptID)
    TextView receiptID;
    @BindView(R.id.receiptDate)
    TextView receiptDate;


    private boolean isLoggedIn;
    List<Medium> mediumList;
    /**
     * Ids taken from the spinners. Each stays 0 until a real entry is picked, and getDetail copies
     * the values as they stand.
     */
    int selectedMedium, selectedTitle;
    List<Title> titles;
    List<DDL> classes;
    List<DDL> msrYesNo;
    int selectedClass;
    LoggedUser loggedUser;
    /**
     * Comes from the "BundleReceipt" intent extra. It supplies the ids and header text and the
     * totals that cap the counts the user enters.
     */
    SavedBundleReceipt bundleReceipt;
    /**
     * Comes from the "UpdatedSummary" intent extra and holds the counts already recorded for this
     * receipt. The three count checks subtract them from the receipt totals.
     */
    UpdatedSummary updatedSummary;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_bundle_receipt_summary);
        ButterKnife.bind(this);
        // Loaded before the views are set up because getDetail and saveToServer read the user's
        // id, block and user name from it.
        loggedUser = applicationDB.loggedUserDAO().get();
        // Both extras must be read before populateUI, which reads bundleReceipt straight away to
        // fill the header text.
        bundleReceipt = (SavedBundleReceipt) getIntent().getSerializableExtra("BundleReceipt");
        updatedSummary = (UpdatedSummary) getIntent().getSerializableExtra("UpdatedSummary");
        initializeViews();
        populateUI();
    }

    /**
     * Each list is loaded once here. fillMedium and fillClass then put a placeholder at index 0,
     * so each spinner position is also the index into its list.
     */
    private void populateUI() {
        mediumList = applicationDB.mediumDAO().getAll();
        classes = applicationDB.ddldao().getAll(DDLHelper.MSR_Class);
        msrYesNo = applicationDB.ddldao().getAll(DDLHelper.MSR_YesNo);

        challanNo.setText("Challan No.:- " + StringUtil.format(bundleReceipt.getChallanNo()));

        builtyNo.setText("Builty No.:- " + StringUtil.format(bundleReceipt.getBuilty_No()));

        receiptID.setText("Receipt ID- " + bundleReceipt.getBundleReceiptID());

        receiptDate.setText("Receipt date- " + bundleReceipt.getReceiptDate());


        fillMedium();
        fillClass();
    }

    private void fillMedium() {
        if (!ListUtil.isEmpty(mediumList)) {
            // The placeholder takes position 0, which every listener ignores, so real media start
            // at position 1.
            mediumList.add(0, new Medium("Select"));
            SpinnerUtil.fillSpinner(this, spinMedium, mediumList);
        } else {
            // With no rows the adapter is removed, so the spinner shows nothing at all rather than
            // a lone placeholder.
            spinMedium.setAdapter(null);
        }

    }

    private void fillClass() {
        if (!ListUtil.isEmpty(classes)) {
            classes.add(0, new DDL("Select"));
            SpinnerUtil.fillSpinner(this, spinClass, classes);
        } else {
            spinClass.setAdapter(null);
        }

    }

    private void fillTitle() {
        // Uses the class and medium ids current at the time of the call. Either listener calls
        // this, so if only the class has been picked, the query runs with medium 0.
        titles = applicationDB.titleDAO().getAll(selectedClass, selectedMedium);
        if (!ListUtil.isEmpty(titles)) {
            // Same placeholder rule as for classes and media, so titles.get(position) lines up
            // with the spinner.
            titles.add(0, new Title("Select"));
            SpinnerUtil.fillSpinner(this, spinTitle, titles);
        } else {
            spinTitle.setAdapter(null);
        }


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
                // Position 0 is the placeholder. Choosing it keeps the earlier selectedClass and
                // leaves the title list as it was.
                if (position != 0) {
                    // Because the placeholder sits at index 0, position 2 is the second real
                    // class, and its value becomes the id.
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
                    // Medium id read from the list entry at the same position. Titles are then
                    // reloaded for this medium and the current class.
                    selectedMedium = mediumList.get(position).iD;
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
                    // Only the title id is stored. Picking a title does not reload anything.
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
        // Closes the screen without saving anything entered.
        finish();
    }


    @OnClick({R.id.btnSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSave:
                // Validation runs first, so no field is parsed or sent unless every check passes.
                if (!isValidToSave())
                    return;

                // A connection sends the record to the server, and the local copy is written only
                // after Status 1. Without one, the record is saved on the phone with the uploaded
                // flag false.
                if (isHaveNetworkConnection()) {
                    saveToServer();
                } else {
                    saveLocally(false);
                }
                break;
        }
    }

    /**
     * Each save writes its own BundleReceiptSummary<number>.xml in the app's files folder, so an
     * earlier record is kept. A failed file write is only logged, and the success toast and finish
     * still run.
     */
    private void saveLocally(boolean isUploaded) {
        try {
            // Any exception while building the record, such as a parse failure, reaches the outer
            // catch and shows the not-saved toast instead of closing.
            BundleReceiptSummary bundleReceiptSummary = getDetail();
            bundleReceiptSummary.setUploaded(isUploaded);
            try {
                File outFile = File.createTempFile("BundleReceiptSummary", ".xml", getFilesDir());
                Persister serializer = new Persister();
                serializer.write(bundleReceiptSummary, outFile);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The flag picks the message: the server message when called after a successful
            // upload, otherwise the phone message.
            showToast(isUploaded ? getString(R.string.savedOnServer) : getString(R.string.savedOnPhone));
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            showToast(getString(R.string.notSavedTryAgain));
        }
    }

    /**
     * Builds the record from the receipt ids, the four count fields, the remark, the three spinner
     * ids, and user, device and location data. Each count goes through Integer.parseInt, which
     * throws NumberFormatException on blank or non-numeric text.
     */
    private BundleReceiptSummary getDetail() {
        BundleReceiptSummary bundleReceiptSummary = new BundleReceiptSummary();
        bundleReceiptSummary.setBundleReceiptID(bundleReceipt.getBundleReceiptID());
        bundleReceiptSummary.setReceiptID(bundleReceipt.getReceiptId());
        bundleReceiptSummary.setBundleCount(Integer.parseInt(etTotalBundle.getText().toString()));
        bundleReceiptSummary.setBookCount(Integer.parseInt(etTotalBooksReceivedInBundle.getText().toString()));
        bundleReceiptSummary.setLooseBundleCount(Integer.parseInt(etTotalLooseBundle.getText().toString()));
        bundleReceiptSummary.setLooseBundleBookCount(Integer.parseInt(etTotalBooksReceivedInLooseBundle.getText().toString()));
        bundleReceiptSummary.setRemark(etRemark.getText().toString());
        bundleReceiptSummary.setClassID(selectedClass);
        bundleReceiptSummary.setMediumID(selectedMedium);
        bundleReceiptSummary.setTitleID(selectedTitle);

        bundleReceiptSummary.setAppVersion(29);
        // Crud_By is stored as the text form of the user id, for example 42 becomes "42".
        bundleReceiptSummary.setCrud_By("" + loggedUser.getUserID());
        bundleReceiptSummary.setBlockId(loggedUser.getBlockID());
        bundleReceiptSummary.setIMEI(imei);
        bundleReceiptSummary.setIP_Address(getLocalIpAddress());
        bundleReceiptSummary.setLatitude(lat);
        bundleReceiptSummary.setLongitude(lon);
        bundleReceiptSummary.setLocationAccuracy(locationAccuacy);
        // The time is taken from the last location fix, not from the clock at save time.
        bundleReceiptSummary.setTime(mLastLocation.getTime());

        return bundleReceiptSummary;
    }

    private boolean isValidToSave() {
        // The checks run left to right and stop at the first failure, so only one field gets an
        // error at a time. The three range checks come last and parse the text, so they run only
        // after the field checks have passed.
        return checkSpinnerValidation(spinClass)
                && checkSpinnerValidation(spinMedium)
                && checkSpinnerValidation(spinTitle)
                && checkETValidation(etTotalBundle)
                && checkETValidation(etTotalBooksReceivedInBundle)
                && checkETValidation(etTotalLooseBundle)
                && checkETValidation(etTotalBooksReceivedInLooseBundle)
                && isBundleCountValid()
                && isBookCountValid()
                && isLooseBookCountValid();
    }

    /**
     * Limits books in packed bundles to what the receipt still allows. With a receipt total of 500
     * and 320 already recorded, the cap is 180: entering 180 passes, and 181 sets the error and
     * moves focus here.
     */
    private boolean isBookCountValid() {
        int booksInBundle = Integer.valueOf(etTotalBooksReceivedInBundle.getText().toString());
        int maxAllowed = bundleReceipt.getTotalBookCount() - updatedSummary.getBooks();
        if (booksInBundle <= maxAllowed) {
            return true;
        }
        etTotalBooksReceivedInBundle.setError(getString(R.string.valueCantBeGreaterThan, maxAllowed));
        etTotalBooksReceivedInBundle.requestFocus();
        return false;
    }

    /**
     * Same rule for packed bundles. With 40 bundles on the receipt and 25 recorded, the cap is 15,
     * so 16 fails and puts the error on etTotalBundle.
     */
    private boolean isBundleCountValid() {
        int bundleCount = Integer.valueOf(etTotalBundle.getText().toString());
        int maxAllowed = bundleReceipt.getTotalBundle() - updatedSummary.getBundles();
        if (bundleCount <= maxAllowed) {
            return true;
        }
        etTotalBundle.setError(getString(R.string.valueCantBeGreaterThan, maxAllowed));
        etTotalBundle.requestFocus();
        return false;
    }

    /**
     * Same rule for books in loose bundles, using the receipt's loose book count minus the loose
     * books already recorded.
     */
    private boolean isLooseBookCountValid() {
        int looseBooks = Integer.valueOf(etTotalBooksReceivedInLooseBundle.getText().toString());
        int maxAllowed = bundleReceipt.getLooseBooksCount() - updatedSummary.getLooseBooks();
        if (looseBooks <= maxAllowed) {
            return true;
        }
        etTotalBooksReceivedInLooseBundle.setError(getString(R.string.valueCantBeGreaterThan, maxAllowed));
        etTotalBooksReceivedInLooseBundle.requestFocus();
        return false;
    }

    /**
     * Writes one ROWS element inside ROOT, with every value as a string attribute, and returns
     * whatever text the writer holds. If the serializer throws, the stack trace is printed and the
     * text written up to that point is returned.
     */
    private String getXMLString(BundleReceiptSummary model) {
        XmlSerializer mSerializer = Xml.newSerializer();
        StringWriter mWriter = new StringWriter();
        try {
            mSerializer.setOutput(mWriter);
            mSerializer.startTag("", "ROOT");

            mSerializer.startTag("", "ROWS");

            mSerializer.attribute("", "PackBundleCount", String.valueOf(model.getBundleCount()));
            mSerializer.attribute("", "BooksInPackBundle", String.valueOf(model.getBookCount()));
            mSerializer.attribute("", "LooseBundleCount", String.valueOf(model.getLooseBundleCount()));
            mSerializer.attribute("", "BookesInLooseBundle", String.valueOf(model.getLooseBundleBookCount()));
            // The session id comes from the application-wide session, not from the model.
            mSerializer.attribute("", "Session_ID", String.valueOf(MyApplication.getSession().getSessionID()));
            mSerializer.attribute("", "bundleReceiptID", model.bundleReceiptID);
            // ReceiptID is read from bundleReceipt directly rather than from the model, although
            // getDetail copies the same id into it.
            mSerializer.attribute("", "ReceiptID", "" + bundleReceipt.getReceiptId());
            mSerializer.attribute("", "classID", String.valueOf(model.getClassID()));
            mSerializer.attribute("", "mediumID", String.valueOf(model.getMediumID()));
            mSerializer.attribute("", "titleID", String.valueOf(model.getTitleID()));
            mSerializer.attribute("", "remark", model.getRemark());
            mSerializer.attribute("", "appVersion", String.valueOf(model.getAppVersion()));
            mSerializer.attribute("", "Time", "" + model.getTime());
            mSerializer.attribute("", "IPAddress", String.valueOf(model.getIP_Address()));
            mSerializer.attribute("", "IMEI", String.valueOf(model.getIMEI()));
            mSerializer.attribute("", "Latitude", String.valueOf(model.getLatitude()));
            mSerializer.attribute("", "Longitude", String.valueOf(model.getLongitude()));
            mSerializer.attribute("", "locationAccuracy", String.valueOf(model.getLocationAccuracy()));
            mSerializer.attribute("", "Crud_by", String.valueOf(model.getCrud_By()));
            mSerializer.attribute("", "Block_ID", String.valueOf(model.getBlockId()));
            mSerializer.endTag("", "ROWS");
            mSerializer.endTag("", "ROOT");

            // endDocument closes any open tags and flushes the serializer into mWriter, so it must
            // run before toString.
            mSerializer.endDocument();

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return mWriter.toString();
    }

    /**
     * Posts the user name, a salt generated from it and the XML row as form fields. The JSON
     * reply's Status decides between saving a local copy marked uploaded and showing the server's
     * Message.
     */
    public void saveToServer() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams param = new RequestParams();
        param.put("Salt", ServiceCode.generateSalt(loggedUser.getUserName()));
        param.put("UserName", loggedUser.getUserName());
        param.put("XML_DATA", getXMLString(getDetail()));

        client.setTimeout(2 * 60 * 1000); // timeout 2 minutes
        // Progress is shown before the post, and both callbacks hide it.
        showProgress();
        client.post(AppConstant.Insert_Bundle_Receipt_Summary, param, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {
                hideProgress();
                // A null body on a successful response hides progress but shows no toast and
                // leaves the screen open.
                if (res != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(res);
                        if (jsonObject.getInt("Status") == 1) {
                            // This is the only place where a server save closes the screen;
                            // saveLocally(true) writes the file and then calls finish.
                            saveLocally(true);
                        } else {
                            String message = jsonObject.getString("Message");
                            showToast(message);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        // Reached when the body is not JSON or lacks Status or Message, and also
                        // when saveLocally throws.
                        showToast(getString(R.string.notSavedTryAgain));
                    }

                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                // The raw response body, which may be null, is used as the toast text.
                showToast(res);
                hideProgress();
            }
        });
    }

    /**
     * Left empty, so this screen ignores any DataDownloadStatus event.
     */
    @Override
    public void error(String err, EnumUtil.ApiTask apiTask) {

    }

    @Override
    public void completed(Object object, EnumUtil.ApiTask apiTask) {

    }

    @Override
    public void started(String err, EnumUtil.ApiTask apiTask) {

    }

}
