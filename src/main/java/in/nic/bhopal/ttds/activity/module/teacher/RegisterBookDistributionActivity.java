/*
 * Lets a teacher record how many copies of one received book title were handed out, and posts that
 * record to the server as XML. onCreate reads the logged-in user from the local database and the
 * ReceivedBook passed in the intent, wires the three spinners, fills the class and medium lists
 * from local tables, and asks the server for the school's enrolment figures by DISE code. Pressing
 * save runs the validation chain in isValidToSave. It then builds a BookDistribution from the
 * user, the received book, the form fields and the last known location, serialises it with
 * getXMLString, and posts it in saveToServer. The class, medium and title ids sent are taken from
 * receivedBook, not from the spinner selections.
 */
package in.nic.bhopal.ttds.activity.module.teacher;

import android.os.Bundle;
import android.util.Xml;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import in.nic.bhopal.ttds.database.entities.BookDistribution;
import in.nic.bhopal.ttds.database.entities.DDL;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.database.entities.Medium;
import in.nic.bhopal.ttds.database.entities.ReceivedBook;
import in.nic.bhopal.ttds.database.entities.SchoolWiseAdmissionDetail;
import in.nic.bhopal.ttds.database.entities.Title;
import in.nic.bhopal.ttds.helper.AppConstant;
import in.nic.bhopal.ttds.helper.DDLHelper;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.helper.MyApplication;
import in.nic.bhopal.ttds.helper.ServiceCode;
import in.nic.bhopal.ttds.helper.SpinnerUtil;
import in.nic.bhopal.ttds.services.DataDownloadStatus;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlSerializer;

/**
 * Fields such as applicationDB, sharedpreferences, imei, lat, lon, locationAccuacy and
 * mLastLocation are inherited and feed the database reads and getDetail. Of the DataDownloadStatus
 * callbacks, only error does anything: it shows the message as a toast.
 */
public class RegisterBookDistributionActivity extends LocationActivity implements DataDownloadStatus {
    private static final String TAG = RegisterBookDistributionActivity.class.getSimpleName();
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.sessionName)
    TextView sessionName;
    @BindView(R.id.spinClass)
    Spinner spinClass;
    @BindView(R.id.spinMedium)
    Spinner spinMedium;
    @BindView(R.id.spinTitle)
    Spinner spinTitle;
    @BindView(R.id.etRemark)
    EditText etRemark;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.bookAvailable)
    TextView bookAvailable;
    @BindView(R.id.enrolledStudents)
    TextView enrolledStudents;
    @BindView(R.id.boys)
    TextView boys;
    @BindView(R.id.girls)
    TextView girls;
    @BindView(R.id.booksDistributed)
    TextView booksDistributed;
    @BindView(R.id.receivedBooks)
    TextView receivedBooks;
    @BindView(R.id.etBooksDistributed)
    EditText etBooksDistributed;
    @BindView(R.id.enrollDetailLayout)
    LinearLayout enrollDetailLayout;
    @BindView(R.id.distibutionDetailLayout)
    LinearLayout distibutionDetailLayout;
    @BindView(R.id.book_class)
    TextView bookClass;
    @BindView(R.id.book_medium)
    TextView bookMedium;
    @BindView(R.id.book_title)
    TextView bookTitle;
    @BindView(R.id.date_label)
    TextView dateLabel;
    @BindView(R.id.distributedDate)
    TextView distributedDate;
    @BindView(R.id.datepickerReceipt)
    ImageView datepickerReceipt;
    /**
     * Ids chosen in the spinners. Each is 0 until a non-placeholder item is picked, and
     * selectedClass and selectedMedium together filter the titles loaded in fillTitle.
     */
    int selectedClass, selectedMedium, selectedTitle;
    /**
     * Every list shown in a spinner gets a "Select" placeholder inserted at index 0 before
     * binding, so spinner position n is list index n and position 0 means no choice.
     */
    List<Medium> mediumList;
    List<DDL> classes, msrYesNo;
    List<Title> titles;
    LoggedUser loggedUser;
    /**
     * Comes from the intent extra "ReceivedBooks". When it is null, the distribution panel is
     * hidden, save is disabled and isBookReceivedForSelectedTitle rejects saving.
     */
    ReceivedBook receivedBook;
    /**
     * Set only by a successful getSchoolWiseAdmissionDetail reply. While it is null, the enrolment
     * panel stays hidden.
     */
    SchoolWiseAdmissionDetail schoolWiseAdmissionDetail;
    private boolean isLoggedIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_book_distribution);
        // Binding must follow setContentView so the views exist, and must precede initializeViews
        // and populateUI, which use the bound fields.
        ButterKnife.bind(this);
        loggedUser = applicationDB.loggedUserDAO().get();
        // The cast assumes the extra is a ReceivedBook. A missing extra yields null, which the
        // later steps handle.
        receivedBook = (ReceivedBook) getIntent().getSerializableExtra("ReceivedBooks");
        initializeViews();
        populateUI();
    }

    /**
     * The lists are loaded before the fill methods that read them. fetchDetail only starts an
     * asynchronous request, so the received-book panel is filled before any enrolment data
     * arrives.
     */
    private void populateUI() {
        sessionName.setText("Session- " + MyApplication.getSession().getSessions());
        mediumList = applicationDB.mediumDAO().getAll();
        classes = applicationDB.ddldao().getAll(DDLHelper.MSR_Class);
        msrYesNo = applicationDB.ddldao().getAll(DDLHelper.MSR_YesNo);
        fillMedium();
        fillClass();
        fetchDetail();
        fillReceivedBookDetail();
    }

    private void fetchDetail() {
        if (isHaveNetworkConnection()) {
            getSchoolWiseAdmissionDetail();
        } else {
            showNetworkConnectionError();
        }
    }

    private void fillReceivedBookDetail() {
        if (receivedBook != null) {
            // Concatenating with "" turns the int counts into text, because setText(int) would
            // treat the number as a string resource id.
            bookAvailable.setText("" + receivedBook.getAvailable());
            booksDistributed.setText("" + receivedBook.getDistrubuted());
            receivedBooks.setText("" + receivedBook.getRecieved());
            bookClass.setText(receivedBook.getClassName());
            bookMedium.setText(receivedBook.getMedium());
            bookTitle.setText(receivedBook.getTitle());
        }
        distibutionDetailLayout.setVisibility(receivedBook != null ? View.VISIBLE : View.GONE);
        // With no received book there is nothing to distribute against, so the save button is
        // disabled as well as the panel hidden.
        btnSave.setEnabled(receivedBook != null);
    }

    private void fillAdmissionDetail() {
        if (schoolWiseAdmissionDetail != null) {
            enrolledStudents.setText("" + schoolWiseAdmissionDetail.getTotalEnrolled());
            boys.setText("" + schoolWiseAdmissionDetail.getBoys());
            girls.setText("" + schoolWiseAdmissionDetail.getGirl());
        }
        enrollDetailLayout.setVisibility(schoolWiseAdmissionDetail != null ? View.VISIBLE : View.GONE);
    }

    private void fillMedium() {
        if (!ListUtil.isEmpty(mediumList)) {
            // The placeholder is added to the same list the medium listener indexes, which keeps
            // positions and list indices aligned.
            mediumList.add(0, new Medium("Select"));
            SpinnerUtil.fillSpinner(this, spinMedium, mediumList);
        } else {
            // With no media, the adapter is cleared, no selection event fires, and selectedMedium
            // stays 0.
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
        // Runs whenever class or medium changes, with whichever of the two is still unchosen
        // passed as 0. For example, picking class 5 first queries getAll(5, 0).
        titles = applicationDB.titleDAO().getAll(selectedClass, selectedMedium);
        if (!ListUtil.isEmpty(titles)) {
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
        // Read from shared preferences under "IsAuthenticated", defaulting to false when the key
        // is absent.
        isLoggedIn = sharedpreferences.getBoolean("IsAuthenticated", false);
        spinClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder. Choosing it again leaves selectedClass at its
                // previous value and does not reload titles.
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
                    // Reads the iD field of the chosen Medium. The class spinner instead reads
                    // DDL.value.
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
        // Closes the screen at once, whether or not a save request is still running.
        finish();
    }

    @Override
    public void completed(Object object, EnumUtil.ApiTask task) {

    }

    @Override
    public void error(String err, EnumUtil.ApiTask task) {
        showToast(err);
    }

    @OnClick({R.id.datepickerReceipt, R.id.btnSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSave:
                // Validation runs first so that getDetail, called inside saveToServer, can rely on
                // a non-null receivedBook and a numeric count.
                if (isValidToSave()) {
                    if (isHaveNetworkConnection()) {
                        saveToServer();
                    } else {
                        showNetworkConnectionError();
                    }
                }
                break;
            case R.id.datepickerReceipt:
                // The picker writes into distributedDate, which isDateSelected checks and
                // getDetail sends as is.
                pickDate(distributedDate);
                break;
        }
    }

    @Override
    public void started(String msg, EnumUtil.ApiTask task) {

    }

    /**
     * Shows savedOnServer or savedOnPhone depending on the flag, then closes the screen. The only
     * caller in this class passes true after the server accepts the record.
     */
    private void saveLocally(boolean isUploaded) {
        try {
            showToast(isUploaded ? getString(R.string.savedOnServer) : getString(R.string.savedOnPhone));
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            showToast(getString(R.string.notSavedTryAgain));
        }
    }

    /**
     * Requires that validation has passed and that mLastLocation has been set by the location base
     * class, since its time is read at the end. School and user fields come from loggedUser.
     */
    private BookDistribution getDetail() {
        BookDistribution detail = new BookDistribution();
        detail.setSchool_ID("" + loggedUser.getSchoolID());
        detail.setDISE_Code(loggedUser.getDISECode());
        detail.setSchool_Name(loggedUser.getOISName());
        // isBookCountValid has already parsed this same text successfully, so this parse gets a
        // valid number.
        detail.setBooks_Distribution(Integer.parseInt(etBooksDistributed.getText().toString()));
        detail.setDistribution_Date(distributedDate.getText().toString());
        detail.setRemark(etRemark.getText().toString());
        detail.setClass_ID(receivedBook.getClassID());
        detail.setMedium_ID(receivedBook.getMediumID());
        detail.setTitle_ID(receivedBook.getTitleID());
        detail.setAppVersion(29);
        detail.setCrud_By("" + loggedUser.getUserID());
        detail.setBlockId(loggedUser.getBlockID());
        detail.setIMEI(imei);
        detail.setIP_Address(getLocalIpAddress());
        detail.setLatitude(lat);
        detail.setLongitude(lon);
        detail.setLocationAccuracy(locationAccuacy);
        detail.setTime(mLastLocation.getTime());
        return detail;
    }

    private boolean isValidToSave() {
        // The && chain short-circuits in this order. The null check on receivedBook must come
        // first because isBookCountValid dereferences it, and the edit-text check runs before
        // isBookCountValid parses the text.
        return isBookReceivedForSelectedTitle() &&
                checkETValidation(etBooksDistributed) &&
                isBookCountValid() &&
                isDateSelected();
    }

    private boolean isBookReceivedForSelectedTitle() {
        if (receivedBook == null) {
            showToast(getString(R.string.notReceivedBooksForSelectedClass));
            return false;
        }
        return true;
    }

    private boolean isDateSelected() {
        // An empty string means no date has been picked yet.
        if (distributedDate.getText().toString() == null || distributedDate.getText().toString().isEmpty()) {
            showToast(getString(R.string.selectDistributeDate));
            return false;
        }
        return true;
    }

    private boolean isBookCountValid() {
        // Equal counts pass. For example, with 40 available, entering 40 is accepted. Entering 41
        // sets an error on the field, formatted with 40, and moves focus there.
        int presentBook = Integer.valueOf(etBooksDistributed.getText().toString());
        int availableBook = receivedBook.getAvailable();
        if (presentBook <= availableBook) {
            return true;
        } else {
            etBooksDistributed.setError(getString(R.string.valueCantBeGreaterThan, availableBook));
            etBooksDistributed.requestFocus();
            return false;
        }
    }

    /**
     * Writes every field as an attribute of a single ROWS element inside ROOT, giving text shaped
     * like <ROOT><ROWS School_ID="…" … /></ROOT>. No XML declaration is written, because
     * startDocument is never called. If the serializer throws, the exception is logged and
     * whatever was already written is returned.
     */
    private String getXMLString(BookDistribution detail) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startTag("", "ROOT");
            serializer.startTag("", "ROWS");

            // String.valueOf on a null reference produces the text "null", so absent values reach
            // the server as that word, not as an empty attribute.
            serializer.attribute("", "School_ID", String.valueOf(detail.getSchool_ID()));
            serializer.attribute("", "DISE_Code", String.valueOf(detail.getDISE_Code()));
            serializer.attribute("", "School_Name", detail.getSchool_Name());
            serializer.attribute("", "Books_Distribution", detail.getBooks_Distribution() + "");
            serializer.attribute("", "Class_ID", String.valueOf(detail.getClass_ID()));
            serializer.attribute("", "Medium_ID", String.valueOf(detail.getMedium_ID()));
            serializer.attribute("", "Title_ID", String.valueOf(detail.getTitle_ID()));
            serializer.attribute("", "Distribution_Date", String.valueOf(detail.getDistribution_Date()));
            serializer.attribute("", "Remarks", detail.getRemark());
            // The session id comes from the application-wide session, not from the
            // BookDistribution.
            serializer.attribute("", "session_ID", String.valueOf(MyApplication.getSession().getSessionID()));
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
            // endDocument flushes the serializer so the StringWriter holds the complete text
            // before it is read.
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
     * Posts the XML together with a salt generated from the user name. A JSON Status of 1 means
     * saved; any other value shows the server's Message. Unparseable replies are logged and shown
     * to the user as not saved, after the progress dialog is already hidden.
     */
    public void saveToServer() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("Salt", ServiceCode.generateSalt(loggedUser.getUserName()));
        params.put("UserName", loggedUser.getUserName());
        // The XML is built before showProgress, so an exception in getDetail or getXMLString stops
        // the request before any dialog appears.
        params.put("XML_DATA", getXMLString(getDetail()));
        // The timeout is 120000 ms, which is two minutes.
        client.setTimeout(120000);
        showProgress();
        client.post(AppConstant.Insert_Book_Distribution, params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {
                hideProgress();
                // A null body hides the dialog and shows nothing.
                if (res != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(res);
                        if (jsonObject.getInt("Status") == 1) {
                            saveLocally(true);
                        } else {
                            String mess = jsonObject.getString("Message");
                            showToast(mess);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast(getString(R.string.notSavedTryAgain));
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                // Shows the raw failure body, which may be null when the server sent no text.
                showToast(res);
                hideProgress();
            }
        });
    }

    /**
     * Expects a reply shaped like {"Data":{"rows":[[DISE, school, Samagra school id, total
     * enrolled, boys, girls]]}}. Only the first row is read, and optString gives "" for any
     * missing column.
     */
    public void getSchoolWiseAdmissionDetail() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("DISECODE", loggedUser.getDISECode());
        params.put("GUID", "YOUR_SERVICE_GUID");
        client.setTimeout(120000);
        showProgress();
        client.post(AppConstant.SchoolWiseAdmissionDetails, params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {
                hideProgress();
                if (res != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(res);
                        JSONObject jsonObject1 = jsonObject.getJSONObject("Data");
                        // An empty rows array throws here. The exception is logged and a toast
                        // shown, and the enrolment panel is left untouched.
                        JSONArray ja = jsonObject1.getJSONArray("rows").getJSONArray(0);
                        // The columns are taken by position, so a reordered server reply would put
                        // values into the wrong fields.
                        schoolWiseAdmissionDetail = new SchoolWiseAdmissionDetail();
                        schoolWiseAdmissionDetail.setDISE_Code(ja.optString(0));
                        schoolWiseAdmissionDetail.setSchool(ja.optString(1));
                        schoolWiseAdmissionDetail.setSamagra_School_ID(ja.optString(2));
                        schoolWiseAdmissionDetail.setTotalEnrolled(ja.optString(3));
                        schoolWiseAdmissionDetail.setBoys(ja.optString(4));
                        schoolWiseAdmissionDetail.setGirl(ja.optString(5));
                        fillAdmissionDetail();
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast(getString(R.string.noDataFound));
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                // The failure body is shown as is, and the enrolment panel stays in its current
                // state.
                showToast(res);
                hideProgress();
            }
        });
    }
}
