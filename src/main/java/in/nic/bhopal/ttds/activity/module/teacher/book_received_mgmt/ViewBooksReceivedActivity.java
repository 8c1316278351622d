/*
 * Lists the books a school has received, optionally narrowed by class, medium and subject through
 * the filter inherited from ClassSubjectFilterActivity. getDispatchSchool posts the school ID, the
 * three filter IDs and the session year. It maps each positional entry of the reply's "rows" into
 * a ViewDeliveriesBooks, and fillList then shows them or a dialog. Tapping the header opens the
 * filter. Applying or resetting the filter first stores the selection in the inherited fields and
 * then repeats the request, because the request reads those fields.
 */
package in.nic.bhopal.ttds.activity.module.teacher.book_received_mgmt;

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
import in.nic.bhopal.ttds.adapters.teacher.ViewBooksReceivedAdapter;
import in.nic.bhopal.ttds.database.entities.DDL;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.database.entities.Medium;
import in.nic.bhopal.ttds.database.entities.ViewDeliveriesBooks;
import in.nic.bhopal.ttds.databinding.ActivityViewBooksReceivedBinding;
import in.nic.bhopal.ttds.helper.AppConstant;
import in.nic.bhopal.ttds.helper.DialogUtil;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.helper.MyApplication;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ViewBooksReceivedActivity extends ClassSubjectFilterActivity {

    /**
     * A new list is created on every successful parse, so a refetch after a filter change replaces
     * the earlier results instead of adding to them.
     */
    List<ViewDeliveriesBooks> viewDeliveriesBooksList;
    ViewBooksReceivedAdapter adapter;
    ActivityViewBooksReceivedBinding binding;

    LoggedUser loggedUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must be set before initializeViews and the header listener, because both use
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_books_received);
        loggedUser = applicationDB.loggedUserDAO().get();

        initializeViews();

        // The first load runs with whatever filter fields the parent class holds at this point;
        // any that are null are sent as 0.
        populateUI();

        // The header opens the inherited filter UI. Its results come back through onApplyFilter or
        // onResetFilter.
        binding.header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilter();
            }
        });

    }

    private void populateUI() {
        getDispatchSchool();
    }

    private void clearList() {
        binding.recyclerView.setAdapter(null);
    }

    private void fillList() {
        if (!ListUtil.isEmpty(viewDeliveriesBooksList)) {

            // A fresh vertical LinearLayoutManager is attached on every non-empty fill, together
            // with a new adapter over the replaced list.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.recyclerView.setLayoutManager(layoutManager);
            adapter = new ViewBooksReceivedAdapter(this, viewDeliveriesBooksList);
            binding.recyclerView.setAdapter(adapter);
        } else {
            // The old adapter is cleared first so that results from a previous filter do not stay
            // visible under the "no books received" dialog.
            clearList();
            DialogUtil.showDialog(this, "शाला में प्राप्त पुस्तकें", "शाला में कोई पुस्तक प्राप्त नहीं हुई", 1);
        }
    }

    private void initializeViews() {
        setActionBar();
    }


    public void getDispatchSchool() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("SchoolId", loggedUser.getSchoolID());
        // Each unset filter is sent as 0. For example, after onResetFilter the ClassId, MediumId
        // and SubjectId parameters are all 0.
        params.put("ClassId", selectedClassObj != null ? selectedClassObj.value : 0);
        params.put("MediumId", slectedMediumObj != null ? slectedMediumObj.getID() : 0);
        params.put("SubjectId", selectedSubjectObj != null ? selectedSubjectObj.value : 0);
        params.put("ServiceCode", "YOUR_SCHOOL_BOOKS_SERVICE_CODE");
        params.put("Year_ID", MyApplication.getSession().getSessionID());
        // 2 * 60 * 1000 = 120000 ms, a two-minute timeout.
        client.setTimeout(2 * 60 * 1000);
        // The progress indicator is hidden at the start of both callbacks, whether the request
        // succeeds or fails.
        showProgress();
        client.post(AppConstant.View_deliveries_books_for_school, params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {
                hideProgress();
                if (res != null) {
                    try {
                        JSONObject jsnobject = new JSONObject(res);
                        Log.d("TAGGGGG", res.toString());
                        // Only checked for presence. A response without "columns" throws, and the
                        // current list is cleared.
                        jsnobject.getJSONArray("columns");
                        JSONArray jsonArray = jsnobject.getJSONArray("rows");

                        viewDeliveriesBooksList = new ArrayList<>();

                        // Row positions 0 to 5 map in order to last receipt date, book, class,
                        // medium, subject and count. The opt getters fall back to defaults rather
                        // than throwing on missing cells.
                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONArray jsonArray1 = jsonArray.getJSONArray(i);
                            Log.d("TAGGGGG", jsonArray.toString());

                            ViewDeliveriesBooks viewDeliveriesBooks = new ViewDeliveriesBooks();
                            viewDeliveriesBooks.setLastDateOfReceipt(jsonArray1.optString(0));
                            viewDeliveriesBooks.setBookId(jsonArray1.optInt(1));
                            viewDeliveriesBooks.setClassId(jsonArray1.optInt(2));
                            viewDeliveriesBooks.setMediumId(jsonArray1.optInt(3));
                            viewDeliveriesBooks.setSubjectId(jsonArray1.optInt(4));
                            viewDeliveriesBooks.setNoOfBooks(jsonArray1.optInt(5));

                            viewDeliveriesBooksList.add(viewDeliveriesBooks);
                        }
                        // This is reached with an empty list when "rows" is empty, and fillList
                        // then shows the dialog.
                        fillList();
                    } catch (
                            Exception e) {
                        // On a parse error the previously shown list is cleared and the user is told.
                        e.printStackTrace();
                        clearList();
                        showToast(getString(R.string.noDataFound));
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {

                // The failure toast shows the response body text, and the list from any earlier
                // successful load stays on screen.
                showToast(res);
                hideProgress();

            }
        });
    }


    @Override
    public void onApplyFilter(DDL selectedClass, Medium medium, DDL subject) {
        // The selection is stored before the refetch because getDispatchSchool builds its
        // parameters from these inherited fields.
        this.selectedClassObj = selectedClass;
        this.slectedMediumObj = medium;
        this.selectedSubjectObj = subject;
        getDispatchSchool();
    }

    @Override
    public void onResetFilter() {
        // Clearing all three fields makes the next request send 0 for class, medium and subject.
        this.selectedClassObj = null;
        this.slectedMediumObj = null;
        this.selectedSubjectObj = null;
        getDispatchSchool();
    }
}
