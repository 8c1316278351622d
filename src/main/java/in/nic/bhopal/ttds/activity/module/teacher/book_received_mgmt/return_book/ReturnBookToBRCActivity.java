/*
 * Lets a teacher pick a school, book type and class, load that school's book stock from the
 * server, and send the surplus copies (stock minus enrollment) as a return request. onCreate reads
 * the logged user and the schools from the local database, then starts the book type download;
 * that result arrives in completed(), and picking a type starts a class download that arrives
 * there too. The view button calls fetchCurrentStocks, which clears the list and posts a stock
 * query; the parsed rows are filtered into filteredRecords, which the adapter shows and
 * saveOnServer turns into one JSON record each. The selection fields are shared by the listeners
 * and both requests, and each change of selection or download result clears the list so the shown
 * list matches the current choice.
 */
package in.nic.bhopal.ttds.activity.module.teacher.book_received_mgmt.return_book;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import in.nic.bhopal.ttds.adapters.teacher.ReturnBookAdapter;
import in.nic.bhopal.ttds.database.dto.BookType;
import in.nic.bhopal.ttds.database.dto.ClassDetail;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.database.entities.School;
import in.nic.bhopal.ttds.database.entities.ViewBookAtSchool;
import in.nic.bhopal.ttds.databinding.ActivityReturnBookToBrcBinding;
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

/**
 * Serves as the adapter's click listener, the view button's click listener and the callback target
 * of both download services.
 */
public class ReturnBookToBRCActivity extends BaseActivity implements ReturnBookAdapter.BookStockClickListener, View.OnClickListener, DataDownloadStatus {

    private static final String TAG = "TeacherHomeActivity";
    ActivityReturnBookToBrcBinding binding;
    List<School> mArrayListSchool;
    /**
     * After download, both lists get an "All" entry with id 0 at index 0, so a dropdown position
     * is the same index in the list.
     */
    List<ClassDetail> classes;
    List<BookType> bookTypes;

    LoggedUser loggedUser;
    ReturnBookAdapter adapter;
    /**
     * The selected class and type stay null until chosen; getStockAtSchool sends 0 in their place,
     * the same id as the "All" entries.
     */
    School selectedSchool;
    ClassDetail selectedClass;
    BookType selectedType;
    /**
     * Holds only the surplus rows of the last stock response; it is both what the adapter shows
     * and what saveOnServer submits, and clearList empties it.
     */
    List<ViewBookAtSchool> filteredRecords;
    /**
     * Registered as a field initializer so it exists before the activity starts; a RESULT_OK from
     * the pending-distribution screen reloads the stock, while other result codes leave the list
     * as it is.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        fetchCurrentStocks();
                    }
                }
            });
    int screenTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_return_book_to_brc);
        // Falls back to the viewStockStatus string when the intent carries no "Title" extra.
        screenTitle = getIntent().getIntExtra("Title", R.string.viewStockStatus);
        binding.title.setText(screenTitle);
        initializeViews();
        setListener();
        // loggedUser must be loaded before populateSchools, which reads its employee id.
        loggedUser = applicationDB.loggedUserDAO().get();
        populateSchools();
        // The book types come back asynchronously through completed(); without a network
        // connection an error is shown and the type dropdown stays empty.
        fetchBookTypes();
    }

    private void fetchBookTypes() {
       GetBookTypeService service =new GetBookTypeService(ReturnBookToBRCActivity.this);

        if (isHaveNetworkConnection()) {

            service.downlaod(1);
        }else {
            showNetworkConnectionError();
        }
    }

    private void populateBookType() {
        DropDownUtil.fillDDL(ReturnBookToBRCActivity.this, binding.type, bookTypes);
    }

    private void populateClasses() {
        DropDownUtil.fillDDL(ReturnBookToBRCActivity.this, binding.classes, classes);
    }

    private void populateSchools() {
        // Reads the schools for this employee and the current session; the first one is
        // preselected, so stock can be viewed without touching the school dropdown.
        mArrayListSchool = applicationDB.schoolDAO().getAll(loggedUser.getEmployeeID(), MyApplication.getSession().getSessionID());

        if (!ListUtil.isEmpty(mArrayListSchool)) {
            DropDownUtil.fillDDL(ReturnBookToBRCActivity.this, binding.school, mArrayListSchool);
            selectedSchool = mArrayListSchool.get(0);
            binding.schoolName.setText(selectedSchool.getSchoolName());
        }
    }

    private void setListener() {
        binding.btnViewBooks.setOnClickListener(this);
        // Changing the class clears the list, because the records shown were fetched for the
        // previous class.
        binding.classes.setOnItemClickListener((parent, view, position, id) -> {
            selectedClass = classes.get(position);
            clearList();
        });
        binding.school.setOnItemClickListener((parent, view, position, id) -> {
            selectedSchool = mArrayListSchool.get(position);
            binding.schoolName.setText(selectedSchool.getSchoolName());
            clearList();
        });
        // A new type makes the old class choice invalid, so the selection and the dropdown text
        // are cleared before classes for this type are downloaded.
        binding.type.setOnItemClickListener((parent, view, position, id) -> {
            selectedType = bookTypes.get(position);
            selectedClass = null;
            DropDownUtil.clear(binding.classes);
            binding.classes.setText("");
            fetchClasses();
        });
        binding.btnSave.setOnClickListener(v -> {
            // The checks run in order: an empty list first, then the consent checkbox, then the
            // network, and only after all three does the request go out.
            if(ListUtil.isEmpty(filteredRecords)) {
                DialogUtil.showDialog(this, getString(R.string.app_name), "शाला में कोई पुस्तकें उपलब्ध नहीं", 0);

            }else if(!binding.cbConsent.isChecked()) {
                DialogUtil.showDialog(this, getString(R.string.app_name), "कृपया अतिरिक्त पुस्तकें लौटाने हेतु सहमति दें", 0);
            } else {
                if (isHaveNetworkConnection())
                    saveOnServer();
                else
                    showNetworkConnectionError();
            }
        });
    }

    /**
     * Builds one JSON object per filtered record, wraps the array under the key "JSON" and posts
     * it as application/json with a 120000 ms (two minute) timeout.
     */
    private void saveOnServer() {
        AsyncHttpClient client = new AsyncHttpClient();
        client.setTimeout(1000 * 120);
        JSONObject jsonParams = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        StringEntity entity = null;
        JSONObject data;
        int i = 0;
        for (ViewBookAtSchool record : filteredRecords) {

            data = new JSONObject();

            try {
                // The return quantity is stock minus enrollment, e.g. 50 copies with 42 enrolled
                // gives 8; the filter in getStockAtSchool keeps only positive differences, so each
                // quantity is at least 1.
                data.put("Return_Quantities", record.getOriginal_stock() - record.getTotalEnrollment());
                data.put("Book_Id", record.getBookId());
                data.put("Year_Id", MyApplication.getSession().getSessionID());
                data.put("Class_Id", record.getClassId());
                data.put("School_ID", record.getSchoolId());
                data.put("Insert_By", loggedUser.getUserID());
                data.put("Insert_Date", DateUtil.getCurrentDateTime());
                data.put("Block_ID", record.getBlockId());
                data.put("Device_Id", imei);
                data.put("Device_IP", getLocalIpAddress());
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            try {
                // The index i tracks the loop, so each array position matches the record's
                // position in filteredRecords.
                jsonArray.put(i, data);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            i++;
        }

        try {
            try {
                jsonParams.put("JSON", jsonArray);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            entity = new StringEntity(jsonParams.toString());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        showProgress();
        client.post(ReturnBookToBRCActivity.this, AppConstant.Save_Extra_Book_Returns, entity,
                "application/json",
                new JsonHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        hideProgress();
                        Log.i("SuccessTAG", String.valueOf(response));
                        // The outcome is found by a substring search over the whole JSON text;
                        // "SUCCESS" is tested before "FAIL", so a text holding both counts as
                        // success.
                        if (response != null) {
                            try {
                                if (response.toString().contains("SUCCESS")) {
                                    String message = "पुस्तक वापसी अनुरोध सफलतापूर्वक दर्ज हो गया है!";
                                    DialogUtil.showDialog(ReturnBookToBRCActivity.this, getString(R.string.app_name), message, 1);
                                } else if (response.toString().contains("FAIL")) {

                                    DialogUtil.showDialog(ReturnBookToBRCActivity.this, getString(R.string.app_name), response.toString(), 0);
                                } else {
                                    // Neither status word was found, so an "ERROR" key is
                                    // expected. If that key is missing, getString throws and the
                                    // catch below shows the response text.
                                    String error = response.getString("ERROR");
                                    Toast.makeText(getApplicationContext(), error, Toast.LENGTH_SHORT).show();
                                    Log.i(TAG, error);
                                }
                            } catch (Exception exp) {
                                Log.i("CatchTAG", String.valueOf(response));
                                DialogUtil.showDialog(ReturnBookToBRCActivity.this, getString(R.string.app_name), response.toString(), 0);
                            }
                        } else {
                            Log.i(TAG, "Error");
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable error) {
                        hideProgress();
                        Log.i("FailureTAG", responseString);
                        Toast.makeText(getApplicationContext(), responseString, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                        // Both JSON failure overloads turn the body, or the throwable's text when
                        // the body is null, into a string and pass it to the string overload, so
                        // every failure path hides the progress and shows one toast.
                        onFailure(statusCode, headers, errorResponse != null ? errorResponse.toString() : String.valueOf(throwable), throwable);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                        onFailure(statusCode, headers, errorResponse != null ? errorResponse.toString() : String.valueOf(throwable), throwable);
                    }
                });

    }

    private void fetchClasses() {
       GetClassByBookTypeService service =new GetClassByBookTypeService(ReturnBookToBRCActivity.this);

        if (isHaveNetworkConnection()) {

            // selectedType was set just before this call in the type listener, so it is not null
            // here; the result arrives in completed() as Get_Class.
            service.downlaod(selectedType.getBook_Type_ID(), 1);
        }else {
            showNetworkConnectionError();
        }
    }


    private void initializeViews() {
        setActionBar();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);

       // The consent label is formatted with the current session text.
       binding.cbConsent.setText(getString(R.string.bookReturnConsent, MyApplication.getSession().getSessions()));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Empties the shared list in place rather than replacing it, then hides the submit area and
     * detaches the adapter, so nothing stale can be seen or saved.
     */
    private void clearList() {
        if (!ListUtil.isEmpty(filteredRecords)) {
            filteredRecords.clear();
        }
        binding.submitLayout.setVisibility(View.GONE);
        binding.recyclerView.setAdapter(null);
    }

    /**
     * Posts form parameters for the school, class, type and session; a null class or type is sent
     * as 0. The reply is a table with "columns" and "rows", and each row is an array read by
     * position.
     */
    public void getStockAtSchool(int SchoolId) {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("SchoolId", SchoolId);
        params.put("ClassId", selectedClass != null ? selectedClass.getClass_ID() : 0);
        params.put("BookTypeId", selectedType != null ? selectedType.getBook_Type_ID() : 0);
        params.put("MediumId", 0);
        params.put("ServiceCode", "<SERVICE_CODE>");
        params.put("Year_ID", MyApplication.getSession().getSessionID());
        params.put("Recipient_Type", 1);
        client.setTimeout(1000 * 120);
        showProgress();
        client.post(AppConstant.Get_Stock_At_School,params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {
                hideProgress();
                if (res != null) {
                    try {
                        JSONObject response = new JSONObject(res);
                        Log.d("TAGGGGG123", res);
                        // The returned array is unused, but a reply without "columns" throws here
                        // and ends in the catch, which shows the no-data message.
                        response.getJSONArray("columns");
                        JSONArray rows = response.getJSONArray("rows");
                        List<ViewBookAtSchool> records = new ArrayList<>();
                        for (int i = 0; i < rows.length(); i++) {
                            JSONArray row = rows.getJSONArray(i);
                            Log.d("TAGGGGG123", rows.toString());
                            ViewBookAtSchool record = new ViewBookAtSchool();
                            // optInt and optString give 0 or an empty string for a missing cell,
                            // while getInt throws, so a row lacking medium, stock, distributed,
                            // current stock, district or block aborts the whole parse.
                            record.setSchoolId(row.optInt(0));
                            record.setSchoolName(row.optString(1));
                            record.setClassId(row.optInt(4));
                            record.setMediumId(row.getInt(5));
                            record.setBookId(row.optInt(6));
                            record.setTitle(row.optString(9));
                            record.setOriginal_stock(row.getInt(10));
                            record.setDistributedBooks(row.getInt(11));
                            record.setCurrent_stocks(row.getInt(12));
                            record.setDistrictId(row.getInt(13));
                            record.setBlockId(row.getInt(14));
                            record.setTotalEnrollment(row.optInt(15));
                            record.setDemand_Request_Status(row.optInt(16));
                            record.setReturn_Request_Status(row.optInt(17));

                            records.add(record);

                        }

                        // Keep only books with surplus stock and no return request yet
                        filteredRecords = records.stream().filter(
                                c -> ((c.getOriginal_stock() - c.getTotalEnrollment()) > 0 && c.getReturn_Request_Status() == 0)
                        ).collect(Collectors.toList());
                        // The filter drops, for example, a book with 30 copies and 30 enrolled
                        // (surplus 0), and any book whose return status is not 0.
                        fillList();

                    } catch (Exception ex) {
                        // Any parse error shows the no-data toast and clears the list, so a partly
                        // read response is never displayed.
                        ex.printStackTrace();
                        showToast(getString(R.string.noDataFound));
                        clearList();
                    }

                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // A failed request shows the server text as a toast and hides the progress; the
                // list keeps whatever state clearList left it in.
                showToast(responseString);
                hideProgress();
            }
        });
    }


    /**
     * With no records the list is cleared and a dialog is shown; otherwise a new adapter wraps
     * filteredRecords. The submit area is visible only when there are records.
     */
    public void fillList() {

        if (ListUtil.isEmpty(filteredRecords)) {
            clearList();
            DialogUtil.showDialog(ReturnBookToBRCActivity.this, "Books Stock", "शाला में कोई पुस्तकें उपलब्ध नहीं", 0);
        } else {
            adapter = new ReturnBookAdapter(ReturnBookToBRCActivity.this, this.filteredRecords, this);
            binding.recyclerView.setAdapter(adapter);
        }
        binding.submitLayout.setVisibility(ListUtil.isEmpty(filteredRecords) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnViewBooks:
                // The stock is fetched only when the school name field passes the required-input
                // validator.
                if (!EditTextUtils.isInValid(new EditTextRequiredInputValidator(binding.schoolName)))
                    fetchCurrentStocks();
                break;
        }
    }

    private void fetchCurrentStocks() {

        // Clearing first removes the old records while the request runs, so the save button finds
        // an empty list until the new reply is parsed.
        clearList();
        // Needs selectedSchool to be set, which happens in populateSchools or in the school
        // dropdown listener.
        getStockAtSchool(selectedSchool.getSchoolId());
    }

    @Override
    public void onBookDistributedClick(ViewBookAtSchool item) {
        // Opened with a plain startActivity, so returning from this screen does not reload the
        // stock, unlike onBookRemainingClick.
        Intent intent = new Intent(ReturnBookToBRCActivity.this, StudentsWhoReceivedBookActivity.class);
        intent.putExtra("Data1", item);
        startActivity(intent);
    }

    @Override
    public void onBookRemainingClick(ViewBookAtSchool item) {
        Intent intent = new Intent(ReturnBookToBRCActivity.this, StudentsPendingForDistributionActivity.class);
        intent.putExtra("Data", item);
        // Launched through the result launcher, so a RESULT_OK from this screen refetches the
        // stock.
        someActivityResultLauncher.launch(intent);
    }

    @Override
    public void started(String message, EnumUtil.ApiTask task) {

    }

    @Override
    public void completed(Object message, EnumUtil.ApiTask task) {
        // The message is cast by task; the "All" entry with id 0 is inserted at index 0, which
        // needs the downloaded list to be mutable, since add on an unmodifiable list throws.
        if (task == EnumUtil.ApiTask.Get_Book_Type) {
            bookTypes = (List<BookType>) message;
            bookTypes.add(0, new BookType("All", 0));
            populateBookType();
            clearList();
        }else if (task == EnumUtil.ApiTask.Get_Class) {
            classes = (List<ClassDetail>) message;
            classes.add(0, new ClassDetail("All", 0));
            populateClasses();
            clearList();
        }
    }

    private void populateUI() {

    }

    @Override
    public void error(String message, EnumUtil.ApiTask task) {
        // Errors from either download are shown only as a toast; the dropdowns keep their previous
        // contents.
        showToast(message);
    }
}
