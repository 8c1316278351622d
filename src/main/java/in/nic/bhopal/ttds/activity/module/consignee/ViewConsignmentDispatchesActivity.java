/*
 * Lists the consignment dispatches of the logged-in consignee. onCreate reads the LoggedUser from
 * the local database and posts a request with its consignee id and the session id. Each row array
 * in the reply becomes a ViewConsignmentDispatches object, and the list is sorted and bound to the
 * recycler through ViewConsignmentAdapter. Tapping receive opens AcceptDispatchActivity through
 * receivedBookLauncher, and an OK result from it repeats the request; viewing books opens
 * ViewDispatchFromTBCActivity with no result expected. The toolbar search view passes its text to
 * the adapter's filter, and back first collapses an open search.
 */
package in.nic.bhopal.ttds.activity.module.consignee;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.BaseActivity;
import in.nic.bhopal.ttds.adapters.ViewConsignmentAdapter;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.database.entities.ViewConsignmentDispatches;
import in.nic.bhopal.ttds.databinding.ActivityViewConsignmentDispatchesBinding;
import in.nic.bhopal.ttds.helper.AppConstant;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.helper.MyApplication;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ViewConsignmentDispatchesActivity extends BaseActivity {


    /**
     * Layout binding, set once in onCreate; every method reaches the recycler through it.
     */
    ActivityViewConsignmentDispatchesBinding binding;
    LoggedUser loggedUser;
    /**
     * Replaced with a new list by each successful parse and read by fillList; it stays null until
     * the first reply has been parsed.
     */
    List<ViewConsignmentDispatches> viewConsignmentDispatchesList;
    /**
     * Set only when fillList has rows, so the search listener checks it for null before filtering.
     */
    ViewConsignmentAdapter adapter;
    /**
     * Assigned in onCreateOptionsMenu from the menu item's action view, and read again by
     * onBackPressed.
     */
    SearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_consignment_dispatches);
        // The consignee id sent with every request comes from this stored user, which is read once
        // and kept for the activity's lifetime.
        loggedUser = applicationDB.loggedUserDAO().get();
        initializeViews();
        getViewConsignmentDispatches();
    }

    @Override
    public void onBackPressed() {
        // An expanded search is closed first, so one back press collapses it and only the next one
        // leaves the screen.
        if (!searchView.isIconified()) {
            searchView.setIconified(true);
            searchView.onActionViewCollapsed();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Detaching the adapter empties the screen but leaves both the list field and the adapter
     * field unchanged.
     */
    private void clearList(){
        binding.recyclerView.setAdapter(null);
    }

    private void fillList() {
        if (!ListUtil.isEmpty(viewConsignmentDispatchesList)) {
            // The list is sorted through ListUtil before it is handed to the adapter, so rows
            // appear in that order.
            ListUtil.sort(viewConsignmentDispatchesList);
            // A fresh vertical layout manager and a fresh adapter are built on every fill, so a
            // reload replaces the old adapter with one over the new list.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            binding.recyclerView.setLayoutManager(layoutManager);
            adapter = new ViewConsignmentAdapter(this, viewConsignmentDispatchesList, new ViewConsignmentAdapter.DispatchOrderClickListener() {
                @Override
                public void receiveOrder(ViewConsignmentDispatches obj) {
                    // Receiving goes through the result launcher so that an OK from
                    // AcceptDispatchActivity reloads the dispatch list; the whole entity travels
                    // under "DispatchItemDetails".
                    Intent intent = new Intent(getApplicationContext(), AcceptDispatchActivity.class);
                    intent.putExtra("DispatchItemDetails",obj);
                    receivedBookLauncher.launch(intent);
                }

                @Override
                public void viewBooks(ViewConsignmentDispatches obj) {
                    // Viewing books uses plain startActivity, so returning from that screen never
                    // triggers a reload.
                    Intent intent = new Intent(getApplicationContext(), ViewDispatchFromTBCActivity.class);
                    intent.putExtra("DispatchItemDetails",obj);
                    startActivity(intent);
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
     * Registered as a field initializer, which AndroidX requires to happen before the activity
     * starts. Only RESULT_OK re-runs the request, so backing out of the accept screen leaves the
     * list as it was.
     */
    ActivityResultLauncher<Intent> receivedBookLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        getViewConsignmentDispatches();
                    }
                }
            });


    /**
     * Posts the consignee id, the session id as Year_ID and a fixed service code, with progress
     * shown until one of the two callbacks hides it. Each call creates its own client, with a
     * timeout of 2 × 60 × 1000 = 120000 ms.
     */
    public void getViewConsignmentDispatches() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("ConsigneeId", loggedUser.getConsigneeId());
        params.put("Year_ID", MyApplication.getSession().getSessionID());
        params.put("ServiceCode", "FFC3BCD3-89EF-4884-8095-B5CDA33D997D");
        client.setTimeout(2 * 60 * 1000); // 2 min timeout
        showProgress();
        client.post(AppConstant.View_consignment_dispatch, params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {
                hideProgress();
                // A null body does nothing beyond hiding the progress. A parse error is printed,
                // shows a no-data toast and clears the list.
                if (res != null) {
                    try {

                        JSONObject jsonObject = new JSONObject(res);
                        Log.d("TAGGGGG", res.toString());
                        // The result is discarded, but a reply lacking a "columns" array throws
                        // and ends in the catch block.
                        jsonObject.getJSONArray("columns");
                        // Each element of "rows" is itself an array, and its values are read by
                        // position rather than by name.
                        JSONArray jsonArray = jsonObject.getJSONArray("rows");
                        viewConsignmentDispatchesList = new ArrayList<>();
                        JSONArray jsonArray1;
                        for (int i = 0; i < jsonArray.length(); i++) {
                            jsonArray1 = jsonArray.getJSONArray(i);
                            Log.d("TAGGGGG123", jsonArray.toString());
                            ViewConsignmentDispatches orderDispatchObj = new ViewConsignmentDispatches();

                            // Missing positions fall back to optInt's 0 and optString's empty
                            // string. For a row [5, 12, "C-1", ...] the dispatch gets consignee id
                            // 5, dispatch id 12 and challan "C-1".
                            orderDispatchObj.setConsigneeId(jsonArray1.optInt(0));
                            orderDispatchObj.setDispatchId(jsonArray1.optInt(1));
                            orderDispatchObj.setChallanNo(jsonArray1.optString(2));
                            orderDispatchObj.setTruckNumber(jsonArray1.optString(3));
                            orderDispatchObj.setDateofDispatch(jsonArray1.optString(4));
                            orderDispatchObj.setDepotName(jsonArray1.optString(5));
                            orderDispatchObj.setNoOfBundles(jsonArray1.optInt(6));
                            orderDispatchObj.setNoOfBooks(jsonArray1.optInt(7));
                            orderDispatchObj.setDateOfReceipt(jsonArray1.optString(8));
                            orderDispatchObj.setStatusId(jsonArray1.optInt(9));
                            orderDispatchObj.setStatusMsg(jsonArray1.optString(10));


                            viewConsignmentDispatchesList.add(orderDispatchObj);
                        }
                        // An empty rows array only shows the no-data toast. Unlike the catch path,
                        // it leaves the recycler's current adapter in place.
                        if (viewConsignmentDispatchesList != null && viewConsignmentDispatchesList.size() > 0) {
                            fillList();
                        } else {
                            showToast(getString(R.string.noDataFound));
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
                // The failure body itself becomes the toast text, and progress is hidden after it.
                showToast(res);
                hideProgress();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem menuItem = menu.findItem(R.id.searchView);
        searchView = (androidx.appcompat.widget.SearchView) menuItem.getActionView();
        // The hint names the challan number, while the matching itself is done by the adapter's
        // filter.
        String hint = "Search by Challan No.";
        searchView.setQueryHint(hint);
        searchView.setOnQueryTextListener(new androidx.appcompat.widget.SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                Log.e("Main", " data search" + s);
                if (adapter != null) {
                    adapter.getFilter().filter(s);
                }
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Selecting the search item is reported as handled so it goes no further, and the action
        // view expands by itself.
        if (id == R.id.searchView) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


}
