/*
 * Shows the header details of one dispatch order, received under "DispatchItemDetails", and loads
 * the per-book lines of that dispatch from the server. The order's school ID and dispatch ID are
 * posted. Each positional entry of the reply's "rows" is mapped into a ViewDispatchSchool. A
 * non-empty result is shown in the RecyclerView, while an empty or unparsable reply shows a toast
 * and clears the list. No session year is sent with this request.
 */
package in.nic.bhopal.ttds.activity.module.teacher.book_received_mgmt;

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
import in.nic.bhopal.ttds.adapters.teacher.ViewDispatchSchoolAdapter;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.database.entities.SchoolDispatchOrder;
import in.nic.bhopal.ttds.database.entities.ViewDispatchSchool;
import in.nic.bhopal.ttds.databinding.ActivitySchoolDispatchOrderBinding;
import in.nic.bhopal.ttds.helper.AppConstant;
import in.nic.bhopal.ttds.helper.ListUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ViewSchoolDispatchOrderActivity extends BaseActivity {

    SchoolDispatchOrder schoolDispatchOrder;
    List<ViewDispatchSchool> viewDispatchSchoolList;
    ActivitySchoolDispatchOrderBinding binding;
    LoggedUser loggedUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_school_dispatch_order);
        loggedUser = applicationDB.loggedUserDAO().get();

        schoolDispatchOrder = (SchoolDispatchOrder) getIntent().getSerializableExtra("DispatchItemDetails");
        // The order is bound before the fetch, so its header fields are visible while the book
        // lines are still loading.
        binding.setDispatchOrder(schoolDispatchOrder);

        initializeViews();
        // The dispatch ID comes from the same passed-in order that getViewDispatchItems reads
        // SchoolId from, so both parameters describe one record.
        getViewDispatchItems(schoolDispatchOrder.getDispatchId());

    }

    private void clearList() {
        binding.recyclerView.setAdapter(null);
    }


    private void initializeViews() {
        setActionBar();
    }


    /**
     * dispatchId is a parameter, but SchoolId is read from the schoolDispatchOrder field, so that
     * field must be set before this is called.
     */
    public void getViewDispatchItems(int dispatchId) {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("SchoolId", schoolDispatchOrder.getSchoolId());
        params.put("DispatchId", dispatchId);
        params.put("ServiceCode", "YOUR_SCHOOL_BOOKS_SERVICE_CODE");
        // 2 * 60 * 1000 = 120000 ms, a two-minute timeout.
        client.setTimeout(2 * 60 * 1000);
        showProgress();
        client.post(AppConstant.VIEW_DISPATCH_SCHOOL, params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {
                hideProgress();
                if (res != null) {
                    try {
                        JSONObject jsnobject = new JSONObject(res);
                        Log.d("TAGGGGG", res.toString());
                        // This is a presence check only. A reply without "columns" throws and goes
                        // to the catch, which clears the list.
                        jsnobject.getJSONArray("columns");
                        JSONArray jsonArray = jsnobject.getJSONArray("rows");
                        // The list is rebuilt per response, so the adapter always gets only this
                        // reply's rows.
                        viewDispatchSchoolList = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {

                            // Row positions 0 to 6 map to dispatch ID, dispatch date, book, class,
                            // medium, subject and count. The opt getters return defaults for
                            // absent cells.
                            JSONArray jsonArray1 = jsonArray.getJSONArray(i);
                            Log.d("TAGGGGG", jsonArray.toString());

                            ViewDispatchSchool viewDispatchSchool = new ViewDispatchSchool();
                            viewDispatchSchool.setDispatchId(jsonArray1.optInt(0));
                            viewDispatchSchool.setDateOFDispatch(jsonArray1.optString(1));
                            viewDispatchSchool.setBookId(jsonArray1.optInt(2));
                            viewDispatchSchool.setClassId(jsonArray1.optInt(3));
                            viewDispatchSchool.setMediumId(jsonArray1.optInt(4));
                            viewDispatchSchool.setSubjectId(jsonArray1.optInt(5));
                            viewDispatchSchool.setNoOfBooks(jsonArray1.optInt(6));

                            viewDispatchSchoolList.add(viewDispatchSchool);
                        }

                        // A reply whose "rows" is empty lands in the else branch: a toast is shown
                        // and any earlier adapter is removed.
                        if (!ListUtil.isEmpty(viewDispatchSchoolList)) {

                            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            binding.recyclerView.setLayoutManager(layoutManager);
                            // The activity is referenced as ViewSchoolDispatchOrderActivity.this
                            // because plain this here would be the anonymous response handler.
                            ViewDispatchSchoolAdapter adapter = new ViewDispatchSchoolAdapter(ViewSchoolDispatchOrderActivity.this, viewDispatchSchoolList);
                            binding.recyclerView.setAdapter(adapter);
                        } else {
                            showToast(getString(R.string.noDataFound));
                            clearList();
                        }

                    } catch (
                            Exception e) {
                        // Parse errors are logged, a toast is shown and the list is cleared. The
                        // progress indicator is already hidden.
                        e.printStackTrace();
                        showToast(getString(R.string.noDataFound));
                        clearList();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {

                // On failure the toast shows the response body, and the list is left as it was.
                showToast(res);
                hideProgress();

            }
        });
    }
}
