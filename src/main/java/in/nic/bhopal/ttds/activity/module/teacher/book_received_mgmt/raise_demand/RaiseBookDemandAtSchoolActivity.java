/*
 * Lets a teacher raise a demand for extra books at one of their schools: it downloads the school's
 * book stock, keeps the rows where enrollment exceeds the original stock and no demand is pending,
 * and posts the shortfall for each row to the server. onCreate loads the logged user and that
 * user's schools from the local database, then asks a service for book types. The answer comes
 * back through the DataDownloadStatus callbacks, and choosing a type triggers the class download
 * the same way. The selection fields are shared by the listeners, getStockAtSchool and
 * saveOnServer. Changing school or class, or receiving a new type or class list, clears the shown
 * stock so a save only posts rows fetched for the current selection.
 */
package in.nic.bhopal.ttds.activity.module.teacher.book_received_mgmt.raise_demand;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.BaseActivity;
import in.nic.bhopal.ttds.activity.module.teacher.book_distribution_mgmt.StudentsPendingForDistributionActivity;
import in.nic.bhopal.ttds.activity.module.teacher.book_distribution_mgmt.StudentsWhoReceivedBookActivity;
import in.nic.bhopal.ttds.adapters.teacher.RaiseBookDemandAtSchoolAdapter;
import in.nic.bhopal.ttds.database.dto.BookType;
import in.nic.bhopal.ttds.database.dto.ClassDetail;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.database.entities.School;
import in.nic.bhopal.ttds.database.entities.ViewBookAtSchool;
import in.nic.bhopal.ttds.databinding.ActivityRaiseBookDemandAtSchoolBinding;
import in.nic.bhopal.ttds.helper.AppConstant;
import in.nic.bhopal.ttds.helper.DateUtil;
import in.nic.bhopal.ttds.helper.DialogUtil;
import in.nic.bhopal.ttds.helper.DropDownUtil;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.helper.MyApplication;
import in.nic.bhopal.ttds.services.DataDownloadStatus;
import in.nic.bhopal.ttds.services.GetBookTypeService;
import in.nic.bhopal.ttds.services.GetClassByBookTypeService;
import in.nic.bhopal.validation.EditTextUtils;
import in.nic.bhopal.validation.validator.EditTextRequiredInputValidator;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RaiseBookDemandAtSchoolActivity extends BaseActivity implements RaiseBookDemandAtSchoolAdapter.BookStockClickListener, View.OnClickListener, DataDownloadStatus {
    private static final String TAG = "TeacherHomeActivity";
    ActivityRaiseBookDemandAtSchoolBinding binding;
    RaiseBookDemandAtSchoolAdapter adapter;
    /**
     * Rows left after the demand filter in getStockAtSchool. They are what the list shows and what
     * saveOnServer posts. The field is null until the first fetch, which is why every reader goes
     * through ListUtil.isEmpty.
     */
    List<ViewBookAtSchool> filteredRecords;
    List<ClassDetail> classes;
    /**
     * Null until a class is picked. getStockAtSchool then sends 0, the same id the "All" entry
     * carries.
     */
    ClassDetail selectedClass;
    BookType selectedType;
    List<School> mArrayListSchool;
    /**
     * Defaults to the first school in populateSchools and stays null when the user has no schools.
     * The required check on schoolName in onClick keeps fetchCurrentStocks from using it then,
     * because schoolName is only filled once a school is chosen.
     */
    School selectedSchool;
    LoggedUser loggedUser;
    int screenTitle;
    List<BookType> bookTypes;
    /**
     * Registered as a field initializer so it exists before the activity starts. A RESULT_OK from
     * the pending-distribution screen re-fetches the stock, so the counts reflect books handed out
     * there.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Here, no request code
                    if (result.getResultCode() == RESULT_OK) {
                        // fetch stocks for current school
                        fetchCurrentStocks();
                    }
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_raise_book_demand_at_school);
        // The caller may pass a string resource id under "Title"; without it the stock status
        // title is used.
        screenTitle = getIntent().getIntExtra("Title", R.string.viewStockStatus);
        binding.title.setText(screenTitle);
        initializeViews();

        setListener();
        // Must run before populateSchools, which filters schools by this user's employee ID.
        loggedUser = applicationDB.loggedUserDAO().get();
        populateSchools();
        fetchBookTypes();
    }

    /**
     * The downloaded list is delivered to completed with task Get_Book_Type rather than returned
     * here.
     */
    private void fetchBookTypes() {


        GetBookTypeService service = new GetBookTypeService(this);
        if (isHaveNetworkConnection()) {
            service.downlaod(1);
        } else {
            showNetworkConnectionError();
        }

    }

    private void populateBookType() {
        DropDownUtil.fillDDL(this, binding.type, bookTypes);
    }

    private void populateClasses() {
        DropDownUtil.fillDDL(this, binding.classes, classes);
    }

    private void populateSchools() {
        // Only schools linked to this employee in the current session are offered.
        mArrayListSchool = applicationDB.schoolDAO().getAll(loggedUser.getEmployeeID(), MyApplication.getSession().getSessionID());
        if (!ListUtil.isEmpty(mArrayListSchool)) {
            DropDownUtil.fillDDL(this, binding.school, mArrayListSchool);
            selectedSchool = mArrayListSchool.get(0);
            binding.schoolName.setText(selectedSchool.getSchoolName());
        }
    }

    private void setListener() {
        binding.btnViewBooks.setOnClickListener(this);
        binding.classes.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes classes directly because the dropdown was filled from this
                // same list, with "All" at index 0.
                selectedClass = classes.get(i);
                clearList();
            }
        });
        binding.school.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                selectedSchool = mArrayListSchool.get(i);
                binding.schoolName.setText(selectedSchool.getSchoolName());
                clearList();
            }
        });
        // The class list depends on the type, so the old class selection and its text are reset
        // before the new classes are requested.
        binding.type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                selectedType = bookTypes.get(i);
                selectedClass = null;
                DropDownUtil.clear(binding.classes);
                binding.classes.setText("");
                fetchClasses();
            }
        });
        // Checks run in order: there must be rows to demand, then consent must be ticked, then a
        // network must be present, before anything is posted.
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ListUtil.isEmpty(filteredRecords)) {
                    DialogUtil.showDialog(RaiseBookDemandAtSchoolActivity.this, getString(R.string.app_name), "शाला में कोई पुस्तकें उपलब्ध नहीं", 0);
                    return;
                }
                if (!binding.cbConsent.isChecked()) {
                    DialogUtil.showDialog(RaiseBookDemandAtSchoolActivity.this, getString(R.string.app_name), "कृपया अतिरिक्त पुस्तकों की आवश्यकता हेतु सहमति दें", 0);
                    return;
                }
                if (isHaveNetworkConnection()) {
                    saveOnServer();
                } else {
                    showNetworkConnectionError();
                }
            }
        });
    }

    /**
     * Posts a body of the form {"JSON": [...]} with one object per row in filteredRecords.
     */
    private void saveOnServer() {
        AsyncHttpClient client = new AsyncHttpClient();
        client.setTimeout(120000);



        JSONObject jsonParams = new JSONObject();
        JSONArray jsonParentArray = new JSONArray();
        // Sequential index for jsonParentArray.put, so the objects land at 0, 1, 2… in list order.
        int i = 0;

                for (ViewBookAtSchool b : filteredRecords) {
                    JSONObject obj = new JSONObject();
                    try {
                        // Shortfall of enrollment over original stock. For example, an enrollment
                        // of 45 against a stock of 40 gives 5. The filter in getStockAtSchool only
                        // keeps rows where this is above 0.
                        obj.put("Demand_Quantities", b.getTotalEnrollment() - b.getOriginal_stock());
                        obj.put("Book_Id", b.getBookId());
                        obj.put("Year_Id", MyApplication.getSession().getSessionID());
                        obj.put("Class_Id", b.getClassId());
                        obj.put("School_ID", b.getSchoolId());
                        obj.put("Insert_By", loggedUser.getUserID());
                        // Each object gets its own timestamp from DateUtil at build time.
                        obj.put("Insert_Date", DateUtil.getCurrentDateTime());
                        obj.put("Block_ID", b.getBlockId());
                        obj.put("Device_Id",imei);
                        obj.put("Device_IP",getLocalIpAddress());
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }

                    try {
                        jsonParentArray.put(i, obj);
                        i++;
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
                StringEntity entity = null;

                try {

                    jsonParams.put("JSON", jsonParentArray);
                }
                catch (JSONException e) {

                    throw new RuntimeException(e);
                }
                try {
                    entity = new StringEntity(jsonParams.toString());
                }
                catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
        // The progress indicator is shown only after the body is built. The success handler and
        // the String failure handler hide it, and the other failure overloads reach the String
        // one.
        showProgress();
        client.post(this, AppConstant.Save_Extra_Book_Demands, entity, "application/json",
                new JsonHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject res) {

                        hideProgress();
                        Log.i("SuccessTAG", String.valueOf(res));

                        if(res!=null){
                            try {
                                // Status is found by searching the whole response text, so SUCCESS
                                // is tested before FAIL. A response with neither must carry an
                                // "ERROR" key; otherwise getString throws and the catch shows the
                                // response text.
                                if(res.toString().contains("SUCCESS")) {
                                    DialogUtil.showDialog(RaiseBookDemandAtSchoolActivity.this, getString(R.string.app_name), "पुस्तकों की मांग सफलतापूर्वक दर्ज  हो  गई है!", 1);
                                }else if(res.toString().contains("FAIL"))
                                {
                                    DialogUtil.showDialog(RaiseBookDemandAtSchoolActivity.this, getString(R.string.app_name), res.toString(), 0);
                                }
                                else {
                                    String errorMessage = res.getString("ERROR");
                                    Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
                                    Log.i(TAG, errorMessage);
                                }

                            }catch (Exception e){
                                Log.i("CatchTAG", String.valueOf(res));
                                DialogUtil.showDialog(RaiseBookDemandAtSchoolActivity.this, getString(R.string.app_name), res.toString(), 0);
                            }

                        } else {

                            // A null parsed body only logs; the progress indicator has already
                            // been hidden above.
                            Log.i(TAG, "Error");
                        }
                    }
                    @Override
                    public void onFailure(int statusCode, Header[] headers, String res, Throwable e) {

                        hideProgress();
                        Log.i("FailureTAG", res);
                        Toast.makeText(getApplicationContext(), res, Toast.LENGTH_SHORT).show();

                    }
                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject res) {
                        onFailure(statusCode, headers, res != null ? res.toString() : String.valueOf(e), e);
                    }
                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable e, JSONArray res) {
                        onFailure(statusCode, headers, res != null ? res.toString() : String.valueOf(e), e);
                    }
                });

    }


    /**
     * selectedType is set by the type listener just before this is called. The class list arrives
     * in completed with task Get_Class.
     */
    private void fetchClasses() {

        GetClassByBookTypeService service = new GetClassByBookTypeService(this);
        if (isHaveNetworkConnection()) {
            service.downlaod(selectedType.getBook_Type_ID(), 1);
        } else {
            showNetworkConnectionError();
        }
    }

    private void initializeViews() {
        setActionBar();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // The consent text is formatted with the current session label, so the checkbox names the
        // year the demand is for.
        binding.cbConsent.setText(getString(R.string.bookDemandConsent, MyApplication.getSession().getSessions()));
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void populateUI() {

    }

    /**
     * Empties the rows in place, hides the submit area and detaches the adapter, so a save cannot
     * post data from an older selection.
     */
    private void clearList() {
        if (!ListUtil.isEmpty(filteredRecords)) {
            filteredRecords.clear();
        }
        binding.submitLayout.setVisibility(View.GONE);
        binding.recyclerView.setAdapter(null);
    }

    /**
     * Fetches stock rows for one school. Class and type fall back to 0 when nothing is selected,
     * the same id used by the "All" entries.
     */
    public void getStockAtSchool(int SchoolId) {
        AsyncHttpClient httpClient = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("SchoolId", SchoolId);
        params.put("ClassId", selectedClass != null ? selectedClass.getClass_ID() : 0);
        params.put("BookTypeId", selectedType != null ? selectedType.getBook_Type_ID() : 0);
        params.put("MediumId", 0);
        params.put("ServiceCode", "YOUR_SERVICE_CODE");
        params.put("Year_ID", MyApplication.getSession().getSessionID());
        params.put("Recipient_Type", 1);
        httpClient.setTimeout(120000);
        showProgress();
        httpClient.post(AppConstant.Get_Stock_At_School, params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {
                hideProgress();

                if (res != null) {
                    try {
                        // The response is an object with a "columns" array and a "rows" array of
                        // positional arrays. The fields below are read by column index.
                        JSONObject jo = new JSONObject(res);

                        Log.d("TAGGGGG123", res);
                        // The result is not kept, but the call throws when "columns" is missing,
                        // sending the response to the catch and the no-data toast.
                        jo.getJSONArray("columns");
                        JSONArray rows = jo.getJSONArray("rows");
                        List<ViewBookAtSchool> viewStocks = new ArrayList<>();
                        for (int i = 0; i < rows.length(); i++) {
                            JSONArray row = rows.getJSONArray(i);
                            Log.d("TAGGGGG123", String.valueOf(rows));
                            ViewBookAtSchool item = new ViewBookAtSchool();
                            // optInt and optString give 0 or an empty string for a missing or
                            // mismatched cell. The getInt calls for columns 5 and 10 to 14 instead
                            // throw, so one bad row discards the whole response through the catch.
                            item.setSchoolId(row.optInt(0));
                            item.setSchoolName(row.optString(1));
                            item.setClassId(row.optInt(4));
                            item.setMediumId(row.getInt(5));
                            item.setBookId(row.optInt(6));
                            item.setTitle(row.optString(9));
                            item.setOriginal_stock(row.getInt(10));
                            item.setDistributedBooks(row.getInt(11));
                            item.setCurrent_stocks(row.getInt(12));
                            item.setDistrictId(row.getInt(13));
                            item.setBlockId(row.getInt(14));
                            item.setTotalEnrollment(row.optInt(15));
                            item.setDemand_Request_Status(row.optInt(16));
                            item.setReturn_Request_Status(row.optInt(17));
                            viewStocks.add(item);
                        }

                        // Keeps only rows with a positive shortfall and no demand already raised
                        // (status 0). For example, enrollment 32 with stock 30 and status 0 is
                        // kept with a shortfall of 2. Enrollment 30 with stock 30, or any row with
                        // status 1, is dropped.
                        filteredRecords = viewStocks.stream().filter(item -> (item.getTotalEnrollment() - item.getOriginal_stock()) > 0&&item.getDemand_Request_Status()==0).collect(Collectors.toList());
                        fillList();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any parse failure ends here with a no-data toast. The list stays cleared
                        // from fetchCurrentStocks.
                        showToast(getString(R.string.noDataFound));
                    }

                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable error) {
                // The list is not touched here; fetchCurrentStocks already cleared it before the
                // request.
                showToast(res);
                hideProgress();
            }
        });

    }

    /**
     * Builds a new adapter on each fetch, with this activity as the click listener for the stock
     * rows.
     */
    public void fillList() {

        if (!ListUtil.isEmpty(filteredRecords)) {
            adapter = new RaiseBookDemandAtSchoolAdapter(this, filteredRecords, this);
            binding.recyclerView.setAdapter(adapter);

        } else {
            clearList();
            // An empty result clears the view and tells the user the school has no books to
            // demand.
            DialogUtil.showDialog(this, "Books Stock", "शाला में कोई पुस्तकें उपलब्ध नहीं", 0);
        }
        // The submit area is visible only when there are rows to post.
        binding.submitLayout.setVisibility(ListUtil.isEmpty(filteredRecords) ? View.GONE : View.VISIBLE);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btnViewBooks:
                // Stops the fetch when schoolName is empty, which is the case until a school has
                // been selected.
                if (EditTextUtils.isInValid(new EditTextRequiredInputValidator(binding.schoolName))) {
                    return;
                }

                fetchCurrentStocks();
                break;

        }
    }

    /**
     * Clearing first means a failed or empty fetch leaves nothing from the previous school or
     * class to be saved.
     */
    private void fetchCurrentStocks() {
        clearList();
        getStockAtSchool(selectedSchool.getSchoolId());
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

    @Override
    public void started(String message, EnumUtil.ApiTask task) {

    }

    @Override
    public void completed(Object object, EnumUtil.ApiTask task) {
        if (task == EnumUtil.ApiTask.Get_Book_Type) {
            bookTypes = (List<BookType>) object;
            bookTypes.add(0, new BookType("All", 0));
            populateBookType();
            clearList();
        } else if (task == EnumUtil.ApiTask.Get_Class) {
            classes = (List<ClassDetail>) object;
            classes.add(0, new ClassDetail("All", 0));
            populateClasses();
            clearList();
        }
    }

    @Override
    public void error(String message, EnumUtil.ApiTask task) {
        showToast(message);
    }
}
