/*
 * Lets a teacher record that one book, passed in as a ViewBookAtSchool under the "Data" extra, was
 * handed out to students of a school. onCreate fetches the pending students from the server and
 * shows them all pre-checked in a ViewStudentAtSchoolAdapter, while the header is filled from the
 * local database. Save first checks that a date is picked and that the checked count fits the
 * current stock. It then posts one XML payload listing each checked student. On a SUCCESS reply it
 * writes a copy to an app file and closes with RESULT_OK. The adapter field is set only once a
 * non-empty list arrives, and the save path reads the checked state through it.
 */
package in.nic.bhopal.ttds.activity.module.teacher.book_distribution_mgmt;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Xml;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.BaseActivity;
import in.nic.bhopal.ttds.adapters.teacher.ViewStudentAtSchoolAdapter;
import in.nic.bhopal.ttds.database.entities.DDL;
import in.nic.bhopal.ttds.database.entities.DistributedBooksToStudent;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.database.entities.Medium;
import in.nic.bhopal.ttds.database.entities.Title;
import in.nic.bhopal.ttds.database.entities.ViewBookAtSchool;
import in.nic.bhopal.ttds.database.entities.ViewStudentAtSchool;
import in.nic.bhopal.ttds.databinding.ActivityStudentsPendingForDistibutionBinding;
import in.nic.bhopal.ttds.helper.AppConstant;
import in.nic.bhopal.ttds.helper.DDLHelper;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.helper.MyApplication;
import in.nic.bhopal.ttds.helper.ServiceCode;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;
import org.xmlpull.v1.XmlSerializer;

public class StudentsPendingForDistributionActivity extends BaseActivity {

    ActivityStudentsPendingForDistibutionBinding binding;
    ViewBookAtSchool viewBookAtSchool;
    /**
     * Rebuilt from each server response; the adapter is built over this same list.
     */
    List<ViewStudentAtSchool> mArrayListViewStudent = new ArrayList<>();
    /**
     * Null until a response with at least one student arrives; checkStudentSelected, getDetail and
     * getXMLString all read the student list through it.
     */
    ViewStudentAtSchoolAdapter adapter;
    /**
     * Read from the local database in onCreate; its user name drives the salt, and its school ID
     * is sent as CrudBy.
     */
    LoggedUser loggedUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.
                setContentView(this, R.layout.activity_students_pending_for_distibution);
        initializeViews();
        loggedUser = applicationDB.loggedUserDAO().get();
        // Must be read before the two calls below, which both use it; the request is asynchronous,
        // so fillUI runs without waiting for the response.
        viewBookAtSchool = (ViewBookAtSchool) this.getIntent().getSerializableExtra("Data");
        getStudentAtSchool(viewBookAtSchool.getSchoolId(), viewBookAtSchool.getBookId(), viewBookAtSchool.getCurrent_stocks(), viewBookAtSchool.getClassId());
        fillUI();
    }

    private void fillUI() {
        Title title;
        DDL ddl;
        Medium medium;
        title = applicationDB.titleDAO().get(viewBookAtSchool.getBookId());
        // The class label comes from the DDL table under the MSR_Class group, keyed by class ID.
        ddl = applicationDB.ddldao().get(DDLHelper.MSR_Class, viewBookAtSchool.getClassId());
        medium = applicationDB.mediumDAO().get(viewBookAtSchool.getMediumId());
        // The header is class, title and medium code joined with "|", using the toString of the
        // DDL and Title entities.
        binding.bookDetail.setText(ddl + "|" + title + "|" + medium.getCode());
    }

    private void initializeViews() {
        setActionBar();
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each check shows its own toast on failure; && stops at the first one that fails,
                // so only one message appears.
                if (isDateSelected() && checkStudentSelected())
                    saveToServer();
            }
        });

        binding.datepickerReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDate(binding.distributedDate);
            }
        });
    }

    private boolean checkStudentSelected() {
        // Equal to stock passes: with 30 books in stock, 30 checked students are accepted and 31
        // are refused with a toast that names the stock count.
        boolean withinStock = adapter.getSelectedStudentListCount() <= viewBookAtSchool.getCurrent_stocks();
        if (withinStock) {
            return true;

        } else {
            showToast("स्टॉक में केवल " + viewBookAtSchool.getCurrent_stocks() + " पुस्तकें उपलब्ध हैं, इसलिए आप " + viewBookAtSchool.getCurrent_stocks() + " से अधिक छात्रों को पुस्तक वितरित नहीं कर सकते");
            return false;
        }

    }

    private boolean isDateSelected() {

        // Passes only when the date field has non-empty text; that text is sent unchanged as
        // DateOfDistribution.
        if ((binding.distributedDate.getText().toString() != null && !binding.distributedDate.getText().toString().isEmpty())) {
            return true;

        } else {
            showToast(getString(R.string.selectDistributeDate));
            return false;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Posts school, class, book, stock and session year as form fields and turns the reply into
     * the student list.
     */
    public void getStudentAtSchool(int SchoolId, int bookId, int currentStock, int classId) {

        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams requestParams = new RequestParams();
        requestParams.put("SchoolId", SchoolId);
        requestParams.put("ClassId", classId);
        requestParams.put("BookId", bookId);
        requestParams.put("CurrentStock", currentStock);
        requestParams.put("ServiceCode", "YOUR_SERVICE_CODE");
        requestParams.put("Year_ID", MyApplication.getSession().getSessionID());

        Log.d("TAGGGG", requestParams.toString());

        // 120000 ms, a two-minute timeout for this single request.
        client.setTimeout(120000);
        showProgress();
        client.post(AppConstant.Get_Student_At_School, requestParams, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {
                hideProgress();
                // A null body only hides the progress dialog and leaves the screen as it was.
                if (res != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(res);

                        Log.d("TAGGGGG123", res);
                        // DATA1 holds a JSON document encoded as a string, so it is parsed a
                        // second time.
                        String DATA1 = jsonObject.getString("DATA1");
                        JSONObject jsonResponse = new JSONObject(DATA1);
                        // The result is unused, but the call throws when "columns" is absent. Such
                        // a response ends in the catch below, which shows a toast.
                        jsonResponse.getJSONArray("columns");
                        JSONArray rows = jsonResponse.getJSONArray("rows");

                        mArrayListViewStudent = new ArrayList<>();

                        // Each row is a positional array: 0 admission ID, 1 Samagra ID, 2 name, 3
                        // father's name, 4 gender, 5 class ID. optInt and optString give 0 or
                        // empty text instead of throwing when a cell is missing.
                        for (int i = 0; i < rows.length(); i++) {
                            JSONArray rowDetails = rows.getJSONArray(i);
                            Log.d("TAGGGGG123", rows.toString());
                            ViewStudentAtSchool student = new ViewStudentAtSchool();
                            student.setAdmissionId(rowDetails.optInt(0));
                            student.setSamagraId(rowDetails.optInt(1));
                            student.setFatherName(rowDetails.optString(3));
                            student.setName(rowDetails.optString(2));
                            student.setGender(rowDetails.optString(4));
                            student.setClass_ID(rowDetails.optInt(5));
                            // Every student starts checked, so saving without touching the list
                            // sends all of them, subject to the stock check.
                            student.setChecked(true);

                            mArrayListViewStudent.add(student);

                        }
                        if (!ListUtil.isEmpty(mArrayListViewStudent) && mArrayListViewStudent.size() > 0) {
                            binding.relative.setVisibility(View.VISIBLE);
                            binding.btnSave.setVisibility(View.VISIBLE);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
                            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            binding.recyclerView.setLayoutManager(linearLayoutManager);
                            adapter = new ViewStudentAtSchoolAdapter(StudentsPendingForDistributionActivity.this, mArrayListViewStudent);
                            binding.recyclerView.setAdapter(adapter);
                        } else {
                            binding.relative.setVisibility(View.GONE);
                            binding.btnSave.setVisibility(View.GONE);
                            binding.textLabel.setVisibility(View.VISIBLE);
                            binding.textLabel.setText("No student available to distribute");
                            clearList();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        showToast(getString(R.string.noDataFound));
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                // The toast shows the raw response body from the server.
                showToast(res);
                hideProgress();
            }
        });
    }

    private void clearList() {
        binding.recyclerView.setAdapter(null);
    }

    /**
     * Sends the whole distribution in one request: the user name, a salt derived from it, and the
     * XML built from the checked students.
     */
    public void saveToServer() {

        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams requestParams = new RequestParams();
        requestParams.put("Salt", ServiceCode.generateSalt(loggedUser.getUserName()));
        requestParams.put("UserName", loggedUser.getUserName());
        requestParams.put("XMLString", getXMLString(getDetail()));

        Log.d("TAGGGG", requestParams.toString());

        client.setTimeout(120000);
        showProgress();
        client.post(AppConstant.Distribute_Books, requestParams, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {
                Log.d("TAGGGG", res);
                hideProgress();
                if (res != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(res);
                        String SUCCESS_CODE = jsonObject.getString("SUCCESS");
                        // Only the exact text SUCCESS counts. Any other value shows the server's
                        // Message, and a missing key ends in the catch with the retry toast.
                        if (SUCCESS_CODE.equals("SUCCESS")) {
                            // The local copy is written and the screen closed only after the
                            // server accepts.
                            saveLocally(true);
                        } else {
                            String msg = jsonObject.getString("Message");
                            showToast(msg);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        showToast(getString(R.string.notSavedTryAgain));
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                showToast(res);
                hideProgress();
            }
        });
    }

    /**
     * Fills one object and overwrites it for each checked student. The result holds the values
     * shared by all rows (book, class, school, IP, date, CrudBy) plus the IDs of the last checked
     * student. With no student checked, every field keeps its default. getXMLString takes only the
     * shared values from it and reads each student's IDs from the adapter itself.
     */
    private DistributedBooksToStudent getDetail() {
        DistributedBooksToStudent distributedBook = new DistributedBooksToStudent();
        List<ViewStudentAtSchool> addDetail = adapter.getStudentList();
        for (int i = 0; i < addDetail.size(); i++) {
            ViewStudentAtSchool data = addDetail.get(i);
            if (data.isChecked()) {
                distributedBook.setAdmissionId(data.getAdmissionId());
                distributedBook.setSamagraId(data.getSamagraId());
                distributedBook.setBookId(viewBookAtSchool.getBookId());
                distributedBook.setClassId(viewBookAtSchool.getClassId());
                distributedBook.setYearId(1);
                distributedBook.setSchoolId(viewBookAtSchool.getSchoolId());
                distributedBook.setIP_Address(getLocalIpAddress());
                // CrudBy is the logged user's school ID as text.
                distributedBook.setCrud_By("" + loggedUser.getSchoolID());
                distributedBook.setDateOfDistribute(binding.distributedDate.getText().toString());
            }
        }
        return distributedBook;
    }

    /**
     * Called with true only from the SUCCESS branch, so this screen always shows the server-saved
     * message.
     */
    private void saveLocally(boolean isOnlineSaved) {

        try {
            DistributedBooksToStudent distributedBook = getDetail();
            //save to xml
            try {
                //Save XML
                File directory = getFilesDir();
                // Each save overwrites the same bookOrderDetail.xml in the app's internal files
                // directory.
                File newFile = new File(directory.getPath() + "/bookOrderDetail.xml");
                Serializer serializer = new Persister();
                serializer.write(distributedBook, newFile);
                // Reading the file back serves only the log line below. Failures in this block are
                // caught here, so the toast and finish still run.
                Object dataChain = serializer.read(Object.class, newFile);
                Log.d("TAGGGG", dataChain.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            showToast(isOnlineSaved
                    ? getString(R.string.savedOnServer)
                    : getString(R.string.savedOnPhone));

            // Tells the starting activity the distribution was saved; the intent carries no
            // extras.
            setResult(RESULT_OK, new Intent());
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            showToast(getString(R.string.notSavedTryAgain));
        }
    }

    /**
     * Builds a ROOT element with one empty ROWS element per checked student, every value carried
     * as an attribute. Two checked students give two ROWS elements with the same book, class,
     * school, IP, CrudBy and date but their own admission and Samagra IDs.
     */
    private String getXMLString(DistributedBooksToStudent distributedBook) {

        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startTag("", "ROOT");
            List<ViewStudentAtSchool> addDetail = adapter.getStudentList();
            for (int i = 0; i < addDetail.size(); i++) {
                ViewStudentAtSchool data = addDetail.get(i);
                if (data.isChecked()) {

                    serializer.startTag("", "ROWS");
                    serializer.attribute("", "AdmissionId", String.valueOf(data.getAdmissionId()));
                    serializer.attribute("", "SamagraId", String.valueOf(data.getSamagraId()));
                    serializer.attribute("", "BookId", String.valueOf(distributedBook.getBookId()));
                    serializer.attribute("", "ClassId", String.valueOf(distributedBook.getClassId()));
                    // YearId comes from the current session, not from the object's yearId field.
                    serializer.attribute("", "YearId", String.valueOf(MyApplication.getSession().getSessionID()));
                    serializer.attribute("", "EducationSchoolId", String.valueOf(distributedBook.getSchoolId()));
                    serializer.attribute("", "IPAddress", String.valueOf(distributedBook.getIP_Address()));
                    serializer.attribute("", "CrudBy", String.valueOf(distributedBook.getCrud_By()));
                    serializer.attribute("", "DateOfDistribution", String.valueOf(distributedBook.getDateOfDistribute()));
                    Log.d("TAG123", serializer.toString());
                    serializer.endTag("", "ROWS");
                }
            }
            serializer.endTag("", "ROOT");
            serializer.endDocument();
            String xml = writer.toString();
            Log.d("TAG123", xml);

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // On a serializer exception, the text written so far is returned and sent as is.
        return writer.toString();
    }
}
