/*
 * Lists the books received by the logged-in user's school and reloads them from the server each
 * time the screen resumes. onCreate reads the user from the local database. onResume starts
 * GetReceivedBookDetailService with the school ID and user name, with this activity as its
 * DataDownloadStatus callback. completed() accepts only the Get_Recieved_Books_Details result, and
 * fillList binds it to the RecyclerView through ReceivedBooksAdapter, or removes the adapter when
 * it is empty. Errors from the service are shown as a toast.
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
import in.nic.bhopal.ttds.adapters.ReceivedBooksAdapter;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.database.entities.ReceivedBook;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.services.DataDownloadStatus;
import in.nic.bhopal.ttds.services.GetReceivedBookDetailService;

import java.util.List;

public class ReceivedBookListActivity extends BaseActivity implements DataDownloadStatus {


    private static final String TAG = "ReceivedBookListActivity";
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


    /**
     * Loaded in onCreate, which runs before the first onResume that needs it.
     */
    LoggedUser user;

    /**
     * The latest received-books result; it is replaced on each matching callback.
     */
    List<ReceivedBook> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_received_book_list);
        ButterKnife.bind(this);
        initializeViews();
        // populateList reads the school ID and user name from this object, so it has to be set
        // before onResume.
        user = applicationDB.loggedUserDAO().get();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps the list current, for example after the user comes back
        // from another screen.
        populateList();
    }

    @Override
    public void error(String str, EnumUtil.ApiTask apiTask) {
        // Service errors are only shown as a toast, and the list keeps whatever it last showed.
        showToast(str);
    }

    @Override
    public void started(String str, EnumUtil.ApiTask apiTask) {

    }

    @Override
    public void completed(Object output, EnumUtil.ApiTask apiTask) {

        // Other task results are ignored, and this output is cast on the assumption that it is a
        // List<ReceivedBook>.
        if (apiTask == EnumUtil.ApiTask.Get_Recieved_Books_Details) {

            list = (List<ReceivedBook>) output;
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
        // Detaching the adapter removes stale rows when a download returns nothing.
        recyclerView.setAdapter(null);
    }

    private void populateList() {
        if (isHaveNetworkConnection()) {
            // Prefixing the empty string turns the school ID into the String the service expects.
            new GetReceivedBookDetailService(ReceivedBookListActivity.this, "" +
                    user.getSchoolID(), user.getUserName()).downlaod();
        } else
            showNetworkConnectionError();
    }

    private void fillList() {
        // A non-empty list gets a vertical layout manager and a new adapter on every download.
        if (!ListUtil.isEmpty(list)) {
            LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
            llm.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(llm);

            ReceivedBooksAdapter adapter = new ReceivedBooksAdapter(this, list);
            recyclerView.setAdapter(adapter);
        } else {
            clearList();
        }
    }


    @Override
    public void onBackPressed() {
        // Back closes the screen directly.
        finish();
    }


}
