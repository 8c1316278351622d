/*
 * Lets a teacher pick one of their schools and a class, posts both to a remote service, and lists
 * the returned students in a vertical RecyclerView. onCreate attaches the spinner listeners before
 * filling the spinners from the local database, so the spinners' selection callbacks set
 * selectedSchool and selectedClass. The button checks the login flag read at start, then checks
 * that both ids are nonzero, and only then calls viewStudent. The response handler rebuilds the
 * student list, then either installs a fresh adapter or clears the view and shows a dialog.
 */
package in.nic.bhopal.ttds.activity.module.teacher.book_distribution_mgmt;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.BaseActivity;
import in.nic.bhopal.ttds.activity.LoginActivity;
import in.nic.bhopal.ttds.adapters.teacher.ViewAllStudentInClassAdapter;
import in.nic.bhopal.ttds.database.entities.DDL;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.database.entities.School;
import in.nic.bhopal.ttds.database.entities.ViewAllStudentAtClass;
import in.nic.bhopal.ttds.databinding.ActivityStudentsInSchoolBinding;
import in.nic.bhopal.ttds.helper.AppConstant;
import in.nic.bhopal.ttds.helper.DDLHelper;
import in.nic.bhopal.ttds.helper.DialogUtil;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.helper.MyApplication;
import in.nic.bhopal.ttds.helper.SpinnerUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ViewAllStudentInClassActivity extends BaseActivity {
    /**
     * Read only once, in initializeViews, from shared preferences; onResume does not re-read it,
     * so a login made while this screen stays open is not picked up here.
     */
    private boolean isLoggedIn;
    ActivityStudentsInSchoolBinding binding;
    LoggedUser loggedUser;
    List<School> mArrayListSchool;
    List<ViewAllStudentAtClass> mArrayListViewStudent = new ArrayList<>();
    List<DDL> classes;
    /**
     * 0 means "nothing chosen"; the button handler treats a 0 in either field as a missing choice.
     */
    int selectedSchool, selectedClass;
    ViewAllStudentInClassAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_students_in_school);
        initializeViews();
        setListener();
        // populateSchools dereferences loggedUser, so this load must happen before it.
        loggedUser = applicationDB.loggedUserDAO().get();
        populateSchools();
        fillClass();
    }

    private void populateSchools() {

        // Schools are filtered by the employee and the current session id. An empty result leaves
        // the spinner without an adapter, so selectedSchool stays 0 and the button only shows the
        // choose-school toast.
        mArrayListSchool = applicationDB.schoolDAO().getAll(loggedUser.getEmployeeID(), MyApplication.getSession().getSessionID());
        if (!ListUtil.isEmpty(mArrayListSchool)) {
            ArrayAdapter<School> adapter = new ArrayAdapter<>(getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, mArrayListSchool);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spinSchool.setAdapter(adapter);
        } else {
            binding.spinSchool.setAdapter(null);
        }

    }

    private void setListener() {
        binding.spinSchool.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The school adapter has no hint row, so position indexes mArrayListSchool
                // directly, unlike the class spinner.
                selectedSchool = mArrayListSchool.get(position).getSchoolId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.spinClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position 0 is the "select class" hint entry
                if (position != 0) {
                    // fillClass inserted the hint at index 0, so position maps straight into
                    // classes; e.g. position 2 is the second real class.
                    selectedClass = classes.get(position).value;
                } else {
                    selectedClass = 0;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.btnViewBooks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: login, then school, then class. With school 0 and a class
                // set, only the school toast appears and no request is sent.
                if (!isLoggedIn) {
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    startActivity(intent);
                } else if (selectedSchool == 0) {
                    showToast("कृपया विद्यालय चुनें");

                } else if (selectedClass == 0) {
                    showToast("कृपया कक्षा चुनें");

                } else {
                    viewStudent(selectedSchool, selectedClass);

                }
            }
        });
    }

    private void initializeViews() {
        setActionBar();
        isLoggedIn = sharedpreferences.getBoolean("IS_LOGGED_IN", false);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Posts school, class, service code and session year as form parameters. Progress is shown
     * before the post and hidden in both callbacks.
     */
    public void viewStudent(int SchoolId, int classId) {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("SchoolId", SchoolId);
        params.put("ClassId", classId);
        params.put("ServiceCode", "YOUR_SERVICE_CODE_VIEW_STUDENTS");
        params.put("Year_ID", MyApplication.getSession().getSessionID());

        // 120000 ms is a two-minute timeout.
        client.setTimeout(120000);
        showProgress();
        client.post(AppConstant.view_StudentsInSchool, params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {
                hideProgress();
                // A null body only hides progress, and any previously shown list stays on screen.
                if (res != null) {
                    JSONObject obj = null;
                    try {
                        obj = new JSONObject(res);
                        Log.d("TAGGGGG123",  res);
                        // DATA1 holds a JSON string that is parsed a second time into a table of
                        // columns and rows. columns is fetched only so that a missing key throws
                        // into the catch.
                        String data = obj.getString("DATA1");
                        obj = new JSONObject(data);
                        obj.getJSONArray("columns");
                        JSONArray rows = obj.getJSONArray("rows");
                        // The list is replaced rather than appended, so each search shows only its
                        // own result.
                        mArrayListViewStudent = new ArrayList<>();
                        // Each row is a positional array: 0 id, 1 name, 2 father's name, 3
                        // distribution date, 4 books. The opt readers give 0 or "" for a missing
                        // cell instead of throwing.
                        for (int i = 0; i < rows.length(); i++) {
                            JSONArray row = rows.getJSONArray(i);
                            Log.d("TAGGGGG123",  rows.toString());
                            ViewAllStudentAtClass student = new ViewAllStudentAtClass();
                            student.setSamagraId(row.optInt(0));
                            student.setFatherName(row.optString(2));
                            student.setName(row.optString(1));
                            student.setDateOfDistribute(row.optString(3));
                            student.setBooks(row.optString(4));
                            mArrayListViewStudent.add(student);
                        }
                        if (!ListUtil.isEmpty(mArrayListViewStudent)) {
                            LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
                            llm.setOrientation(RecyclerView.VERTICAL);
                            binding.recyclerView.setLayoutManager(llm);
                            adapter = new ViewAllStudentInClassAdapter(
                                    ViewAllStudentInClassActivity.this, mArrayListViewStudent);
                            binding.recyclerView.setAdapter(adapter);
                        } else {
                            // Zero rows, e.g. an empty rows array, lead here: a dialog, then the
                            // old list is removed from view.
                            DialogUtil.showDialog(ViewAllStudentInClassActivity.this, "Students", "आपके द्वारा चुनी हुई कक्षा में कोई छात्र उपलब्ध नहीं", 0);
                            clearList();
                        }
                    } catch (Exception e) {
                        // Any parse failure removes the shown list and reports noDataFound rather
                        // than leaving stale rows.
                        e.printStackTrace();
                        clearList();
                        showToast(getString(R.string.noDataFound));
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                // The toast shows the raw response body text as given by the library.
                showToast(res);
                hideProgress();
            }
        });
    }

    /**
     * Only detaches the adapter; mArrayListViewStudent keeps its contents until the next
     * successful response.
     */
    private void clearList() {
        binding.recyclerView.setAdapter(null);
    }

    private void fillClass() {
        classes = applicationDB.ddldao().getAll(DDLHelper.MSR_Class);
        if (!ListUtil.isEmpty(classes)) {
            // The hint row is added only when classes exist, shifting every real class up by one
            // to match the position check in the listener.
            classes.add(0, new DDL("कक्षा चुनें"));
            SpinnerUtil.fillSpinner(this, binding.spinClass, classes);
        } else {
            binding.spinClass.setAdapter(null);
        }
    }

}
