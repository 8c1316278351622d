/*
 * Lists book titles for the current session from the local database, starting with every title the
 * DAO returns for that session. The header opens a filter with book type, class, medium and
 * subject. Applying it builds a raw SQL query over Title, runs it through getAllBooks and swaps in
 * a new adapter. Resetting reloads the full session list through fillList.
 */
package in.nic.bhopal.ttds.activity.module.teacher;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.sqlite.db.SimpleSQLiteQuery;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.module.BookTypeClassSubjectFilterActivity;
import in.nic.bhopal.ttds.adapters.ViewBooksAdapter;
import in.nic.bhopal.ttds.database.entities.DDL;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.database.entities.Medium;
import in.nic.bhopal.ttds.database.entities.Title;
import in.nic.bhopal.ttds.databinding.ActivityViewBooksBinding;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.helper.MyApplication;
import in.nic.bhopal.ttds.services.DataDownloadStatus;

import java.util.List;

public class ViewBooksSchoolActivity extends BookTypeClassSubjectFilterActivity implements DataDownloadStatus {
    ActivityViewBooksBinding binding;
    List<Title> titles;
    ViewBooksAdapter adapter;
    LoggedUser loggedUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_books);
        loggedUser = applicationDB.loggedUserDAO().get();
        // The titles are loaded before populateUI, so fillList has data to show on first display.
        titles = applicationDB.titleDAO().getAll(MyApplication.getSession().getSessionID());
        initializeViews();
        setListener();
        populateUI();
    }


    private void setListener() {

        binding.header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilter();
            }
        });

    }

    private void populateUI() {
        fillList();
    }

    private void clearList() {
        binding.recyclerView.setAdapter(null);
    }

    private void fillList() {
        // A null or empty list clears the adapter instead of showing an empty one.
        if (!ListUtil.isEmpty(titles)) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.recyclerView.setLayoutManager(layoutManager);
            adapter = new ViewBooksAdapter(ViewBooksSchoolActivity.this, titles);
            binding.recyclerView.setAdapter(adapter);
        } else {
            clearList();
        }
    }

    private void initializeViews() {
        setActionBar();
    }


    /**
     * The DataDownloadStatus callbacks are implemented with empty bodies.
     */
    @Override
    public void started(String msg, EnumUtil.ApiTask apiTask) {

    }

    @Override
    public void completed(Object obj, EnumUtil.ApiTask apiTask) {

    }

    @Override
    public void error(String err, EnumUtil.ApiTask apiTask) {

    }

    private void viewList() {
        // The query starts out ending in "where", and each later step checks whether the last word
        // is still "where" to choose between a bare condition and one joined by " and ". For
        // example, class 6 and subject 3 with nothing else selected gives "SELECT * FROM Title
        // where classID=6 and subjectID=3 and classID NOT IN (9, 10, 11, 12) and yearID=" followed
        // by the session ID.
        String whereQuery = "SELECT * FROM Title where";
        if (selectedClassObj != null) {
            // Class is the first condition, so when it is set the last five characters are always
            // "where" and the whole string is rebuilt with it.
            if (whereQuery.substring(whereQuery.length() - 5).equals("where")) {
                whereQuery = "SELECT * FROM Title where" + " classID=" + selectedClassObj.getValue();
            }
        }
        if (selectedType != null) {
            if (whereQuery.substring(whereQuery.lastIndexOf(" ") + 1).equals("where")) {
                whereQuery += " bookCode=" + selectedType.getValue();
            } else {
                whereQuery += " and bookCode=" + selectedType.getValue();
            }
        }
        if (slectedMediumObj != null) {
            if (whereQuery.substring(whereQuery.lastIndexOf(" ") + 1).equals("where")) {
                whereQuery += " mediumID=" + slectedMediumObj.iD;
            } else {
                whereQuery += " and mediumID=" + slectedMediumObj.iD;
            }
        }
        if (selectedSubjectObj != null) {
            if (whereQuery.substring(whereQuery.lastIndexOf(" ") + 1).equals("where")) {
                whereQuery += " subjectID=" + selectedSubjectObj.getValue();
            } else {
                whereQuery += " and subjectID=" + selectedSubjectObj.getValue();
            }
        }
        // This condition is always added, so there is always a clause before the unconditional "
        // and yearID=" that follows, and the SQL stays valid even with no selection.
        if (whereQuery.substring(whereQuery.lastIndexOf(" ") + 1).equals("where")) {
            whereQuery += " classID NOT IN (9, 10, 11, 12)";
        } else {
            whereQuery += " and classID NOT IN (9, 10, 11, 12)";
        }
        whereQuery += " and yearID=" + MyApplication.getSession().getSessionID();

        SimpleSQLiteQuery query = new SimpleSQLiteQuery(whereQuery);
        // getAllBooks runs the raw statement wrapped in SimpleSQLiteQuery.
        titles = applicationDB.titleDAO().getAllBooks(query);
        // The layout manager is left as set by fillList; only the adapter is replaced with one
        // over the new result.
        adapter = new ViewBooksAdapter(ViewBooksSchoolActivity.this, titles);
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onApplyFilter(DDL selectedClass, Medium medium, DDL subject, DDL bookType) {
        selectedClassObj = selectedClass;
        slectedMediumObj = medium;
        selectedSubjectObj = subject;
        selectedType = bookType;
        viewList();
    }

    @Override
    public void onResetFilter() {
        // Only three selections are cleared here, and the list is reloaded through getAll instead
        // of viewList.
        selectedClassObj = null;
        slectedMediumObj = null;
        selectedSubjectObj = null;
        titles = applicationDB.titleDAO().getAll(MyApplication.getSession().getSessionID());
        fillList();
    }
}
