/*
 * Shows a school's book stock. The teacher picks a school, and the button clears the list and
 * posts the school id to a stock service; the returned rows fill a RecyclerView whose adapter
 * calls back into this activity. A tap on a book's distributed entry opens the students who
 * received it. A tap on its remaining entry opens the pending students through an activity-result
 * launcher, and a RESULT_OK return re-fetches the stock so the counts reflect the distribution.
 * The button and that return share the same fetchCurrentStocks path.
 */
package in.nic.bhopal.ttds.activity.module.teacher.book_distribution_mgmt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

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
import in.nic.bhopal.ttds.activity.BaseActivity;
import in.nic.bhopal.ttds.adapters.teacher.ViewBooksAtSchoolAdapter;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.database.entities.School;
import in.nic.bhopal.ttds.database.entities.ViewBookAtSchool;
import in.nic.bhopal.ttds.databinding.ActivityViewBooksAtSchoolBinding;
import in.nic.bhopal.ttds.helper.AppConstant;
import in.nic.bhopal.ttds.helper.DialogUtil;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.helper.MyApplication;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ViewBooksAtSchoolActivity extends BaseActivity implements ViewBooksAtSchoolAdapter.BookStockClickListener, View.OnClickListener {

    private static final String TAG = "TeacherHomeActivity";
    List<School> mArrayListSchool;
    List<ViewBookAtSchool> mArrayListViewBooks;
    ViewBooksAtSchoolAdapter adapter;
    ActivityViewBooksAtSchoolBinding binding;
    LoggedUser loggedUser;
    /**
     * Set only by the school spinner; the button sends whatever value this holds, including 0
     * before any selection has fired.
     */
    int selectedSchool;

    // reload stock after returning from a successful distribution
    ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only RESULT_OK triggers a reload; any other result keeps the current list.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        fetchCurrentStocks();
                    }
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_books_at_school);
        initializeViews();
        setListener();
        // populateSchools dereferences loggedUser, so this load must happen first.
        loggedUser = applicationDB.loggedUserDAO().get();
        populateSchools();
    }

    private void populateSchools() {
        mArrayListSchool = applicationDB.schoolDAO().getAll(loggedUser.getEmployeeID(), MyApplication.getSession().getSessionID());
        if (!ListUtil.isEmpty(mArrayListSchool)) {
            ArrayAdapter<School> adapter = new ArrayAdapter<>(getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, mArrayListSchool);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spinSchool.setAdapter(adapter);
        } else {
            binding.spinSchool.setAdapter(null);

        }
    }

    private void setListener() {
        binding.btnViewBooks.setOnClickListener(this);
        binding.spinSchool.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // There is no hint row here, so position indexes mArrayListSchool directly.
                selectedSchool = mArrayListSchool.get(position).getSchoolId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void initializeViews() {
        setActionBar();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void clearList() {
        binding.recyclerView.setAdapter(null);
    }

    /**
     * ClassId and MediumId are fixed at 0, so only SchoolId and the session year vary between
     * calls. Progress is hidden in both callbacks.
     */
    public void getStockAtSchool(int SchoolId) {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("SchoolId", SchoolId);
        params.put("ClassId", 0);
        params.put("MediumId", 0);
        params.put("ServiceCode", "YOUR_SERVICE_CODE_STOCK_AT_SCHOOL");
        params.put("Year_ID", MyApplication.getSession().getSessionID());
        client.setTimeout(120000);
        showProgress();
        client.post(AppConstant.Get_Stock_At_School, params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {
                hideProgress();
                if (res != null) {
                    JSONObject obj = null;
                    try {
                        obj = new JSONObject(res);
                        Log.d("TAGGGGG123", res);
                        // Unlike the student screen, the body is parsed directly as the
                        // columns-and-rows table with no DATA1 wrapper. columns is fetched only so
                        // that a missing key throws.
                        obj.getJSONArray("columns");
                        JSONArray rows = obj.getJSONArray("rows");
                        mArrayListViewBooks = new ArrayList<>();
                        for (int i = 0; i < rows.length(); i++) {
                            JSONArray row = rows.getJSONArray(i);
                            Log.d("TAGGGGG123", rows.toString());

                            ViewBookAtSchool book = new ViewBookAtSchool();

                            // Cells are positional, and indexes 2, 3, 7 and 8 are skipped. getInt
                            // (indexes 5 and 10–14) throws on a missing or non-numeric cell and
                            // abandons the whole list, while the opt readers default to 0 or "".
                            // E.g. a 15-cell row (indexes 0–14) parses with total enrollment 0,
                            // but a 14-cell row throws at block id.
                            book.setSchoolId(row.optInt(0));
                            book.setSchoolName(row.optString(1));

                            book.setClassId(row.optInt(4));
                            book.setMediumId(row.getInt(5));
                            book.setBookId(row.optInt(6));
                            book.setTitle(row.optString(9));

                            book.setOriginal_stock(row.getInt(10));
                            book.setDistributedBooks(row.getInt(11));
                            book.setCurrent_stocks(row.getInt(12));
                            book.setDistrictId(row.getInt(13));
                            book.setBlockId(row.getInt(14));
                            book.setTotalEnrollment(row.optInt(15));
                            mArrayListViewBooks.add(book);
                        }
                        fillList();
                    } catch (Exception e) {
                        // No clearList here; when reached through fetchCurrentStocks, the view was
                        // already cleared before the request, so it stays empty.
                        e.printStackTrace();
                        showToast(getString(R.string.noDataFound));
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {

                // The toast shows the raw response body text as given by the library.
                showToast(res);
                hideProgress();
            }
        });
    }

    /**
     * Builds a new adapter on every call, with this activity as the click listener. An empty or
     * null list clears the view and shows a dialog instead.
     */
    public void fillList() {
        if (!ListUtil.isEmpty(mArrayListViewBooks)) {
            LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
            llm.setOrientation(RecyclerView.VERTICAL);
            binding.recyclerView.setLayoutManager(llm);
            adapter = new ViewBooksAtSchoolAdapter(ViewBooksAtSchoolActivity.this, mArrayListViewBooks, this);
            binding.recyclerView.setAdapter(adapter);
        } else {
            clearList();
            DialogUtil.showDialog(ViewBooksAtSchoolActivity.this, "Books Stock", "शाला में कोई पुस्तकें उपलब्ध नहीं", 0);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnViewBooks) {
            fetchCurrentStocks();
        }
    }

    private void fetchCurrentStocks() {
        // Clearing before the request removes stale rows at once, and they stay gone if the
        // response is null, fails or cannot be parsed.
        clearList();
        getStockAtSchool(selectedSchool);

    }

    @Override
    public void onBookDistributedClick(ViewBookAtSchool item) {
        Intent intent = new Intent(this, StudentsWhoReceivedBookActivity.class);
        intent.putExtra("Data1", item);
        startActivity(intent);
    }

    @Override
    public void onBookRemainingClick(ViewBookAtSchool item) {
        Intent intent = new Intent(this, StudentsPendingForDistributionActivity.class);
        intent.putExtra("Data", item);
        someActivityResultLauncher.launch(intent);
    }


}
