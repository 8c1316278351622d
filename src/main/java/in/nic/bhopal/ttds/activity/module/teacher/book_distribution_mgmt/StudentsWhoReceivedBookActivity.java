/*
 * Lists the students already recorded as having received one book, passed in as a ViewBookAtSchool
 * under the "Data1" extra. onCreate posts school, class, book and session year to the distribution
 * register service. It parses the positional rows into ViewStudentAtSchool objects and shows them
 * through ViewStudentAdapter. The header line of class, title and medium code is built from the
 * local database, and nothing on this screen is edited or sent back.
 */
package in.nic.bhopal.ttds.activity.module.teacher.book_distribution_mgmt;

import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.BaseActivity;
import in.nic.bhopal.ttds.adapters.teacher.ViewStudentAdapter;
import in.nic.bhopal.ttds.database.entities.DDL;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.database.entities.Medium;
import in.nic.bhopal.ttds.database.entities.Title;
import in.nic.bhopal.ttds.database.entities.ViewBookAtSchool;
import in.nic.bhopal.ttds.database.entities.ViewStudentAtSchool;
import in.nic.bhopal.ttds.databinding.ActivityStudentsWhoReceivedBookBinding;
import in.nic.bhopal.ttds.helper.AppConstant;
import in.nic.bhopal.ttds.helper.DDLHelper;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.helper.MyApplication;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class StudentsWhoReceivedBookActivity extends BaseActivity {

    ActivityStudentsWhoReceivedBookBinding binding;
    ViewBookAtSchool viewBookAtSchool;
    List<ViewStudentAtSchool> mArrayListViewStudent = new ArrayList<>();
    /**
     * Built only when the response has at least one student.
     */
    ViewStudentAdapter adapter;
    LoggedUser loggedUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.
                setContentView(this, R.layout.activity_students_who_received_book);
        initializeViews();
        loggedUser = applicationDB.loggedUserDAO().get();
        // The key is "Data1", not the "Data" key the pending-distribution screen reads; the value
        // must be set before the two calls below use it.
        viewBookAtSchool= (ViewBookAtSchool) this.getIntent().getSerializableExtra("Data1");
        viewStudent(viewBookAtSchool.getSchoolId(),viewBookAtSchool.getBookId(),viewBookAtSchool.getClassId());
        fillUI();
    }

    private void fillUI() {
        Title title;
        DDL ddl;
        Medium medium;
        title = applicationDB.titleDAO().get(viewBookAtSchool.getBookId());
        ddl = applicationDB.ddldao().get(DDLHelper.MSR_Class, viewBookAtSchool.getClassId());
        medium = applicationDB.mediumDAO().get(viewBookAtSchool.getMediumId());
        // Class, title and medium code joined with "|", using the toString of the DDL and Title
        // entities.
        binding.bookDetail.setText(ddl+"|"+title+"|"+medium.getCode());
    }

    /**
     * Only the action bar is set up; this screen has no save or date controls.
     */
    private void initializeViews() {
        setActionBar();
    }

    /**
     * Same request shape as the pending-student lookup but without CurrentStock, and posted to the
     * distribution register service.
     */
    public void viewStudent(int schoolId,int bookId,int classId) {

        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams requestParams = new RequestParams();
        requestParams.put("SchoolId", schoolId);
        requestParams.put("ClassId", classId);
        requestParams.put("BookId", bookId);
        requestParams.put("ServiceCode", "YOUR_SERVICE_CODE");
        requestParams.put("Year_ID", MyApplication.getSession().getSessionID());

        Log.d("TAGGGG", requestParams.toString());

        // 120000 ms, a two-minute timeout.
        client.setTimeout(120000);
        showProgress();
        client.post(AppConstant.view_student_from_distribute_register, requestParams, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {
                hideProgress();
                if (res != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(res);

                        Log.d("TAGGGGG123", res);
                        // DATA1 is JSON inside a string and is parsed again.
                        String DATA1 = jsonObject.getString("DATA1");
                        JSONObject jsonResponse = new JSONObject(DATA1);
                        // Throws into the catch when the reply has no columns array; the array
                        // itself is not kept.
                        jsonResponse.getJSONArray("columns");
                        JSONArray rows = jsonResponse.getJSONArray("rows");

                        mArrayListViewStudent = new ArrayList<>();

                        // Positional row: 0 Samagra ID, 1 name, 2 father's name, 3 distribution
                        // date, 4 class ID. No admission ID or gender is read, and the checked
                        // flag is not set.
                        for (int i = 0; i < rows.length(); i++) {
                            JSONArray rowDetails = rows.getJSONArray(i);
                            Log.d("TAGGGGG123", rows.toString());
                            ViewStudentAtSchool student = new ViewStudentAtSchool();
                            student.setSamagraId(rowDetails.optInt(0));
                            student.setFatherName(rowDetails.optString(2));
                            student.setName(rowDetails.optString(1));
                            student.setDateOfDistribute(rowDetails.optString(3));
                            student.setClass_ID(rowDetails.optInt(4));

                            mArrayListViewStudent.add(student);
                        }
                        if (!ListUtil.isEmpty(mArrayListViewStudent)) {
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
                            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            binding.recyclerView.setLayoutManager(linearLayoutManager);
                            adapter = new ViewStudentAdapter(StudentsWhoReceivedBookActivity.this, mArrayListViewStudent);
                            binding.recyclerView.setAdapter(adapter);
                        } else {
                            showToast(getString(R.string.noDataFound));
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
                // Shows the raw response body from the server, then hides the progress dialog.
                showToast(res);
                hideProgress();
            }
        });

    }

    /**
     * Detaching the adapter empties the RecyclerView without touching mArrayListViewStudent.
     */
    private void clearList() {
        binding.recyclerView.setAdapter(null);
    }
}
