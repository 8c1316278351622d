/*
 * Shows the textbook deliveries received by the logged-in consignee, narrowed by class, medium and
 * subject. getViewOrdersDeliverires posts the three ids together with the consignee id and session
 * id. It turns each row array into a ViewDeliveriesDetail, stores it through viewDeliveriesDAO and
 * binds the list to the recycler via ViewDeliveryAdapter. The inherited filter dialog, opened by
 * tapping the header, calls back into onApplyFilter or onResetFilter, which update the int ids and
 * request again. Reporting short supply or damage opens a form through a result launcher, and an
 * OK result repeats the request with the current ids.
 */
package in.nic.bhopal.ttds.activity.module.consignee;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.module.ClassSubjectFilterActivity;
import in.nic.bhopal.ttds.adapters.ViewDeliveryAdapter;
import in.nic.bhopal.ttds.database.entities.DDL;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.database.entities.Medium;
import in.nic.bhopal.ttds.database.entities.ViewDeliveriesDetail;
import in.nic.bhopal.ttds.databinding.ActivityViewDeliveriesBinding;
import in.nic.bhopal.ttds.helper.AppConstant;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.helper.MyApplication;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ViewDeliveryActivity extends ClassSubjectFilterActivity {

    ActivityViewDeliveriesBinding binding;
    LoggedUser loggedUser;
    ViewDeliveryAdapter adapter;
    /**
     * The three ids of the last request. They are 0 until onApplyFilter sets them and again after
     * onResetFilter, and both launchers resend them after an OK result.
     */
    int selectedClass = 0;
    int selectedMedium = 0;
    int selectedSubject = 0;
    /**
     * Rebuilt by each successful parse, and still null when populateUI first calls fillList.
     */
    List<ViewDeliveriesDetail> viewDeliveryDetailList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_deliveries);
        // The consignee id for every request comes from this user, read once at creation.
        loggedUser = applicationDB.loggedUserDAO().get();
        initializeViews();
        populateUI();
        // The header opens the inherited filter dialog, and its choices come back through
        // onApplyFilter or onResetFilter.
        binding.header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilter();
            }
        });
    }

    /**
     * Both launchers reload only on an OK result. They send the int fields, which onApplyFilter and
     * onResetFilter keep set to the ids of the last filter request.
     */
    ActivityResultLauncher<Intent> shortSupplyLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        getViewOrdersDeliverires(selectedClass, selectedMedium, selectedSubject);
                    }
                }
            });

    ActivityResultLauncher<Intent> damageBundleLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        getViewOrdersDeliverires(selectedClass, selectedMedium, selectedSubject);
                    }
                }
            });


    /**
     * The request is asynchronous, so fillList here runs before any reply. On first display the
     * list is still null, and clearList leaves the recycler empty until the response handler calls
     * fillList.
     */
    private void populateUI() {
        getViewOrdersDeliverires(selectedClass, selectedMedium, selectedSubject);
        fillList();
    }

    /**
     * Only detaches the adapter; the list and adapter fields keep their values.
     */
    private void clearList(){
        binding.recyclerView.setAdapter(null);
    }

    /**
     * Builds a new vertical layout manager and adapter on each call, replacing the previous ones,
     * and falls back to clearList when the list is null or empty.
     */
    private void fillList() {
        if (!ListUtil.isEmpty(viewDeliveryDetailList)) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            binding.recyclerView.setLayoutManager(layoutManager);
            adapter = new ViewDeliveryAdapter(this, viewDeliveryDetailList, new ViewDeliveryAdapter.DeliveryItemClickListener() {
                @Override
                public void reportShortSuppy(ViewDeliveriesDetail item) {
                    Intent intent = new Intent(getApplicationContext(), RegisterShortSupplyActivity.class);
                    intent.putExtra("Data", item);
                    shortSupplyLauncher.launch(intent);
                }

                @Override
                public void reportDamage(ViewDeliveriesDetail item) {
                    Intent intent = new Intent(getApplicationContext(), RegisterDamagedBundlesActivity.class);
                    intent.putExtra("Data", item);
                    damageBundleLauncher.launch(intent);
                }
            });
            binding.recyclerView.setAdapter(adapter);
        }else{
            clearList();
        }
    }



    private void initializeViews() {
        setActionBar();
    }

    /**
     * Sends the given ids, the consignee id, the session id as Year_ID and a fixed service code,
     * and a new client per call waits up to 120000 ms. Progress shows until one of the callbacks
     * hides it, and the id fields are not changed here.
     */
    public void getViewOrdersDeliverires(int classId, int mediumId, int subject) {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("ConsigneeId", loggedUser.getConsigneeId());
        params.put("ClassId", classId);
        params.put("MediumId", mediumId);
        params.put("SubjectId", subject);
        params.put("Year_ID", MyApplication.getSession().getSessionID());
        params.put("ServiceCode", "98C3BCD3-89EF-4884-8095-B5CDA33D997D");
        client.setTimeout(2 * 60 * 1000); // 2 min timeout
        showProgress();
        client.post(AppConstant.View_deliverires_of_textbooks, params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {
                hideProgress();
                if (res != null) {
                    try {

                        JSONObject jsonObject = new JSONObject(res);
                        Log.d("TAGGGGG", res.toString());
                        // The value is unused, but a response without "columns" throws, and the
                        // list is cleared with a toast.
                        jsonObject.getJSONArray("columns");
                        // Each row is an array read by position, so the column order in the reply
                        // has to match indexes 0 to 13 below.
                        JSONArray jsonArray = jsonObject.getJSONArray("rows");
                        viewDeliveryDetailList = new ArrayList<>();
                        JSONArray jsonArray1;
                        for (int i = 0; i < jsonArray.length(); i++) {
                            jsonArray1 = jsonArray.getJSONArray(i);
                            Log.d("TAGGGGG", jsonArray.toString());
                            ViewDeliveriesDetail viewDeliveryObj = new ViewDeliveriesDetail();

                            // Absent positions become 0 from optInt or an empty string from
                            // optString. A row starting [7, 301, 44, "CH-9"] yields consignee 7,
                            // detail id 301, challan id 44 and challan number "CH-9".
                            viewDeliveryObj.setConsigneeId(jsonArray1.optInt(0));
                            viewDeliveryObj.setDeliveryChallanDetailsId(jsonArray1.optInt(1));

                            viewDeliveryObj.setDeliveryChallanId(jsonArray1.optInt(2));
                            viewDeliveryObj.setChallan_no(jsonArray1.optString(3));
                            viewDeliveryObj.setTruck_number(jsonArray1.optString(4));
                            viewDeliveryObj.setDateOfReceipt(jsonArray1.optString(5));
                            viewDeliveryObj.setBookId(jsonArray1.optInt(6));
                            viewDeliveryObj.setClassId(jsonArray1.optInt(7));
                            viewDeliveryObj.setMediumId(jsonArray1.optInt(8));
                            viewDeliveryObj.setSubjectId(jsonArray1.optInt(9));
                            viewDeliveryObj.setBundles(jsonArray1.optInt(10));
                            viewDeliveryObj.setBooks(jsonArray1.optInt(11));
                            viewDeliveryObj.setDamagedBundles(jsonArray1.optInt(12));
                            viewDeliveryObj.setShortSupply(jsonArray1.optInt(13));

                            // Each row is written to the local database as it is parsed, before
                            // the list is bound. A parse error later in the loop leaves the
                            // earlier rows stored while the screen is cleared. Every reload
                            // inserts the rows again, and what happens to repeated rows rests with
                            // the DAO's insert.
                            applicationDB.viewDeliveriesDAO().insert(viewDeliveryObj);
                            viewDeliveryDetailList.add(viewDeliveryObj);
                        }
                        // An empty rows array clears the recycler as well as showing the toast, so
                        // an earlier filter's results do not stay on screen.
                        if (!ListUtil.isEmpty(viewDeliveryDetailList)) {
                            fillList();
                        } else {
                            showToast(getString(R.string.noDataFound));
                            clearList();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast(getString(R.string.noDataFound));
                        clearList();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                // The toast shows the failure body as given, and the list already on screen is
                // left as it was.
                showToast(res);
                hideProgress();
            }
        });
    }

    /**
     * Stores the chosen items in the inherited fields, then requests using the class value, the
     * medium iD and the subject value; a field left empty is sent as 0.
     */
    @Override
    public void onApplyFilter(DDL selectedClass, Medium medium, DDL subject) {
        this.selectedClassObj = selectedClass;
        this.slectedMediumObj = medium;
        this.selectedSubjectObj = subject;

        // For example, class value 6, no medium and subject value 3 give selectedClass 6,
        // selectedMedium 0 and selectedSubject 3, and those three are posted.
        this.selectedClass = selectedClassObj != null ? selectedClassObj.getValue() : 0;
        this.selectedMedium = slectedMediumObj != null ? slectedMediumObj.iD : 0;
        this.selectedSubject = selectedSubjectObj != null ? selectedSubjectObj.getValue() : 0;
        getViewOrdersDeliverires(this.selectedClass, this.selectedMedium, this.selectedSubject);
    }

    @Override
    public void onResetFilter() {
        // The request and the int ids are reset. The stored selected*Obj fields keep their last values.
        selectedClass = 0;
        selectedMedium = 0;
        selectedSubject = 0;
        // The literal zeros match the fields just reset, so a later OK from a report form reloads
        // with the same zeroed request.
        getViewOrdersDeliverires(0, 0, 0);
    }
}
