/*
 * Shows the book details of a single book receipt that the caller passes in the "BookReceipt"
 * intent extra. The list is fetched from the server on every resume. onResume starts
 * GetBookDetailByBookReceiptIDService with this activity as its DataDownloadStatus callback.
 * completed() accepts only the List_Of_Book_Receipt result, stores it, and fillList either puts it
 * in the RecyclerView or removes the adapter when it has no entries. The add button opens
 * UpdateBookDetailActivity with the same receipt, and returning from that screen fetches the list
 * again.
 */
package in.nic.bhopal.ttds.activity.module.teacher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.BaseActivity;
import in.nic.bhopal.ttds.adapters.teacher.BookDetailAdapter;
import in.nic.bhopal.ttds.database.entities.BookDetail;
import in.nic.bhopal.ttds.database.entities.BookReceipt;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.services.DataDownloadStatus;
import in.nic.bhopal.ttds.services.GetBookDetailByBookReceiptIDService;

import java.util.List;

public class BookListActivity extends BaseActivity implements DataDownloadStatus {


    private static final String TAG = "BookListActivity";
    @BindView(R.id.fabAdd)
    Button fabAdd;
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
    BookReceipt bookReceipt;

    /**
     * The most recent download result; each matching completed() call replaces it.
     */
    List<BookDetail> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_list);
        ButterKnife.bind(this);
        initializeViews();
        // populateList reads bookReceiptID from this object, so every caller must supply the
        // extra.
        bookReceipt = (BookReceipt) getIntent().getSerializableExtra("BookReceipt");
        // Both fields are set here, before the first onResume, because populateList needs the
        // receipt and the user name.
        user = applicationDB.loggedUserDAO().get();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume rather than onCreate refreshes the list after the user comes back
        // from the update screen.
        populateList();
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

        // Results for any other task are ignored, and the output is cast on the assumption that it
        // is a List<BookDetail>.
        if (apiTask == EnumUtil.ApiTask.List_Of_Book_Receipt) {

            list = (List<BookDetail>) output;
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
        // The toolbar's back arrow closes the screen, just as the back key does.
        toolbar.setNavigationOnClickListener(view -> finish());
    }

    private void clearList() {
        // Dropping the adapter clears the rows, so rows from an earlier download do not stay
        // visible when a new one returns nothing.
        recyclerView.setAdapter(null);
    }

    private void populateList() {
        // Without a connection no request is sent and the rows already shown stay on screen.
        if (isHaveNetworkConnection()) {
            new GetBookDetailByBookReceiptIDService(BookListActivity.this, bookReceipt.bookReceiptID, user.getUserName()).downlaod();
        } else
            showNetworkConnectionError();
    }

    private void fillList() {
        // A layout manager and a new adapter are created only when the list has entries; the
        // adapter is rebuilt on each download.
        if (!ListUtil.isEmpty(list)) {
            LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
            llm.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(llm);

            BookDetailAdapter adapter = new BookDetailAdapter(this, list);
            recyclerView.setAdapter(adapter);
        } else {
            clearList();
        }
    }


    @Override
    public void onBackPressed() {
        finish();
    }

    @OnClick(R.id.fabAdd)
    public void onViewClicked() {
        // Passes on the same receipt object so that the update screen works on the receipt being
        // viewed.
        startActivity(new Intent(this, UpdateBookDetailActivity.class)
                .putExtra("BookReceipt", bookReceipt));
    }
}
