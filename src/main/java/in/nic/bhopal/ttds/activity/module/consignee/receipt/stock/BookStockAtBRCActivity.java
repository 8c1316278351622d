/*
 * Shows the book stock held at the logged-in user's block (BRC) and filters it by book type and
 * class. onCreate loads the logged user and shows their name, then asks GetBookTypeService for
 * book types; the result comes back through completed() and fills the type dropdown. Picking a
 * type resets the class choice and fetches that type's classes, which arrive through completed()
 * as well. The view button posts the block, class, type and session year to Get_StockAtBlock,
 * turns each returned row into a StockAtBlock and binds the list to the RecyclerView. The
 * selectedType and selectedClass fields link the dropdown listeners to the request, so a type must
 * be picked before a class can be.
 */
package in.nic.bhopal.ttds.activity.module.consignee.receipt.stock;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.BaseActivity;
import in.nic.bhopal.ttds.adapters.consignee.StockAtBRCAdapter;
import in.nic.bhopal.ttds.database.dto.BookType;
import in.nic.bhopal.ttds.database.dto.ClassDetail;
import in.nic.bhopal.ttds.database.dto.StockAtBlock;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.databinding.ActivityBookStockAtBrcBinding;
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

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BookStockAtBRCActivity extends BaseActivity implements View.OnClickListener, DataDownloadStatus {
    private static final String TAG = "TeacherHomeActivity";
    ActivityBookStockAtBrcBinding binding;
    LoggedUser loggedUser;
    StockAtBRCAdapter adapter;
    /**
     * Replaced with a new list on each successful stock response, and read by fillList to build
     * the adapter.
     */
    List<StockAtBlock> mArrayListViewBooks;
    /**
     * Stays null until the user picks from the dropdown; getStockAtBRC sends 0 for a null
     * selection.
     */
    BookType selectedType;
    ClassDetail selectedClass;
    List<BookType> bookTypes;
    List<ClassDetail> classes;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_book_stock_at_brc);
        initializeViews();
        // The user must be loaded before populateUI, which reads the employee name, and before any
        // stock request, which reads the block ID.
        loggedUser = applicationDB.loggedUserDAO().get();
        populateUI();
        fetchBookTypes();
    }

    private void fetchBookTypes() {
        GetBookTypeService service = new GetBookTypeService(this);
        if (isHaveNetworkConnection()) {
            // Runs asynchronously; the list reaches completed() tagged Get_Book_Type.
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

    private void populateUI() {
        binding.blockName.setText(loggedUser.getEmployeeName());
    }

    private void initializeViews() {
        setActionBar();
        setListener();
    }

    private void setListener() {
        binding.classes.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position matches the classes list because completed() inserts "All" at index
                // 0 before the dropdown is filled.
                selectedClass = classes.get(position);
            }
        });
        binding.type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedType = bookTypes.get(position);
                // The old class belongs to the previous type, so it is cleared here; otherwise a
                // stale class ID would go into the next stock request.
                selectedClass = null;
                DropDownUtil.clear(binding.classes);
                binding.classes.setText("");
                // selectedType was set just above, which fetchClasses needs to read its ID.
                fetchClasses();
            }
        });
        binding.btnViewBooks.setOnClickListener(this);
    }

    private void fetchClasses() {
        GetClassByBookTypeService service = new GetClassByBookTypeService(this);
        if (isHaveNetworkConnection()) {
            service.downlaod(selectedType.getBook_Type_ID(),1);
        } else {
            showNetworkConnectionError();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void clearList() {
        // Removing the adapter empties the on-screen list without touching mArrayListViewBooks.
        binding.recyclerView.setAdapter(null);
    }

    public void getStockAtBRC() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("BlockId", loggedUser.getBlockID());
        // A missing selection is sent as 0, the same ID the "All" entries carry. For example, with
        // a type picked but no class, ClassId is 0 and BookTypeId is the type's ID.
        params.put("ClassId", selectedClass != null ? selectedClass.getClass_ID() : 0);
        params.put("BookTypeId", selectedType != null ? selectedType.getBook_Type_ID() : 0);
        params.put("ServiceCode", "YOUR_SERVICE_CODE");
        params.put("Year_ID", MyApplication.getSession().getSessionID());
        Log.d("TAGGGG", params.toString());
        // 120000 ms gives the server two minutes to answer.
        client.setTimeout(120000);
        // The progress indicator is hidden again in both onSuccess and onFailure.
        showProgress();
        client.post(AppConstant.Get_StockAtBlock,
                params, new TextHttpResponseHandler() {

                    @Override
                    public void onSuccess(int arg0, Header[] arg1, String res) {
                        hideProgress();
                        JSONArray jsonArray1, jsonArray2;
                        JSONObject jsonObject;
                        // On a null body only the progress is hidden, and the list on screen stays
                        // as it was.
                        if (res != null) {
                            try {
                                jsonObject = new JSONObject(res);
                                Log.d("TAGGGGG123", res);
                                // The "columns" key must be present, or getJSONArray throws and
                                // the catch shows "no data"; only the "rows" array is walked
                                // afterwards.
                                jsonArray1 = jsonObject.getJSONArray("columns");
                                jsonArray1 = jsonObject.getJSONArray("rows");
                                mArrayListViewBooks = new ArrayList<StockAtBlock>();
                                for (int i = 0; i < jsonArray1.length(); i++) {
                                    // Each row is a positional array, not an object, so the fields
                                    // are read by index.
                                    jsonArray2 = jsonArray1.getJSONArray(i);
                                    Log.d("TAGGGGG123", jsonArray1.toString());
                                    StockAtBlock book = new StockAtBlock();
                                    // Indexes 0 to 14 map in a fixed order. optInt gives 0 for a
                                    // missing or non-numeric value, but getInt throws, so one bad
                                    // entry at index 3 or 6 to 13 fails the whole response. For
                                    // example, a row with only 13 values fails at index 13, and
                                    // nothing is shown.
                                    book.setBlockId(jsonArray2.optInt(0));
                                    book.setYearId(jsonArray2.optInt(1));
                                    book.setOriginal_stock(jsonArray2.optInt(2));
                                    book.setDistributedBooks(jsonArray2.getInt(3));
                                    book.setCurrent_stocks(jsonArray2.optInt(4));
                                    book.setTotalEnrollment(jsonArray2.optInt(5));
                                    book.setDemand_Quantities(jsonArray2.getInt(6));
                                    book.setReturn_Quantities(jsonArray2.getInt(7));
                                    book.setACK_Demand_Quantities(jsonArray2.getInt(8));
                                    book.setReceived_Return_Quantities(jsonArray2.getInt(9));
                                    book.setDispatched_Quantities_Against_Demand(jsonArray2.getInt(10));
                                    book.setPending_DO_Quantities_Against_Demand(jsonArray2.getInt(11));
                                    book.setShort_Supplied_Quantities(jsonArray2.getInt(12));
                                    book.setDamaged_Quantities(jsonArray2.getInt(13));
                                    mArrayListViewBooks.add(book);
                                }
                                fillList();
                            } catch (Exception e) {
                                e.printStackTrace();
                                clearList();
                                showToast(getString(R.string.noDataFound));
                            }
                        }
                    }

                    @Override
                    public void onFailure(int arg0, Header[] arg1, String res, Throwable t) {
                        showToast(res);
                        hideProgress();
                    }
                });
    }

    public void fillList() {
        // An empty "rows" array reaches this branch and shows the "Books Stock" dialog instead of
        // a list.
        if (!ListUtil.isEmpty(mArrayListViewBooks)) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.recyclerView.setLayoutManager(linearLayoutManager);
            // A new adapter is built on each call rather than updating the old one.
            adapter = new StockAtBRCAdapter(this, mArrayListViewBooks);
            binding.recyclerView.setAdapter(adapter);
        } else {
            clearList();
            DialogUtil.showDialog(this, "Books Stock", "BRC में कोई पुस्तकें उपलब्ध नहीं", 0);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnViewBooks:
                // The request is sent only when EditTextUtils.isInValid() returns false.
                if (!EditTextUtils.isInValid()) {
                    getStockAtBRC();
                }
                break;
        }
    }

    @Override
    public void started(String msg, EnumUtil.ApiTask task) {

    }

    @Override
    public void completed(Object object, EnumUtil.ApiTask task) {
        if (task == EnumUtil.ApiTask.Get_Book_Type) {
            // The list from the service is changed in place, so it must be mutable for add(0, ...)
            // to succeed.
            bookTypes = (List<BookType>) object;
            // "All" with ID 0 goes first, so picking it sends 0 just as having no selection does.
            bookTypes.add(0, new BookType("All", 0));
            populateBookType();
            // Results for the old filters are cleared once the dropdown changes.
            clearList();
        } else if (task == EnumUtil.ApiTask.Get_Class) {
            classes = (List<ClassDetail>) object;
            // Same "All" entry at index 0 as for book types, which keeps the class click positions
            // aligned.
            classes.add(0, new ClassDetail("All", 0));
            populateClasses();
            clearList();
        }
    }

    @Override
    public void error(String err, EnumUtil.ApiTask task) {
        // The selections stay as they were; only a toast reports the failure.
        showToast(err);
    }
}
