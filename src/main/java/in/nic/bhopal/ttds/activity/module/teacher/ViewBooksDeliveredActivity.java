/*
 * Shows the books dispatched to the logged-in user's block, fetched from a server and filtered by
 * class, medium and subject. onCreate loads the logged user, then populateUI sends the first
 * request with no filter. Tapping the header opens the filter from ClassSubjectFilterActivity.
 * onApplyFilter and onResetFilter write the inherited selection fields and request again. Each
 * response is parsed from its "rows" arrays into ViewBooksBlock objects, which replace the list
 * shown in the RecyclerView.
 */
package in.nic.bhopal.ttds.activity.module.teacher;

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
import in.nic.bhopal.ttds.activity.module.ClassSubjectFilterActivity;
import in.nic.bhopal.ttds.adapters.teacher.ViewBooksDeliveredAdapter;
import in.nic.bhopal.ttds.database.entities.DDL;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.database.entities.Medium;
import in.nic.bhopal.ttds.database.entities.ViewBooksBlock;
import in.nic.bhopal.ttds.databinding.ActivityViewBooksDeliveredBinding;
import in.nic.bhopal.ttds.helper.AppConstant;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.helper.MyApplication;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ViewBooksDeliveredActivity extends ClassSubjectFilterActivity {
    ActivityViewBooksDeliveredBinding binding;
    List<ViewBooksBlock> viewBooksBlocks;
    LoggedUser loggedUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_books_delivered);
        // The logged user must be loaded before populateUI, because the request reads the block ID
        // from it.
        loggedUser = applicationDB.loggedUserDAO().get();
        initializeViews();
        setListener();
        populateUI();
    }


    private void setListener() {

        // The filter's result comes back through onApplyFilter or onResetFilter, and each of them
        // starts a new request.
        binding.header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilter();
            }
        });
    }

    private void populateUI() {
        getDispatchBookBlock();
    }


    /**
     * Dropping the adapter blanks the screen, so rows from an earlier filter are not left showing
     * after an empty or failed response.
     */
    private void clearList() {
        binding.recyclerView.setAdapter(null);
    }

    private void initializeViews() {
        setActionBar();
    }

    public void getDispatchBookBlock() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("BlockId", loggedUser.getBlockID());
        // A missing selection is sent as 0, so after a reset ClassId, MediumId and SubjectId all
        // go as 0.
        params.put("ClassId", selectedClassObj != null ? selectedClassObj.value : 0);
        params.put("MediumId", slectedMediumObj != null ? slectedMediumObj.getID() : 0);
        params.put("SubjectId", selectedSubjectObj != null ? selectedSubjectObj.value : 0);
        params.put("ServiceCode", "YOUR_SERVICE_CODE");
        params.put("Year_ID", MyApplication.getSession().getSessionID());
        // 2 * 60000 ms is 120000 ms, a two-minute timeout.
        client.setTimeout(2 * 60000);
        // The progress shown here is hidden again in both onSuccess and onFailure.
        showProgress();
        client.post(AppConstant.GET_DISPATCH_BOOK_BLOCK, params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {
                hideProgress();
                // A null body only hides the progress; the list and toast stay as they were.
                if (res != null) {
                    try {
                        JSONObject object = new JSONObject(res);
                        Log.d("TAGGGGG", res.toString());
                        // The result is not used, but a body without "columns" throws here into
                        // the catch, and the previous list is cleared.
                        object.getJSONArray("columns");
                        // Each element of "rows" must itself be an array, or getJSONArray throws
                        // into the catch below.
                        JSONArray jsonArray1 = object.getJSONArray("rows");
                        // A new list is built for every response, so results replace earlier ones
                        // instead of being appended.
                        viewBooksBlocks = new ArrayList<>();
                        for (int i = 0; i < jsonArray1.length(); i++) {
                            JSONArray jsonArray2 = jsonArray1.getJSONArray(i);
                            Log.d("TAGGGGG", jsonArray1.toString());
                            ViewBooksBlock viewBooksBlock = new ViewBooksBlock();
                            // Cells are read by fixed position; optInt gives 0 for a missing or
                            // non-numeric cell, so a row of only five cells gets 0 bundles, books,
                            // damaged bundles and short supply.
                            viewBooksBlock.setDateOfReceipt(jsonArray2.optString(0));
                            viewBooksBlock.setBookId(jsonArray2.optInt(1));
                            viewBooksBlock.setClassId(jsonArray2.optInt(2));
                            viewBooksBlock.setMediumId(jsonArray2.optInt(3));
                            viewBooksBlock.setSubjectId(jsonArray2.optInt(4));
                            viewBooksBlock.setBundles(jsonArray2.optInt(5));
                            viewBooksBlock.setBooks(jsonArray2.optInt(6));
                            viewBooksBlock.setDamagedBundles(jsonArray2.optInt(7));
                            viewBooksBlock.setShortSupply(jsonArray2.optInt(8));
                            /*Add Information Object to LIst*/
                            viewBooksBlocks.add(viewBooksBlock);
                        }
                        /*Set Adapter*/
                        if (!ListUtil.isEmpty(viewBooksBlocks)) {
                            // The layout manager is set again on each non-empty response, with a
                            // fresh adapter over the new list.
                            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            binding.recyclerView.setLayoutManager(layoutManager);
                            ViewBooksDeliveredAdapter viewBooksDeliveredAdapter = new ViewBooksDeliveredAdapter(ViewBooksDeliveredActivity.this, viewBooksBlocks);
                            binding.recyclerView.setAdapter(viewBooksDeliveredAdapter);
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
                // The toast shows the server's body text for the failed call.
                showToast(res);
                hideProgress();
            }
        });
    }

    @Override
    public void onApplyFilter(DDL classObj, Medium medium, DDL subject) {
        // These fields are the ones getDispatchBookBlock reads when it builds its parameters.
        selectedClassObj = classObj;
        slectedMediumObj = medium;
        selectedSubjectObj = subject;
        getDispatchBookBlock();
    }

    @Override
    public void onResetFilter() {
        // With all three set to null, every filter parameter is sent as 0.
        selectedClassObj = null;
        slectedMediumObj = null;
        selectedSubjectObj = null;
        getDispatchBookBlock();
    }
}
