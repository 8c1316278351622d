/*
 * Home screen for the teacher role. On opening, it makes sure the schools assigned to the
 * logged-in employee for the current session are stored locally, downloading them once if none
 * are. It then routes clicks to the book-receipt, delivery and beneficiary screens. The delivery
 * and beneficiary screens open only after a parent-class check finds master data present;
 * otherwise a toast asks for the download first. Master-download results arrive through the
 * DataDownloadStatus callbacks, of which only completion of Get_Masters is acted on.
 */
package in.nic.bhopal.ttds.activity.module.teacher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.common.SelectBeneficiaryActivity;
import in.nic.bhopal.ttds.activity.module.MasterDataActivity;
import in.nic.bhopal.ttds.activity.module.teacher.book_received_mgmt.ManageBookReceiptActivity;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.database.entities.School;
import in.nic.bhopal.ttds.databinding.ActivityTeacherHomeBinding;
import in.nic.bhopal.ttds.helper.AppConstant;
import in.nic.bhopal.ttds.helper.DialogUtil;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.helper.MyApplication;
import in.nic.bhopal.ttds.services.DataDownloadStatus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TeacherHomeActivity extends MasterDataActivity implements DataDownloadStatus, View.OnClickListener {

    private static final String TAG = "TeacherHomeActivity";
    ActivityTeacherHomeBinding binding;
    LoggedUser loggedUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_teacher_home);
        // Loaded before downloadEmployeeSchools, which needs the employee id.
        loggedUser = applicationDB.loggedUserDAO().get();
        initializeViews();
        setListener();
        downloadEmployeeSchools();
    }

    /**
     * Skips the network call when at least one school row exists for this employee and session, so
     * schools are fetched once per employee and session.
     */
    private void downloadEmployeeSchools() {
        if (!isSchoolDownloaded())
            getSchool();
    }

    private void setListener() {
        binding.distributeBooksToStudents.setOnClickListener(this);
        binding.manageBooksReceipts.setOnClickListener(this);
        binding.viewbooksDeliveredAtBlockOffice.setOnClickListener(this);
        binding.viewbooksSchool.setOnClickListener(this);
    }

    private void initializeViews() {
        setActionBar();
    }

    /**
     * Posts the employee id, a service code and the current session year to Get_School, and turns
     * the tabular reply into School rows. Each row is an array: index 0 is the school id and index
     * 1 its name. For example, [101, "School A"] becomes school 101 named "School A", tagged with
     * this employee and session. optInt and optString give 0 or "" for missing cells instead of
     * throwing.
     */
    public void getSchool() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("EmployeeId", loggedUser.getEmployeeID());
        params.put("ServiceCode", "YOUR_SERVICE_CODE");
        params.put("Year_ID", MyApplication.getSession().getSessionID());
        client.setTimeout(120000);
        showProgress();
        client.post(AppConstant.Get_School, params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {
                hideProgress();
                if (res != null) {
                    try {
                        JSONObject object = new JSONObject(res);
                        // the response must carry a "columns" array
                        object.getJSONArray("columns");
                        // A missing "rows" array or a row that is not an array throws and lands in
                        // the catch below, which shows the no-data message.
                        JSONArray jsonArray1 = object.getJSONArray("rows");
                        List<School> list = new ArrayList<>();
                        for (int i = 0; i < jsonArray1.length(); i++) {
                            JSONArray jsonArray2 = jsonArray1.getJSONArray(i);
                            School detail = new School();
                            detail.setSchoolId(jsonArray2.optInt(0));
                            detail.setSchoolName(jsonArray2.optString(1));
                            detail.setEmployeeId(loggedUser.getEmployeeID());
                            detail.setYearId(MyApplication.getSession().getSessionID());
                            list.add(detail);
                        }
                        // Empty results are not inserted, so isSchoolDownloaded stays false and
                        // the download is tried again on the next opening.
                        if (!ListUtil.isEmpty(list))
                            applicationDB.schoolDAO().insert(list);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast(getString(R.string.noDataFound));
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

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void started(String msg, EnumUtil.ApiTask task) {

    }

    @Override
    public void completed(Object object, EnumUtil.ApiTask task) {
        // Other tasks are ignored; Get_Masters shows a fixed confirmation message.
        if (task == EnumUtil.ApiTask.Get_Masters) {
            showToast("मास्टर डाटा सफलता पूर्वक डाउनलोड हो गया हैं");
        }
    }

    @Override
    public void error(String err, EnumUtil.ApiTask task) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.distributeBooksToStudents:
                // Only shows a fixed notice in a dialog; no screen is opened.
                DialogUtil.showDialog(TeacherHomeActivity.this, getAppTitle(),
                        "एप्प के माध्यम से पुस्तक वितरण की प्रक्रिया जल्द शुरू की जाएगी।",
                        0);
                break;
            // Data binding generates the field manageBooksReceipts from this id, which is why the
            // listener set in setListener matches this case.
            case R.id.manage_books_receipts:
                startActivity(new Intent(TeacherHomeActivity.this, ManageBookReceiptActivity.class));
                break;
            case R.id.viewbooksDeliveredAtBlockOffice:
                // isMasterDownloaded comes from the parent class; the same check guards the next
                // case.
                if (isMasterDownloaded())
                    startActivity(new Intent(TeacherHomeActivity.this, ViewBooksDeliveredActivity.class));
                else
                    showToast(getString(R.string.downloadMasterDataFirst));
                break;
            case R.id.viewbooksSchool:
                if (isMasterDownloaded())
                    startActivity(new Intent(TeacherHomeActivity.this, SelectBeneficiaryActivity.class));
                else
                    showToast(getString(R.string.downloadMasterDataFirst));
                break;
        }
    }

    /**
     * True when the school table has at least one row for this employee and session year.
     */
    private boolean isSchoolDownloaded() {
        return applicationDB.schoolDAO().getCount(loggedUser.getEmployeeID(), MyApplication.getSession().getSessionID())
                > 0;
    }
}
