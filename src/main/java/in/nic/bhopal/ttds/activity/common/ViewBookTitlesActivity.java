/*
 * Shows the book titles stored locally for one class, book type and recipient type passed in the
 * launching intent. onCreate reads the intent extras and the logged user, sets up a vertical list
 * and fills three header labels. It then builds a raw SQL query over the Title table and binds the
 * matching rows to the list, or shows a no-data dialog when nothing matches.
 */
package in.nic.bhopal.ttds.activity.common;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.sqlite.db.SimpleSQLiteQuery;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.BaseActivity;
import in.nic.bhopal.ttds.adapters.ViewBooksAdapter;
import in.nic.bhopal.ttds.database.dto.BookType;
import in.nic.bhopal.ttds.database.dto.ClassDetail;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.database.entities.Title;
import in.nic.bhopal.ttds.databinding.ActivityViewBookTitlesBinding;
import in.nic.bhopal.ttds.helper.DialogUtil;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.helper.MyApplication;
import in.nic.bhopal.ttds.services.DataDownloadStatus;

import java.util.List;

public class ViewBookTitlesActivity extends BaseActivity implements DataDownloadStatus {

    ActivityViewBookTitlesBinding binding;

    LoggedUser loggedUser;
    ViewBooksAdapter adapter;
    ClassDetail selectedClassObj;
    BookType selectedType;

    int benefType;

    List<Title> titles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_book_titles);

        loggedUser = applicationDB.loggedUserDAO().get();
        // Recipient_Type defaults to 0 when the extra is missing, and that value still goes into
        // the query as recipientType=0.
        benefType = getIntent().getIntExtra("Recipient_Type", 0);
        selectedClassObj = (ClassDetail) getIntent().getSerializableExtra("Class_Info");
        selectedType = (BookType) getIntent().getSerializableExtra("Book_Type_Info");

        // populateUI ends in viewList, which attaches the adapter, so the layout manager from
        // initializeViews is set first.
        initializeViews();
        setListener();
        populateUI();
    }

    private void populateUI() {
        binding.className.setText("कक्षा - " + selectedClassObj.getClass_Name());
        binding.bookType.setText("प्रकार - " + selectedType.getBook_Type());

        String mRecipientType = "";
        // Codes 1 to 4 map to the student, teacher, school and others strings; any other code
        // leaves the label text empty.
        switch (benefType) {
            case 1:
                mRecipientType = getString(R.string.student);
                break;
            case 2:
                mRecipientType = getString(R.string.teacher);
                break;
            case 3:
                mRecipientType = getString(R.string.school);
                break;
            case 4:
                mRecipientType = getString(R.string.others);
                break;
        }
        binding.recipientType.setText("लाभार्थी - " + mRecipientType);

        viewList();
    }

    private void setListener() {

    }

    private void clearList(){
        binding.recyclerView.setAdapter(null);
    }

    private void initializeViews() {
        setActionBar();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
    }

    private void viewList() {

        // The query is built as text, and each clause checks whether the last word is still where
        // to decide whether it needs a leading and.
        String query = "SELECT * FROM Title where";

        if (selectedClassObj != null) {
            // The base string is 25 characters long, so substring(20) is its last word, where,
            // which is still the case for the first clause.
            if (query.substring(20).equals("where")) {
                query += " classID=" + selectedClassObj.getClass_ID();
            }
        }
        if (selectedType != null) {
            // The text after the last space is where only when no class clause was added;
            // otherwise it ends in the class id and the book clause needs and.
            if (query.substring(query.lastIndexOf(" ") + 1).equals("where")) {
                query += " bookCode=" + selectedType.getBook_Type_ID();
            } else {
                query += " and bookCode=" + selectedType.getBook_Type_ID();
            }
        }

        // With class 5, book type 2, session 3 and recipient 1, the final text is SELECT * FROM
        // Title where classID=5 and bookCode=2 and yearID=3 and recipientType=1 and classID NOT IN
        // (9, 10, 11, 12).
        query += " and yearID=" + MyApplication.getSession().getSessionID();

        query += " and recipientType=" + benefType;

        // Classes 9 to 12 are excluded whatever class was chosen, so choosing one of them returns
        // no rows.
        query += " and classID NOT IN (9, 10, 11, 12)";

        SimpleSQLiteQuery simpleSQLiteQuery = new SimpleSQLiteQuery(query);


        titles = applicationDB.titleDAO().getAllBooks(simpleSQLiteQuery);
        // When the result is empty, no adapter is attached and the dialog reports it instead.
        if (ListUtil.isEmpty(titles)) {
            DialogUtil.showDialog(this, getString(R.string.app_name), getString(R.string.noDataFound), 1);

        } else {
            adapter = new ViewBooksAdapter(this, titles);
            binding.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void started(String message, EnumUtil.ApiTask apiTask) {

    }

    @Override
    public void error(String error, EnumUtil.ApiTask apiTask) {

    }

    @Override
    public void completed(Object object, EnumUtil.ApiTask apiTask) {
        if (apiTask == EnumUtil.ApiTask.Get_Masters) {

        }
    }
}
