/*
 * Shows a school's book stock and lets the user drill into which students have or haven't received
 * each book. Schools come from the local database, while book types and then classes for the
 * chosen type are downloaded by services that report back through completed or error. Pressing the
 * view button posts the selected school, class and type to the stock endpoint and parses the
 * tabular JSON reply into ViewBookAtSchool rows for a RecyclerView. Tapping a row's distributed or
 * remaining count opens a student list, and an OK result from the pending list reloads the stock.
 */
package in.nic.bhopal.ttds.activity.module.teacher.book_distribution_mgmt.stock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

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
import in.nic.bhopal.ttds.activity.module.teacher.book_distribution_mgmt.StudentsPendingForDistributionActivity;
import in.nic.bhopal.ttds.activity.module.teacher.book_distribution_mgmt.StudentsWhoReceivedBookActivity;
import in.nic.bhopal.ttds.adapters.teacher.ViewBooksAtSchoolAdapter;
import in.nic.bhopal.ttds.database.dto.BookType;
import in.nic.bhopal.ttds.database.dto.ClassDetail;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.database.entities.School;
import in.nic.bhopal.ttds.database.entities.ViewBookAtSchool;
import in.nic.bhopal.ttds.databinding.ActivityBookStockAtSchoolBinding;
import in.nic.bhopal.ttds.helper.AppConstant;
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

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as its own listener for adapter row taps and the view button, and receives download
 * callbacks from both the book type and the class services.
 */
public class BookStockAtSchoolActivity extends BaseActivity implements ViewBooksAtSchoolAdapter.BookStockClickListener, View.OnClickListener, DataDownloadStatus {

    private static final String TAG = "TeacherHomeActivity";
    ActivityBookStockAtSchoolBinding binding;
    ViewBooksAtSchoolAdapter adapter;
    List<ViewBookAtSchool> mArrayListViewBooks;
    List<School> mArrayListSchool;
    /**
     * String resource id used for the header, taken from the "Title" extra or defaulting to
     * viewStockStatus.
     */
    int screenTitle;
    LoggedUser loggedUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_book_stock_at_school);
        screenTitle = getIntent().getIntExtra("Title", R.string.viewStockStatus);

        binding.title.setText(screenTitle);
        initializeViews();
        setListener();
        // Must run before populateSchools, which reads the employee id from this user.
        loggedUser = applicationDB.loggedUserDAO().get();
        populateSchools();
        // Book types arrive asynchronously in completed with task Get_Book_Type, so the type
        // dropdown stays empty until then.
        fetchBookTypes();
    }

    private void fetchBookTypes() {
        GetBookTypeService service = new GetBookTypeService(this);
        // With no connection no request is made and only an error is shown, so the type dropdown
        // is never filled.
        if (isHaveNetworkConnection())
            service.downlaod(1);
        else
            showNetworkConnectionError();

    }

    /**
     * Set in completed with an "All" entry (id 0) inserted at index 0, so a dropdown position
     * indexes this list directly.
     */
    List<BookType> bookTypes;

    private void populateBookType() {
        DropDownUtil.fillDDL(this, binding.type, bookTypes);
    }

    List<ClassDetail> classes;

    private void populateClasses() {
        DropDownUtil.fillDDL(this, binding.classes, classes);
    }

    private void populateSchools() {
        // Schools are filtered by the logged employee and the current session.
        mArrayListSchool = applicationDB.schoolDAO().getAll(loggedUser.getEmployeeID(), MyApplication.getSession().getSessionID());
        if (!ListUtil.isEmpty(mArrayListSchool)) {
            DropDownUtil.fillDDL(this, binding.school, mArrayListSchool);
            // The first school is preselected so the view button works without touching the
            // dropdown. If the list is empty, selectedSchool stays null and schoolName stays
            // blank, which makes the required-input check in onClick fail.
            selectedSchool = mArrayListSchool.get(0);
            binding.schoolName.setText(selectedSchool.getSchoolName());
        }
    }

    private void setListener() {
        binding.btnViewBooks.setOnClickListener(this);
        binding.classes.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedClass = classes.get(position);
            }
        });
        binding.school.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedSchool = mArrayListSchool.get(position);
                binding.schoolName.setText(selectedSchool.getSchoolName());
                // Drops the previous school's rows so they are not shown under the newly chosen
                // school.
                clearList();
            }
        });
        binding.type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedType = bookTypes.get(position);
                // The class list depends on the type, so the old class choice and entries are
                // cleared before the new list arrives through completed with Get_Class.
                selectedClass = null;
                DropDownUtil.clear(binding.classes);
                binding.classes.setText("");
                fetchClasses();
            }
        });
    }

    private void fetchClasses() {
        GetClassByBookTypeService service = new GetClassByBookTypeService(this);
        if (isHaveNetworkConnection())
            service.downlaod(selectedType.getBook_Type_ID(), 1);
        else
            showNetworkConnectionError();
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
     * Unselected class or type is sent as 0, the same id as the "All" entries, so choosing "All"
     * and choosing nothing give the same request. MediumId is always 0 and Recipient_Type always
     * 1.
     */
    public void getStockAtSchool(int SchoolId) {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("SchoolId", SchoolId);
        params.put("ClassId", selectedClass != null ? selectedClass.getClass_ID() : 0);
        params.put("BookTypeId", selectedType != null ? selectedType.getBook_Type_ID() : 0);
        params.put("MediumId", 0);
        params.put("ServiceCode", "YOUR_SERVICE_CODE");
        params.put("Year_ID", MyApplication.getSession().getSessionID());
        params.put("Recipient_Type", 1);

        // Allows up to 120000 ms, two minutes, for the stock query.
        client.setTimeout(120000);
        showProgress();
        client.post(AppConstant.Get_Stock_At_School, params, new TextHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {
                hideProgress();

                // A null body leaves the list cleared and shows nothing.
                if (res != null) {
                    try {
                        JSONObject rootObj = new JSONObject(res);
                        Log.d("TAGGGGG123", res);
                        // Fails the parse when the response has no "columns" array
                        rootObj.getJSONArray("columns");
                        JSONArray rows = rootObj.getJSONArray("rows");

                        mArrayListViewBooks = new ArrayList<ViewBookAtSchool>();
                        int rowCount = rows.length();
                        // Each row is a positional array. Indices 2, 3, 7 and 8 are not read. The
                        // optInt and optString fields default to 0 or empty. The getInt fields (5
                        // and 10 to 14) throw when missing or non-numeric, which abandons the
                        // whole parse and shows the no-data toast from the catch.
                        for (int i = 0; i < rowCount; i++) {
                            JSONArray row = rows.getJSONArray(i);
                            Log.d("TAGGGGG123", rows.toString());
                            ViewBookAtSchool stock = new ViewBookAtSchool();
                            stock.setSchoolId(row.optInt(0));
                            stock.setSchoolName(row.optString(1));
                            stock.setClassId(row.optInt(4));
                            stock.setMediumId(row.getInt(5));
                            stock.setBookId(row.optInt(6));
                            stock.setTitle(row.optString(9));
                            stock.setOriginal_stock(row.getInt(10));
                            stock.setDistributedBooks(row.getInt(11));
                            stock.setCurrent_stocks(row.getInt(12));
                            stock.setDistrictId(row.getInt(13));
                            stock.setBlockId(row.getInt(14));
                            stock.setTotalEnrollment(row.optInt(15));
                            stock.setDemand_Request_Status(row.optInt(16));
                            stock.setReturn_Request_Status(row.optInt(17));

                            mArrayListViewBooks.add(stock);
                        }

                        // Only reached when every row parsed; zero rows still reach fillList,
                        // which then shows the empty dialog.
                        fillList();

                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast(getString(R.string.noDataFound));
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


    public void fillList() {
        // An empty or null list clears the view and shows a dialog instead of an empty
        // RecyclerView.
        if (!ListUtil.isEmpty(mArrayListViewBooks)) {
            LinearLayoutManager linearLayoutmanager = new LinearLayoutManager(getApplicationContext());
            linearLayoutmanager.setOrientation(RecyclerView.VERTICAL);
            binding.recyclerView.setLayoutManager(linearLayoutmanager);
            // A new adapter is built on every fill, passing this activity as the row click
            // listener.
            adapter = new ViewBooksAtSchoolAdapter(this, mArrayListViewBooks, this);
            binding.recyclerView.setAdapter(adapter);
        } else {
            clearList();
            DialogUtil.showDialog(this, "Books Stock",
                    "\u0936\u093e\u0932\u093e \u092e\u0947\u0902 \u0915\u094b\u0908 \u092a\u0941\u0938\u094d\u0924\u0915\u0947\u0902 \u0909\u092a\u0932\u092c\u094d\u0927 \u0928\u0939\u0940\u0902",
                    0);
        }
    }


    private void populateUI() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnViewBooks) {
            // The school name field is set only when a school is selected, so this check stands in
            // for a null selectedSchool.
            if (!EditTextUtils.isInValid(new EditTextRequiredInputValidator(binding.schoolName))) {
                fetchCurrentStocks();
            }
        }
    }

    private void fetchCurrentStocks() {
        // Clearing first keeps stale rows from staying on screen if the request fails or returns
        // nothing.
        clearList();
        getStockAtSchool(selectedSchool.getSchoolId());
    }

    School selectedSchool;
    ClassDetail selectedClass;
    BookType selectedType;

    /**
     * Registered as a field initializer so registration happens before the activity is started, as
     * registerForActivityResult requires.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // Reloads after the pending-distribution screen returns OK, since its
                        // counts may have changed.
                        fetchCurrentStocks();
                    }
                }
            });

    @Override
    public void onBookDistributedClick(ViewBookAtSchool item) {
        Intent intent = new Intent(this, StudentsWhoReceivedBookActivity.class);
        intent.putExtra("Data1", item);
        startActivity(intent);
    }

    @Override
    public void onBookRemainingClick(ViewBookAtSchool item) {
        // Passes the row under "Data" and launches through the result launcher, so an OK result
        // triggers a reload.
        Intent intent = new Intent(this, StudentsPendingForDistributionActivity.class);
        intent.putExtra("Data", item);
        someActivityResultLauncher.launch(intent);
    }

    @Override
    public void started(String msg, EnumUtil.ApiTask task) {

    }

    @Override
    public void completed(Object object, EnumUtil.ApiTask task) {
        // The downloaded lists are changed in place by adding the "All" entry at index 0 before
        // the dropdown is filled. Either reload also clears the stock list so it never shows rows
        // for an outdated filter.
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
    public void error(String err, EnumUtil.ApiTask task) {
        // The same toast is used for failures of both the type and the class download.
        showToast(err);
    }
}
