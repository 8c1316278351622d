/*
 * Lists the consignee's textbook orders for the session id held by MyApplication, optionally
 * narrowed by class, medium, subject and book type. onCreate binds the layout, loads the logged-in
 * user, then requests orders with every filter id at 0; tapping the header opens the inherited
 * filter, and applying or resetting it issues a new request. Each request posts the ids to the
 * service, and its success handler turns the positional rows into ViewOrder objects, attaching a
 * new adapter or showing a no-data toast.
 */
package in.nic.bhopal.ttds.activity.module.consignee;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.module.BookTypeClassSubjectFilterActivity;
import in.nic.bhopal.ttds.adapters.ViewOrdersAdapter;
import in.nic.bhopal.ttds.database.entities.DDL;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.database.entities.Medium;
import in.nic.bhopal.ttds.database.entities.ViewOrder;
import in.nic.bhopal.ttds.databinding.ActivityViewOrdersBinding;
import in.nic.bhopal.ttds.helper.AppConstant;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.helper.MyApplication;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Inherits the filter dialog and the selectedClassObj, slectedMediumObj, selectedSubjectObj and
 * selectedType fields from BookTypeClassSubjectFilterActivity, and overrides its onApplyFilter and
 * onResetFilter callbacks.
 */
public class ViewOrdersActivity extends BookTypeClassSubjectFilterActivity {
    ActivityViewOrdersBinding binding;
    ViewOrdersAdapter adapter;
    List<ViewOrder> viewOrderList;
    LoggedUser loggedUser;

    /**
     * Initial filter ids used only by the first load in populateUI; nothing shown here changes
     * them.
     */
    int selectedClass = 0;
    int selectedMedium = 0;
    int selectedSubject = 0;
    int selectedBookTypeId = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_orders);
        // Must be loaded before populateUI, since getViewOrders reads its consignee id.
        loggedUser = applicationDB.loggedUserDAO().get();
        initializeViews();

        populateUI();
        binding.header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilter();
            }
        });

    }

    private void populateUI() {
        // getViewOrders only starts the request, so fillList runs before any response arrives; the
        // response handler builds and shows the list itself.
        getViewOrders(selectedClass, selectedMedium, selectedSubject, selectedBookTypeId);
        fillList();
    }

    private void clearList() {
        binding.recyclerView.setAdapter(null);
    }

    /**
     * Shows viewOrderList if it has entries, otherwise empties the view; it fetches nothing.
     */
    private void fillList() {
        if (!ListUtil.isEmpty(viewOrderList)) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.recyclerView.setLayoutManager(layoutManager);
            adapter = new ViewOrdersAdapter(this, viewOrderList);
            binding.recyclerView.setAdapter(adapter);
        } else {
            clearList();
        }

    }

    private void initializeViews() {
        setActionBar();
    }

    public void getViewOrders(int classId, int mediumId, int subjectId, int bookTypeId) {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("ConsigneeId", loggedUser.getConsigneeId());
        params.put("ClassId", classId);
        params.put("MediumId", mediumId);
        params.put("SubjectId", subjectId);
        params.put("Year_ID", MyApplication.getSession().getSessionID());
        params.put("ServiceCode", "YOUR_VIEW_ORDERS_SERVICE_CODE");
        params.put("BooktypeID", bookTypeId);
        // Logs the full request parameters, including the consignee id, under the debug tag.
        Log.d("TAGGGG", params.toString());
        client.setTimeout(2 * 60 * 1000);

        showProgress();
        client.post(AppConstant.View_orders_of_textbooks,
                params, new TextHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, String res) {
                        hideProgress();

                        if (res != null) {
                            try {
                                JSONObject object = new JSONObject(res);
                                Log.d("TAGGGGG123", res);
                                // fails the parse when the response has no column header
                                object.getJSONArray("columns");
                                JSONArray listArray = object.getJSONArray("rows");
                                // Replaced on each successful response, so rows from an earlier
                                // filter are discarded.
                                viewOrderList = new ArrayList<>();
                                for (int i = 0; i < listArray.length(); i++) {
                                    JSONArray itemArray = listArray.getJSONArray(i);
                                    Log.d("TAGGGGG123", listArray.toString());
                                    ViewOrder viewOrder = new ViewOrder();
                                    // Cells 0 to 5 use opt reads and fall back to default values
                                    // when a cell is absent or unconvertible.
                                    viewOrder.setConsigneeID(itemArray.optInt(0));
                                    viewOrder.setOrderDate(itemArray.optString(1));
                                    viewOrder.setOrderNo(itemArray.optString(2));
                                    viewOrder.setClassId(itemArray.optInt(3));
                                    viewOrder.setBookId(itemArray.optInt(4));
                                    viewOrder.setNoOfOrders(itemArray.optInt(5));
                                    // Unlike the opt reads above, getInt throws for a missing or
                                    // non-numeric medium or subject cell, which sends the whole
                                    // response to the catch block and shows no orders.
                                    viewOrder.setMediumId(itemArray.getInt(6));
                                    viewOrder.setSubjectId(itemArray.getInt(7));

                                    viewOrderList.add(viewOrder);
                                }

                                // An empty rows array gives the no-data toast and a cleared list.
                                if (!ListUtil.isEmpty(viewOrderList)) {
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                    binding.recyclerView.setLayoutManager(layoutManager);
                                    ViewOrdersAdapter adapter = new ViewOrdersAdapter(ViewOrdersActivity.this, viewOrderList);
                                    binding.recyclerView.setAdapter(adapter);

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
                        showToast(res);
                        hideProgress();
                    }
                });
    }

    @Override
    public void onApplyFilter(DDL selectedClass, Medium medium, DDL subject, DDL bookType) {
        // The choices are stored in the inherited fields, then each null choice is sent as id 0;
        // for example class value 6 with no medium, subject or type sends ClassId 6 and 0 for the
        // other three. The medium id comes from its iD field, the others from getValue.
        this.selectedClassObj = selectedClass;
        this.slectedMediumObj = medium;
        this.selectedSubjectObj = subject;
        this.selectedType =bookType;
        getViewOrders(selectedClassObj != null ? selectedClassObj.getValue() : 0, slectedMediumObj != null ? slectedMediumObj.iD : 0, selectedSubjectObj != null ? selectedSubjectObj.getValue() : 0, selectedType != null ? selectedType.getValue() : 0);
    }

    @Override
    public void onResetFilter() {
        // Requests again with all four ids at 0, the same values as the first load; the stored
        // filter objects are left unchanged.
        getViewOrders( 0, 0, 0, 0);
    }
}
