/*
 * Lets the user pick a recipient category (student, teacher, school or others) and opens
 * BookTypeListActivity with Recipient_Type 1 to 4. On creation it makes sure the logged-in
 * employee's schools for the current session are stored locally, downloading them from
 * AppConstant.Get_School when the school table has no row for that employee and session. The
 * downloaded rows are tagged with the same employee and session IDs that isSchoolDownloaded counts
 * by, so a successful non-empty download stops later ones. Master-data callbacks arrive through
 * DataDownloadStatus, and only the Get_Masters completion is acted on.
 */
package in.nic.bhopal.ttds.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.module.MasterDataActivity;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.database.entities.School;
import in.nic.bhopal.ttds.databinding.ActivitySelectBeneficiaryBinding;
import in.nic.bhopal.ttds.helper.AppConstant;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.helper.MyApplication;
import in.nic.bhopal.ttds.services.DataDownloadStatus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SelectBeneficiaryActivity extends MasterDataActivity implements DataDownloadStatus, View.OnClickListener {
    private static final String TAG = "SelectBeneficiaryActivity";
    ActivitySelectBeneficiaryBinding binding;
    LoggedUser loggedUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_beneficiary);
        loggedUser = applicationDB.loggedUserDAO().get();
        initializeViews();
        setListener();
        // Unlike the list screens, no network check is made before this request.
        downloadEmployeeSchools();
    }

    private void downloadEmployeeSchools() {
        if (!isSchoolDownloaded()) {
            getSchool();
        }
    }


    private void setListener() {
        binding.student.setOnClickListener(this);
        binding.teacher.setOnClickListener(this);
        binding.school.setOnClickListener(this);
        binding.others.setOnClickListener(this);
    }


    private void initializeViews() {
        setActionBar();
    }

    public void getSchool() {
        AsyncHttpClient mClient = new AsyncHttpClient();
        RequestParams mParams = new RequestParams();
        // The session must already be set in MyApplication, as HomeWallActivity.onSessionSelect
        // does; the same session ID is used here, in each stored row and in isSchoolDownloaded.
        mParams.put("EmployeeId", loggedUser.getEmployeeID());
        mParams.put("ServiceCode", "<SERVICE_CODE>");
        mParams.put("Year_ID", MyApplication.getSession().getSessionID());
        // 120 seconds; the progress indicator stays up until onSuccess or onFailure hides it.
        mClient.setTimeout(120 * 1000);
        showProgress();
        mClient.post(AppConstant.Get_School, mParams, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                hideProgress();
                // A null body does nothing: no rows are stored and no message is shown.
                if (response != null) {
                    // Parse errors are printed and shown to the user, no rows are stored,
                    // and the download is retried on the next visit.
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // the response must carry a column list even though only the rows are read
                        jsonObject.getJSONArray("columns");
                        JSONArray resultantRows = jsonObject.getJSONArray("rows");
                        List<School> schools = new ArrayList<>();
                        for (int i = 0; i < resultantRows.length(); i++) {
                            // Each row is a positional array: index 0 is the school ID and index 1
                            // its name; optInt and optString fall back to defaults instead of
                            // throwing when a cell is missing.
                            JSONArray row = resultantRows.getJSONArray(i);

                            School school = new School();
                            school.setSchoolId(row.optInt(0));
                            school.setSchoolName(row.optString(1));
                            // Stamped with the request keys so the count in isSchoolDownloaded
                            // matches these rows.
                            school.setEmployeeId(loggedUser.getEmployeeID());
                            school.setYearId(MyApplication.getSession().getSessionID());
                            schools.add(school);
                        }
                        // An empty rows array stores nothing, so the count stays 0 and the
                        // download runs again on the next visit.
                        if (!ListUtil.isEmpty(schools)) {
                            applicationDB.schoolDAO().insert(schools);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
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
        // Only the master-data completion gives feedback; the other callbacks do nothing here.
        if (task == EnumUtil.ApiTask.Get_Masters) {
            showToast("मास्टर डाटा सफलता पूर्वक डाउनलोड हो गया है");
        }
    }

    @Override
    public void error(String err, EnumUtil.ApiTask task) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.student:
                if (isMasterDownloaded()) {
                    // The Recipient_Type values 1 to 4 are read by BookTypeListActivity and
                    // forwarded through ClassesActivity.
                    startActivity(new Intent(this, BookTypeListActivity.class).putExtra("Recipient_Type", 1));
                } else {
                    showToast(getString(R.string.downloadMasterDataFirst));
                }
                break;
            case R.id.teacher:
                // Unlike the other three categories, the teacher option opens without checking for
                // master data.
                startActivity(new Intent(this, BookTypeListActivity.class).putExtra("Recipient_Type", 2));
                break;
            case R.id.school:
                if (isMasterDownloaded()) {
                    startActivity(new Intent(this, BookTypeListActivity.class).putExtra("Recipient_Type", 3));
                } else {
                    showToast(getString(R.string.downloadMasterDataFirst));
                }
                break;
            case R.id.others:
                if (isMasterDownloaded()) {
                    startActivity(new Intent(this, BookTypeListActivity.class).putExtra("Recipient_Type", 4));
                } else {
                    showToast(getString(R.string.downloadMasterDataFirst));
                }
                break;
        }
    }

    private boolean isSchoolDownloaded() {
        int c = applicationDB.schoolDAO().getCount(loggedUser.getEmployeeID(), MyApplication.getSession().getSessionID());
        // Any positive count for this employee and session counts as downloaded.
        if (c > 0) {
            return true;
        } else {
            return false;
        }
    }
}
