/*
 * Lets a block-level user record a dispatch of book bundles to a chosen sankul and send it to the
 * server. On start it reads the receipt passed in the intent and loads the logged user and session
 * from the local database. It then asks two services for the block's sankul list and for the
 * counts still available to dispatch, and both replies arrive through completed(). Save is enabled
 * only after a sankul lookup succeeds or the availability arrives. A save runs the chained
 * validations, posts the record as XML, and writes it to the local database only when the server
 * reports success.
 */
package in.nic.bhopal.ttds.activity.module.consignee.dispatch;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import in.nic.bhopal.ttds.adapters.SankulAdapter;
import in.nic.bhopal.ttds.database.entities.DispatchedBundle;
import in.nic.bhopal.ttds.database.entities.DispatchedDetailByBlock;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.database.entities.Sankul;
import in.nic.bhopal.ttds.database.entities.Session;
import in.nic.bhopal.ttds.helper.AppConstant;
import in.nic.bhopal.ttds.helper.DateUtil;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.helper.ServiceCode;
import in.nic.bhopal.ttds.helper.StringUtil;
import in.nic.bhopal.ttds.services.DataDownloadStatus;
import in.nic.bhopal.ttds.services.GetDispatchedDetailSessionWiseByBlockIdService;
import in.nic.bhopal.ttds.services.SankulService;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.text.ParseException;
import java.util.List;

import org.json.JSONObject;
import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;
import org.xmlpull.v1.XmlSerializer;

public class AddDispatchBundleActivity extends LocationActivity implements DataDownloadStatus {
    private static final String TAG = AddDispatchBundleActivity.class.getSimpleName();
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.session)
    TextView session;
    @BindView(R.id.date_label)
    TextView dateLabel;
    @BindView(R.id.datepickerReceipt)
    ImageView datepickerReceipt;
    @BindView(R.id.etRemark)
    EditText etRemark;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.receiptID)
    TextView receiptID;
    @BindView(R.id.tvreceiptDate)
    TextView tvreceiptDate;
    @BindView(R.id.totalBundleCount)
    TextView totalBundleCount;
    @BindView(R.id.bundleCount)
    TextView bundleCount;
    @BindView(R.id.booksInBundleAlreadyEntered)
    TextView booksInBundleAlreadyEntered;
    @BindView(R.id.bookCount)
    TextView bookCount;
    @BindView(R.id.looseBook)
    TextView looseBook;
    @BindView(R.id.acSankul)
    AutoCompleteTextView acSankul;
    @BindView(R.id.sankul_code)
    TextView sankulCode;
    @BindView(R.id.Sankul_Name)
    TextView SankulName;
    @BindView(R.id.sankulDetailLayout)
    CardView sankulDetailLayout;
    @BindView(R.id.dispatch_date)
    TextView dispatchDate;
    @BindView(R.id.number_of_bundle)
    EditText numberOfBundle;
    @BindView(R.id.confirm_number_of_bundle)
    EditText confirmNumberOfBundle;
    @BindView(R.id.number_of_book)
    EditText numberOfBook;
    @BindView(R.id.confirm_number_of_book)
    EditText confirmNumberOfBook;
    @BindView(R.id.total_loose_book)
    EditText totalLooseBook;

    DispatchedDetailByBlock bundleReceipt;//bundle receipt which is to be dispatched.
    LoggedUser loggedUser;
    Session activeSession;
    List<Sankul> sankulList;
    Sankul selectedSankul;
    SankulAdapter sankulAdapter;
    private boolean isLoggedIn;
    DispatchedBundle dispatchedBundle;
    String selectedSankulCode;
    /**
     * Counts still available for dispatch, taken from the first row the availability service
     * returns. Stays null until that reply arrives, and isBundleCountValid treats null as not
     * ready yet.
     */
    DispatchedDetailByBlock bundleAvailabilityForDispatch;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_dispatch_bundle);
        ButterKnife.bind(this);
        // Read before the session lookup below, which dereferences it, so this screen needs the
        // "BundleReceipt" extra to be present.
        bundleReceipt = (DispatchedDetailByBlock) getIntent().getSerializableExtra("BundleReceipt");
        initializeViews();
        // User and session are loaded before populateUI because the service calls and the receipt
        // text read block id, user name and session name from them.
        loggedUser = applicationDB.loggedUserDAO().get();
        activeSession = applicationDB.sessionDAO().getSession(bundleReceipt.getSessionId());
        populateUI();

    }

    /**
     * Asynchronous request whose result comes back through completed() with
     * Get_Receipt_By_BlockID_SessionID. With no network only an error is shown and the
     * availability keeps its old value. isBundleCountValid also calls this again when the
     * availability is still missing.
     */
    private void fetchBundleAvailabilityForDispatch() {
        if (isHaveNetworkConnection()) {
            new GetDispatchedDetailSessionWiseByBlockIdService(this, loggedUser.getBlockID(),
                    bundleReceipt.getSessionId(), loggedUser.getUserName()).call();

        } else {
            showNetworkConnectionError();
        }
    }

    /**
     * Requests the block's sankul list. The reply arrives in completed() with
     * Get_Sankul_By_BlockID, which fills the dropdown through fillSankul.
     */
    private void populateSankul() {
        if (isHaveNetworkConnection()) {
            new SankulService(this, loggedUser.getBlockID(), loggedUser.getUserName()).downlaod();
        } else {
            showNetworkConnectionError();
        }
    }

    private void populateUI() {

        fetchBundleAvailabilityForDispatch();

        populateSankul();
        fillReceiptUI();
        // The dispatch date starts as today from DateUtil. The date picker can replace it, and
        // getDetail later parses this text as dd-MM-yyyy.
        dispatchDate.setText(DateUtil.getCurrentDate());
    }



    private void fillReceiptUI() {
        if (bundleReceipt != null) {
            session.setText("Session- " + activeSession.getSessions());
            bundleCount.setText("Bundles Received- " + bundleReceipt.getTotalBundle());
            booksInBundleAlreadyEntered.setText("Book Received- " + bundleReceipt
                    .getTotalBookCount());
            looseBook.setText("Loose Books Received- " + bundleReceipt.getLooseBooksCount());
        }
    }

    /**
     * A null or empty list removes the adapter, so the dropdown offers nothing to pick.
     */
    private void fillSankul() {
        if (!ListUtil.isEmpty(sankulList)) {
            sankulAdapter = new SankulAdapter(this, R.layout.challan_row, sankulList);
            acSankul.setAdapter(sankulAdapter);
        } else {
            acSankul.setAdapter(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initializeViews() {
        setActionBar();
        isLoggedIn = sharedpreferences.getBoolean("IsAuthenticated", false);
        // A tap opens the suggestion list even before anything is typed.
        acSankul.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                acSankul.showDropDown();
            }
        });
        acSankul.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Each text change looks up a sankul for the whole current text. When the DAO
                // returns null, populateSankulUI hides the detail card and disables save, so
                // editing the text away from a match also clears the selection.
                selectedSankul = applicationDB.sankulDAO().get(s.toString());
                populateSankulUI();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * This method and completed() both set the save button's enabled state, so whichever of them
     * runs last decides it.
     */
    private void populateSankulUI() {
        boolean sankulSelected = selectedSankul != null;
        sankulDetailLayout.setVisibility(sankulSelected ? View.VISIBLE : View.GONE);
        btnSave.setEnabled(sankulSelected);

        if (sankulSelected) {
            sankulCode.setText("JSK Code -" + selectedSankul.getSankulCode());
            SankulName.setText("JSK Name -" + StringUtil.format(selectedSankul.getSankulName()));
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void completed(Object content, EnumUtil.ApiTask task) {
        if (task == EnumUtil.ApiTask.Get_Sankul_By_BlockID) {
            // Unchecked cast: the content passed for this task must be a List of Sankul.
            sankulList = (List<Sankul>) content;
            fillSankul();
        } else if(task== EnumUtil.ApiTask.Get_Receipt_By_BlockID_SessionID){
            try {
                // An empty list throws here and falls into the catch, which disables save just as
                // a null first row would.
                bundleAvailabilityForDispatch = ((List<DispatchedDetailByBlock>) content).get(0);
                btnSave.setEnabled(bundleAvailabilityForDispatch != null);
            } catch (Exception e) {
                e.printStackTrace();
                btnSave.setEnabled(false);
            }

        }
    }

    @Override
    public void started(String message, EnumUtil.ApiTask task) {

    }

    @Override
    public void error(String errorMessage, EnumUtil.ApiTask task) {
        // Only the message is shown; sankulList and bundleAvailabilityForDispatch keep whatever
        // they held before.
        showToast(errorMessage);
    }

    @OnClick({R.id.datepickerReceipt, R.id.btnSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.datepickerReceipt:
                pickDate(dispatchDate);
                break;
            // Saving needs every validation to pass and a network connection. Without a network
            // nothing is stored, not even on the phone.
            case R.id.btnSave:
                if (isValidToSave()) {
                    if (isHaveNetworkConnection()) {
                        saveToServer();
                    } else {
                        showNetworkConnectionError();
                    }
                }
                break;
        }
    }

    /**
     * Builds a fresh record through getDetail, so its Time is taken again and differs from the
     * uploaded one. saveToServer calls this with true only after the server returns Status 1.
     */
    private void saveLocally(boolean isUploaded) {
        try {
            dispatchedBundle = getDetail();
            dispatchedBundle.setUploaded(isUploaded);
            try {
                // The XML copy goes to the same file every time, replacing the previous one. It is
                // read back only to log it, and any failure in this inner block is printed and
                // does not stop the database insert.
                File file = new File(getFilesDir().getPath() + "/bundleReceipt.xml");
                Serializer serializer = new Persister();
                serializer.write(dispatchedBundle, file);
                Object o = serializer.read(Object.class, file);
                Log.d(TAG, o.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            applicationDB.dispatchedBundleDAO().insert(dispatchedBundle);
            String msg = isUploaded ? getString(R.string.savedOnServer) : getString(R.string.savedOnPhone);
            showToast(msg);
            // The screen closes only after the insert succeeded. Any failure above lands in the
            // outer catch, which shows a retry message and keeps the form open.
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            String msg = getString(R.string.notSavedTryAgain);
            showToast(msg);
        }
    }


    private boolean isValidToSave() {
        // Checks run left to right and stop at the first failure, so at most one field error
        // appears per tap. isBundleCountValid must stay ahead of the book and loose-book checks,
        // because it alone handles a null availability and the later two dereference it.
        return checkETValidation(acSankul)
                && isDateSelected()
                && checkETValidation(numberOfBundle)
                && checkETValidation(confirmNumberOfBundle)
                && checkETValidationMatched(numberOfBundle, confirmNumberOfBundle)
                && checkETValidation(numberOfBook)
                && checkETValidation(confirmNumberOfBook)
                && checkETValidationMatched(numberOfBook, confirmNumberOfBook)
                && isBundleCountValid()
                && isBookCountValid()
                && isLooseBookCountValid();


    }

    /**
     * With no availability yet it shows a retry message and fetches again, so a later tap can
     * pass. Otherwise the entered count may equal but not exceed the available count: 10 entered
     * with 12 available passes, while 13 marks the field with the limit 12.
     */
    private boolean isBundleCountValid() {
        if (bundleAvailabilityForDispatch == null) {
            showToast(getString(R.string.notSavedTryAgain));
            fetchBundleAvailabilityForDispatch();
            return false;
        }
        int currentBundleDispatch = Integer.valueOf(numberOfBundle.getText().toString());
        int availableBundleForDispatch = bundleAvailabilityForDispatch.getAvailablebundleCount();
        if (currentBundleDispatch <= availableBundleForDispatch) {
            return true;
        }
        numberOfBundle.setError(getString(R.string.valueCantBeGreaterThan, availableBundleForDispatch));
        numberOfBundle.requestFocus();
        return false;
    }

    private boolean isBookCountValid() {
        int currentBookDispatch = Integer.valueOf(numberOfBook.getText().toString());
        // bundleAvailabilityForDispatch is non-null here only because isBundleCountValid runs
        // first in isValidToSave.
        int availableBookForDispatch = bundleAvailabilityForDispatch.getAvailableBookCount();
        if (currentBookDispatch <= availableBookForDispatch) {
            return true;
        }
        numberOfBook.setError(getString(R.string.valueCantBeGreaterThan, availableBookForDispatch));
        numberOfBook.requestFocus();
        return false;
    }

    private boolean isLooseBookCountValid() {
        // loose books are optional, an empty field counts as zero
        int currentBooksDispatch = 0;
        try {
            currentBooksDispatch = Integer.valueOf(totalLooseBook.getText().toString());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Example: an empty field throws NumberFormatException, stays 0 and passes for any
        // available count of zero or more. 5 entered against 3 available marks the field with the
        // limit 3.
        int availableBookForDispatch = bundleAvailabilityForDispatch.getAvailableLooseBookCount();
        if (currentBooksDispatch <= availableBookForDispatch) {
            return true;
        }
        totalLooseBook.setError(getString(R.string.valueCantBeGreaterThan, availableBookForDispatch));
        totalLooseBook.requestFocus();
        return false;
    }

    private boolean isDateSelected() {
        // Only checks that the date text is not empty; it does not check the format.
        if (dispatchDate.getText().toString() != null && !dispatchDate.getText().toString().isEmpty()) {
            return true;
        }
        showToast("Select Dispatch Date");
        return false;
    }

    /**
     * Builds the record from the form, the selected sankul, the receipt's session, the logged
     * user, and the device and location values held by the base activity. An empty loose-book
     * field leaves that count unset, and an unparsable date leaves the dispatch date unset,
     * instead of failing the build.
     */
    private DispatchedBundle getDetail() {
        DispatchedBundle detail = new DispatchedBundle();
        detail.setSankulCode(selectedSankul.getSankulCode());
        detail.setOIS_Code(selectedSankul.getOIS_Code());
        detail.setBookCount(Integer.parseInt(numberOfBook.getText().toString()));
        detail.setBundleCount(Integer.parseInt(numberOfBundle.getText().toString()));
        try {
            detail.setLooseBookCount(Integer.parseInt(totalLooseBook.getText().toString()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        detail.setRemark(etRemark.getText().toString());
        try {
            // Converts the shown date from dd-MM-yyyy to yyyy-MM-dd before it is stored and sent.
            detail.setDispatchDate(DateUtil.formatDate(dispatchDate.getText().toString(), "dd-MM-yyyy", "yyyy-MM-dd"));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        detail.setSessionID(bundleReceipt.getSessionId());
        detail.setTime(System.currentTimeMillis());
        detail.setAppVersion(29);
        detail.setCrud_By("" + loggedUser.getUserID());
        detail.setBlockId(loggedUser.getBlockID());
        detail.setIMEI(imei);
        detail.setIP_Address(getLocalIpAddress());
        detail.setLatitude(lat);
        detail.setLongitude(lon);
        detail.setLocationAccuracy(locationAccuacy);
        return detail;
    }

    /**
     * Writes one ROWS element inside ROOT with each field as an attribute, for example ROOT
     * holding ROWS with No_of_Books="40" and No_of_Bundles="4". If the serializer throws, the
     * trace is printed and whatever was written so far is returned.
     */
    private String getXMLString(DispatchedBundle detail) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startTag("", "ROOT");
            serializer.startTag("", "ROWS");
            serializer.attribute("", "No_of_Books", String.valueOf(detail.getBookCount()));
            serializer.attribute("", "No_of_Bundles", String.valueOf(detail.getBundleCount()));
            serializer.attribute("", "No_of_Loose_Books", String.valueOf(detail.getLooseBookCount()));
            serializer.attribute("", "Sankul_Id", detail.getSankulCode());
            serializer.attribute("", "OIS_ID", detail.getSankulCode());
            serializer.attribute("", "OIS_Code", String.valueOf(detail.getOIS_Code()));
            serializer.attribute("", "sessionID", String.valueOf(detail.getSessionID()));
            serializer.attribute("", "Dispatch_Date", detail.getDispatchDate());
            serializer.attribute("", "remark", detail.getRemark());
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
     * Posts the salt, the user name and the XML record as form parameters to the upload endpoint.
     * The progress indicator is shown before the call and hidden in both callbacks.
     */
    public void saveToServer() {

        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();


        // The salt is derived from the user name through ServiceCode, so each request carries both
        // values.
        params.put("Salt", ServiceCode.generateSalt(loggedUser.getUserName()));
        params.put("UserName", loggedUser.getUserName());
        params.put("XML_DATA", getXMLString(getDetail()));
        // 2 × 60 × 1000 = 120000 ms, used for the client's timeout.
        int callTimeout = 2 * 60 * 1000;// = 2 min

        client.setTimeout(callTimeout);
        showProgress();
        client.post(AppConstant.Upload_Bundle_Dispatch_Details, params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {
                hideProgress();
                // The record is stored locally only when the server replies Status 1. Otherwise
                // the server's Message is shown and the screen stays open. A null body leaves
                // nothing but the hidden progress; unparsable JSON shows a retry message.
                if (res != null) {
                    try {
                        JSONObject obj = new org.json.JSONObject(res);
                        int status = obj.getInt("Status");
                        if (status == 1) {
                            saveLocally(true);
                        } else {
                            String message = obj.getString("Message");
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
                // On an HTTP failure the response body is shown and nothing is stored, so the user
                // can tap save again.
                showToast(res);
                hideProgress();
            }
        });

    }


}
