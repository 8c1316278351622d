/*
 * Shows the books already distributed at the logged-in user's school, under a heading with the
 * school's name. The user is read from the local database, and initializeViews writes the OIS name
 * into the School text view. Each resume starts GetDistributedBooksService with the user's DISE
 * code and user name. completed() accepts only the Get_Distributed_Books result and fillList
 * either binds it to the RecyclerView or removes the adapter when it is empty.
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
import in.nic.bhopal.ttds.adapters.DistributedBooksAdapter;
import in.nic.bhopal.ttds.database.entities.DistributedBook;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.services.DataDownloadStatus;
import in.nic.bhopal.ttds.services.GetDistributedBooksService;

import java.util.List;

public class DistributedBookListActivity extends BaseActivity implements DataDownloadStatus {


    private static final String TAG = "DistributedBookListActivity";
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
    @BindView(R.id.School)
    TextView School;
    /**
     * Set once in onCreate and read by initializeViews and by populateList.
     */
    LoggedUser user;

    /**
     * The latest distributed-books result; each matching callback replaces it.
     */
    List<DistributedBook> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distributed_book_list);
        ButterKnife.bind(this);
        // The user has to be loaded before initializeViews, which reads the OIS name from it;
        // reversing these two lines would call a method on a null user.
        user = applicationDB.loggedUserDAO().get();
        initializeViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is fetched again on every resume, so it is current whenever the screen comes
        // back to the foreground.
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

        // Output from other tasks is ignored, and this output is cast on the assumption that it is
        // a List<DistributedBook>.
        if (apiTask == EnumUtil.ApiTask.Get_Distributed_Books) {

            list = (List<DistributedBook>) output;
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
        // Fills the heading with the school name from the stored login record.
        School.setText(user.getOISName());
    }

    private void clearList() {
        // Detaching the adapter clears rows left from an earlier download.
        recyclerView.setAdapter(null);
    }

    private void populateList() {
        if (isHaveNetworkConnection()) {
            // Books are requested by the school's DISE code, not by the user's ID.
            new GetDistributedBooksService(DistributedBookListActivity.this, user.getDISECode(),
                    user.getUserName()).downlaod();
        } else
            showNetworkConnectionError();
    }

    private void fillList() {
        // A non-empty list gets a vertical layout and a new DistributedBooksAdapter; any other
        // result clears the view.
        if (!ListUtil.isEmpty(list)) {
            LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
            llm.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(llm);

            DistributedBooksAdapter adapter = new DistributedBooksAdapter(this, list);
            recyclerView.setAdapter(adapter);
        } else {
            clearList();
        }
    }


    @Override
    public void onBackPressed() {
        // Back just closes the screen.
        finish();
    }

}
