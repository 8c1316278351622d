/*
 * Lists the book receipts saved for the logged-in user, fetched once when the screen is created.
 * onCreate reads the user from the local database and starts GetSavedBookReceiptService with the
 * user's ID and name, with this activity as the callback. completed() takes only the
 * Get_Book_Receipt result and fillList shows it in the RecyclerView, or removes the adapter when
 * it is empty. Unlike the screens that reload on resume, this one does not refresh when the user
 * returns to it.
 */
package in.nic.bhopal.ttds.activity.module.teacher;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.BaseActivity;
import in.nic.bhopal.ttds.adapters.teacher.BookReceiptAdapter;
import in.nic.bhopal.ttds.database.entities.BookReceipt;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.services.DataDownloadStatus;
import in.nic.bhopal.ttds.services.GetSavedBookReceiptService;

import java.util.List;

public class BookReceiptListActivity extends BaseActivity implements DataDownloadStatus {


    private static final String TAG = "BookReceiptListActivity";
    @BindView(R.id.btnHelp)
    Button btnHelp;
    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    LoggedUser user;

    /**
     * Holds the last list of receipts received; it stays null until the first matching result
     * arrives.
     */
    List<BookReceipt> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_receipt_list);
        ButterKnife.bind(this);
        initializeViews();
        // Must come before populateList, which reads the user ID and name from this object.
        user = applicationDB.loggedUserDAO().get();
        // Called only in onCreate, so one download runs per creation of the screen.
        populateList();
    }

    @Override
    protected void onResume() {
        // No reload here; the list shown is the one fetched at creation.
        super.onResume();
    }

    @Override
    public void error(String str, EnumUtil.ApiTask apiTask) {
        showToast(str);
    }

    @Override
    public void started(String str, EnumUtil.ApiTask apiTask) {

    }

    @Override
    public void completed(Object output, EnumUtil.ApiTask apiTask) {

        // Only this task's output is used, and it is cast on the assumption that it is a
        // List<BookReceipt>.
        if (apiTask == EnumUtil.ApiTask.Get_Book_Receipt) {

            list = (List<BookReceipt>) output;
            fillList();

        }

    }

    private void initializeViews() {
        toolbarTitle.setText(setVersion());
        btnHelp.setVisibility(View.GONE);
        btnLogin.setVisibility(View.GONE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(setVersion());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(view -> finish());
    }

    private void clearList() {
        // Removing the adapter empties the view when a download returns no receipts.
        recyclerView.setAdapter(null);
    }

    private void populateList() {
        if (isHaveNetworkConnection()) {
            // Started with call(), not downlaod() as in the sibling screens, and keyed by the
            // user's ID as well as the user name.
            new GetSavedBookReceiptService(BookReceiptListActivity.this, user.getUserID(),
                    user.getUserName()).call();
        } else
            showNetworkConnectionError();
    }

    private void fillList() {
        // With entries, a vertical list is set up and a fresh BookReceiptAdapter is bound to the
        // current list.
        if (!ListUtil.isEmpty(list)) {
            LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
            llm.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(llm);

            BookReceiptAdapter adapter = new BookReceiptAdapter(this, list);
            recyclerView.setAdapter(adapter);
        } else {
            clearList();
        }
    }


    @Override
    public void onBackPressed() {
        // Back simply closes this screen.
        finish();
    }


}
