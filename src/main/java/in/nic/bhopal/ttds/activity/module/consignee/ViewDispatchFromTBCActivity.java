/*
 * Shows one consignment dispatch that the launching screen passes in the intent: its challan,
 * truck, status and totals go into header text views, then the dispatch's item rows are fetched
 * from the web service and listed. onCreate binds the views, loads the logged-in user from the
 * local database and reads the dispatch extra before initializeViews and getViewDispatchItems use
 * them, so that order must hold. The request runs asynchronously; its success handler parses the
 * positional rows into ViewDispatchItem objects and either attaches a new adapter or shows a
 * no-data toast and empties the list.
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
import in.nic.bhopal.ttds.adapters.ViewDispatchItemAdapter;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.database.entities.ViewConsignmentDispatches;
import in.nic.bhopal.ttds.database.entities.ViewDispatchItem;
import in.nic.bhopal.ttds.helper.AppConstant;
import in.nic.bhopal.ttds.helper.ListUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * applicationDB, sharedpreferences, setActionBar and the progress and toast helpers used below are
 * inherited, not declared here.
 */
public class ViewDispatchFromTBCActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;


    /**
     * Rebuilt from scratch on each successful response and null until the first one is parsed.
     */
    List<ViewDispatchItem> viewDispatchItemList;

    /**
     * Dispatch passed in the intent under "DispatchItemDetails"; its id keys the item request and
     * its other fields fill the header.
     */
    ViewConsignmentDispatches viewConsignmentDispatches;

    private boolean isLoggedIn;

    @BindView(R.id.consignmentTruckNumber)
    TextView consignmentTruckNumber;
    @BindView(R.id.consignmentChallanNo)
    TextView challanNumber;
    @BindView(R.id.statusMessage)
    TextView statusMessage;
    @BindView(R.id.textNoBook)
    TextView textNoBooks;
    @BindView(R.id.textNoBundle)
    TextView textNoBundle;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.textBundle)
    TextView textViewBundle;
    @BindView(R.id.textBooks)
    TextView textViewBooks;

    @BindView(R.id.recyclerViewDispatchItems)
    RecyclerView recyclerView;
    /**
     * Read once in onCreate from the local database; its consignee id is sent with each request.
     */
    LoggedUser loggedUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_dispatch);
        ButterKnife.bind(this);
        loggedUser = applicationDB.loggedUserDAO().get();

        // The extra must be present and must be a ViewConsignmentDispatches, since initializeViews
        // and the request read it without a null check.
        viewConsignmentDispatches = (ViewConsignmentDispatches) getIntent().getSerializableExtra("DispatchItemDetails");

        initializeViews();
        getViewDispatchItems(viewConsignmentDispatches.getDispatchId());

    }

    private void clearList() {
        // Removing the adapter empties the visible list without touching viewDispatchItemList.
        recyclerView.setAdapter(null);
    }

    private void initializeViews() {
        setActionBar();
        isLoggedIn = sharedpreferences.getBoolean("IsAuthenticated", false);

        // Challan number and dispatch date share one line, separated by two spaces.
        challanNumber.setText("चालान नंबर : " + viewConsignmentDispatches.getChallanNo() + "  " + viewConsignmentDispatches.getDateofDispatch());
        consignmentTruckNumber.setText("ट्रक नंबर : " + viewConsignmentDispatches.getTruckNumber());
        statusMessage.setText("स्टैटस : " + viewConsignmentDispatches.getStatusMsg());
        // Concatenating with a string turns the count into text, so setText shows the number
        // itself whatever type the getter returns.
        textNoBooks.setText("" +viewConsignmentDispatches.getNoOfBooks());
        textNoBundle.setText(" " +viewConsignmentDispatches.getNoOfBundles());
        textView.setText("चालान से प्राप्त पुस्तकों की सूची");
        textViewBundle.setText("बन्डल");
        textViewBooks.setText("बुक्स");

    }

    /**
     * dispatchId is sent as DispatchId; the response lists the items of that one dispatch.
     */
    public void getViewDispatchItems(int dispatchId) {
        // A new client is made per call; the timeout below, 2 * 60 * 1000 = 120000 ms, applies
        // only to this request.
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("ConsigneeId", loggedUser.getConsigneeId());
        params.put("DispatchId", dispatchId);
        params.put("ServiceCode", "YOUR_DISPATCH_ITEM_SERVICE_CODE");
        client.setTimeout(2 * 60 * 1000);

        // The progress indicator stays up until onSuccess or onFailure hides it.
        showProgress();
        client.post(AppConstant.View_consignment_dispatch_Item,
                params, new TextHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, String res) {
                        hideProgress();

                        // A null body leaves the list as it was, with only the progress hidden.
                        if (res != null) {
                            try {
                                JSONObject object = new JSONObject(res);
                                Log.d("TAGGGGG", res.toString());
                                // fails the parse when the response has no column header
                                object.getJSONArray("columns");
                                // Each row is a JSON array read by position, not by field name.
                                JSONArray listArray = object.getJSONArray("rows");
                                viewDispatchItemList = new ArrayList<>();
                                for (int i = 0; i < listArray.length(); i++) {
                                    JSONArray itemArray = listArray.getJSONArray(i);
                                    Log.d("TAGGGGG", listArray.toString());
                                    ViewDispatchItem viewDispatchItem = new ViewDispatchItem();
                                    // optInt and optString return default values for a missing or
                                    // unconvertible cell, so a short row still yields an item; for
                                    // example a row whose cells 10 and 11 hold 4 and 200 becomes
                                    // an item of 4 bundles and 200 books.
                                    viewDispatchItem.setConsigneeId(itemArray.optInt(0));
                                    viewDispatchItem.setDispatchDetailId(itemArray.optInt(1));
                                    viewDispatchItem.setDispatchId(itemArray.optInt(2));
                                    viewDispatchItem.setChllanNum(itemArray.optString(3));
                                    viewDispatchItem.setTruckNum(itemArray.optString(4));
                                    viewDispatchItem.setDateOFReceipt(itemArray.optString(5));
                                    viewDispatchItem.setBookid(itemArray.optInt(6));
                                    viewDispatchItem.setClassId(itemArray.optInt(7));
                                    viewDispatchItem.setMediumId(itemArray.optInt(8));
                                    viewDispatchItem.setSubjectId(itemArray.optInt(9));
                                    viewDispatchItem.setNoOfBundles(itemArray.optInt(10));
                                    viewDispatchItem.setNoOfBooks(itemArray.optInt(11));
                                    viewDispatchItem.setDamagedBundles(itemArray.optInt(12));
                                    viewDispatchItem.setShortSupply(itemArray.optInt(13));

                                    viewDispatchItemList.add(viewDispatchItem);
                                }
                                // An empty rows array reaches the else branch, giving the no-data
                                // toast and a cleared list.
                                if(!ListUtil.isEmpty(viewDispatchItemList)) {
                                    // A fresh layout manager and adapter are set on every
                                    // successful load, replacing any earlier ones.
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                    recyclerView.setLayoutManager(layoutManager);
                                    ViewDispatchItemAdapter adapter = new ViewDispatchItemAdapter(ViewDispatchFromTBCActivity.this, viewDispatchItemList);
                                    recyclerView.setAdapter(adapter);

                                }else{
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
                        // The server's error body becomes the toast text.
                        showToast(res);
                        hideProgress();
                    }
                });
    }
}
