/*
 * Shows the list of book depots fetched from the server. onCreate loads the logged user, sets up
 * the toolbar and immediately posts the depot request. A successful response is parsed row by row
 * into ViewDepot objects and displayed in a vertical RecyclerView through ViewDepotAdapter. An
 * empty result clears the list and shows the no-data message.
 */
package in.nic.bhopal.ttds.activity.module.consignee;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.BaseActivity;
import in.nic.bhopal.ttds.adapters.ViewDepotAdapter;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.database.entities.ViewDepot;
import in.nic.bhopal.ttds.helper.AppConstant;
import in.nic.bhopal.ttds.helper.ListUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TBCDepotActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Replaced with a new list on each parsed response and null before the first one.
     */
    List<ViewDepot> viewDepotList;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private boolean isLoggedIn;
    LoggedUser loggedUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_depot_layout);
        ButterKnife.bind(this);
        loggedUser = applicationDB.loggedUserDAO().get();
        initializeViews();
        getViewDepots();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    private void clearList() {
        // Removing the adapter makes any rows from an earlier fill disappear.
        recyclerView.setAdapter(null);
    }

    private void fillList() {

        // A new layout manager and adapter are created on every fill rather than reused.
        if (!ListUtil.isEmpty(viewDepotList)) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            ViewDepotAdapter viewDepotAdapter = new ViewDepotAdapter(this, viewDepotList);
            recyclerView.setAdapter(viewDepotAdapter);
        } else {
            clearList();
            showToast(getString(R.string.noDataFound));
        }
    }


    private void initializeViews() {
        // The toolbar title shows the text returned by setVersion.
        toolbarTitle.setText(setVersion());
        setActionBar();
        isLoggedIn = sharedpreferences.getBoolean("IsAuthenticated", false);
    }

    public void getViewDepots() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("ServiceCode", "YOUR_SERVICE_CODE");
        // The timeout is 2 * 60 * 1000 = 120000 ms, two minutes.
        client.setTimeout(2 * 60 * 1000);
        showProgress();

        client.post(AppConstant.GET_DEPOT, params,
                new TextHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, String res) {
                        // Hide Progress Dialog
                        hideProgress();
                        if (res != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(res);
                                Log.d("TAGGGGG", res.toString());
                                // The response is a table of "columns" and "rows", and each row is
                                // read by position only. If either key is missing, a JSONException
                                // is thrown, logged and reported to the user, and the old list
                                // stays on screen.
                                JSONArray columnArray = jsonObject.getJSONArray("columns");
                                JSONArray rowsArray = jsonObject.getJSONArray("rows");
                                viewDepotList = new ArrayList<>();
                                // Each row is an array read by position: district id, address,
                                // email, incharge name and mobile. optInt gives 0 and optString
                                // gives an empty string for a missing or mismatched entry. For
                                // example, a row [12, "Main Road"] yields district 12 and that
                                // address, with the other three fields empty.
                                for (int row = 0; row < rowsArray.length(); row++) {
                                    JSONArray jsonArray1 = rowsArray.getJSONArray(row);
                                    Log.d("TAGGGGG", rowsArray.toString());
                                    ViewDepot depotlocation = new ViewDepot();
                                    depotlocation.setDistrictId(jsonArray1.optInt(0)); // 0-index
                                    depotlocation.setAddress(jsonArray1.optString(1)); // 1-index
                                    depotlocation.setEmail(jsonArray1.optString(2)); // 2-index
                                    depotlocation.setInchargeName(jsonArray1.optString(3));
                                    depotlocation.setMobileNo(jsonArray1.optString(4));
                                    viewDepotList.add(depotlocation);
                                }
                                fillList();
                            } catch (Exception e) {
                                e.printStackTrace();
                                showToast(getString(R.string.noDataFound));
                            }
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                        // Shows the response body and does not retry; the progress is hidden
                        // afterwards.
                        showToast(res);
                        hideProgress();
                    }
                });
    }
}
