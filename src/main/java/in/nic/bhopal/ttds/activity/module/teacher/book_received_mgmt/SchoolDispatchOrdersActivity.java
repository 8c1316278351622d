/*
 * Fetches the current employee's school dispatch orders from the server and lists them; tapping
 * one opens its detail screen. The request posts the employee ID and the session year. Each entry
 * of the reply's "rows" array is a positional array that is mapped into a SchoolDispatchOrder and
 * appended to schoolDispatchOrders. fillList then sorts that list and binds a new adapter, or
 * shows a dialog when it is empty. The detail screen is started for a result, and an OK result
 * closes this screen as well.
 */
package in.nic.bhopal.ttds.activity.module.teacher.book_received_mgmt;

import android.content.Intent;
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
import in.nic.bhopal.ttds.adapters.teacher.DispatchOrderAdapter;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.database.entities.SchoolDispatchOrder;
import in.nic.bhopal.ttds.databinding.ActivitySchoolDipatchOrdersBinding;
import in.nic.bhopal.ttds.helper.AppConstant;
import in.nic.bhopal.ttds.helper.DialogUtil;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.helper.MyApplication;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SchoolDispatchOrdersActivity extends BaseActivity implements DispatchOrderAdapter.DispatchOrderClickListener {

    DispatchOrderAdapter adapter;
    ActivitySchoolDipatchOrdersBinding binding;

    /**
     * Shared state: the response handler appends to this list, and fillList sorts and displays it.
     * It is created once with the activity and is not recreated per response.
     */
    List<SchoolDispatchOrder> schoolDispatchOrders = new ArrayList<>();

    LoggedUser loggedUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_school_dipatch_orders);

        loggedUser = applicationDB.loggedUserDAO().get();

        initializeViews();

        getViewSchoolDispatchesOrders();

    }

    private void fillList() {
        if (!ListUtil.isEmpty(schoolDispatchOrders)) {
            // The list is sorted in place before the adapter is built, so the adapter receives the
            // items already in their final order.
            ListUtil.sort(schoolDispatchOrders);
            adapter = new DispatchOrderAdapter(this, schoolDispatchOrders);
            // The click callback is routed back to onDispatchOrderClick, which opens the detail
            // screen for the tapped order.
            adapter.setDispatchOrderClickListener(this::onDispatchOrderClick);
            binding.recyclerView.setAdapter(adapter);
        } else {
            // The adapter is removed before the dialog so that no earlier rows stay on screen
            // behind the "no orders" message.
            clearList();
            DialogUtil.showDialog(this, "Dispatch Orders", "शाला के कोई डिस्पेच ऑर्डर्स उपलब्ध नहीं", 1);

        }
    }

    @Override
    public void onBackPressed() {
        // Finishing without setResult leaves the result as RESULT_CANCELED for whatever started
        // this screen.
        finish();
    }

    private void clearList() {
        binding.recyclerView.setAdapter(null);
    }

    private void initializeViews() {
        setActionBar();
        // The layout manager is attached once here. fillList only swaps adapters, so it does not
        // need to set it again.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    public void getViewSchoolDispatchesOrders() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("EmployeeID", loggedUser.getEmployeeID());
        params.put("ServiceCode", "YOUR_DISPATCH_ORDERS_SERVICE_CODE");
        params.put("Year_ID", MyApplication.getSession().getSessionID());
        // 2 * 60 * 1000 = 120000 ms, a two-minute timeout for this request.
        client.setTimeout(2 * 60 * 1000);
        // The progress indicator is hidden again in both onSuccess and onFailure, so every
        // finished request clears it.
        showProgress();
        client.post(AppConstant.View_dispatch_order_for_school, params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String res) {
                hideProgress();
                if (res != null) {
                    try {
                        JSONObject jsnobject = new JSONObject(res);
                        Log.d("TAGGGGG", res.toString());
                        // This only checks that "columns" is present. If it is missing,
                        // JSONException is thrown and handled by the catch below, and no rows are
                        // added.
                        jsnobject.getJSONArray("columns");
                        JSONArray jsonArray = jsnobject.getJSONArray("rows");


                        for (int i = 0; i < jsonArray.length(); i++) {

                            // Each row is itself an array whose positions 0 to 8 map to the order
                            // fields below. optInt and optString return defaults for missing or
                            // mistyped cells instead of throwing, so a short row still produces an
                            // order.
                            JSONArray jsonArray1 = jsonArray.getJSONArray(i);
                            Log.d("TAGGGGG123", jsonArray.toString());

                            SchoolDispatchOrder schoolDispatchOrder = new SchoolDispatchOrder();
                            schoolDispatchOrder.setDispatchId(jsonArray1.optInt(0));
                            schoolDispatchOrder.setDateofDispatch(jsonArray1.optString(1));
                            schoolDispatchOrder.setNoOfBooks(jsonArray1.optInt(2));
                            schoolDispatchOrder.setVehicleNumber(jsonArray1.optString(3));
                            schoolDispatchOrder.setVehicleDriverName(jsonArray1.optString(4));
                            schoolDispatchOrder.setDriverMobileNumber(jsonArray1.optString(5));
                            schoolDispatchOrder.setStatusId(jsonArray1.optInt(6));
                            schoolDispatchOrder.setStatusMsg(jsonArray1.optString(7));
                            schoolDispatchOrder.setSchoolId(jsonArray1.optInt(8));

                            schoolDispatchOrders.add(schoolDispatchOrder);
                        }
                        // fillList runs after the loop even when there were zero rows; an empty
                        // list then takes the dialog branch.
                        fillList();
                    } catch (
                            Exception e) {
                        // Parse errors are logged and reported to the user. The progress indicator
                        // is already hidden.
                        e.printStackTrace();
                        showToast(getString(R.string.noDataFound));
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {

                // The response body of the failed request is shown as the toast text.
                showToast(res);
                hideProgress();

            }
        });
    }

    @Override
    public void onDispatchOrderClick(SchoolDispatchOrder dispatchOrder) {

        // The detail screen returns RESULT_OK only after its own receipt screen has returned
        // RESULT_OK.
        startActivityForResult(new Intent(this, SchoolDispatchOrderDetailActivity.class)
                .putExtra("DispatchItemDetails", dispatchOrder), 1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // A completed receipt closes this list too, so the user returns to the screen that
            // opened the orders list.
            finish();
        }
    }
}
