/*
 * Lists the dispatched details for one bundle receipt, which the caller passes as the serializable
 * "BundleReceipt" extra. Each onResume requests the details from
 * GetDispatchedDetailByReceiptIDService using the receipt's session id and the user's name, so the
 * list reloads when the user returns from the add screen. The service replies through completed or
 * error. Both store the list and call fillList, which shows either the RecyclerView or a "no data"
 * label. The add button is hidden when IS_ADD_DISABLE is true. Otherwise it opens
 * AddDispatchBundleActivity with the same receipt and PAGE_TYPE 1.
 */
package in.nic.bhopal.ttds.activity.module.consignee.dispatch;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.BaseActivity;
import in.nic.bhopal.ttds.adapters.DispatchedDetailAdapter;
import in.nic.bhopal.ttds.database.entities.DispatchedDetail;
import in.nic.bhopal.ttds.database.entities.DispatchedDetailByBlock;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.services.DataDownloadStatus;
import in.nic.bhopal.ttds.services.GetDispatchedDetailByReceiptIDService;

import java.util.List;

public class DispatchedBundleListActivity extends BaseActivity implements DataDownloadStatus {

    private static final String TAG = "DispatchedBundleListActivity";


    @BindView(R.id.btnHelp)
    Button btnHelp;
    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.noDataFound)
    TextView noDataFound;
    @BindView(R.id.fabAdd)
    Button fabAdd;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    LoggedUser user;
    List<DispatchedDetail> list;

    DispatchedDetailByBlock bundleReceipt;
    /**
     * When true, the add button is hidden and the empty-list message is replaced.
     */
    boolean disableAddDispatch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dispatched_bundle_list);
        ButterKnife.bind(this);
        // Callers must put a DispatchedDetailByBlock under this key, because populateList reads
        // its session id on every resume.
        this.bundleReceipt = (DispatchedDetailByBlock) getIntent().getSerializableExtra("BundleReceipt");
        this.disableAddDispatch = getIntent().getBooleanExtra("IS_ADD_DISABLE", false);
        initializeViews();
        // The user is loaded after view setup but before onResume, where populateList first reads
        // the user name.
        this.user = applicationDB.loggedUserDAO().get();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate reloads the list each time the screen returns to
        // the foreground, for example after a bundle is added.
        populateList();
    }

    private void initializeViews() {
        toolbarTitle.setText(setVersion());
        btnHelp.setVisibility(View.GONE);
        btnLogin.setVisibility(View.GONE);
        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setTitle(setVersion());
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(view -> {
            finish();
        });
        fabAdd.setVisibility(disableAddDispatch ? View.GONE : View.VISIBLE);
    }

    private void clearList() {
        // Detaching the adapter empties the visible rows and leaves the layout manager in place.
        recyclerView.setAdapter(null);
    }

    /***
     * Call for api request*/
    private void populateList() {
        // Without a connection no request is made, so the list from the last fill stays on screen.
        if (isHaveNetworkConnection()) {
            new GetDispatchedDetailByReceiptIDService(this,
                    bundleReceipt.getSessionId(),
                    user.getUserName())
                    .call();
        } else {
            showNetworkConnectionError();
        }
    }

    /***
     * RecyclerView fill
     * **/
    private void fillList() {
        // A new layout manager and adapter are built on every fill and replace the previous ones.
        if (!ListUtil.isEmpty(list)) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            DispatchedDetailAdapter adapter = new DispatchedDetailAdapter(this, list);
            recyclerView.setAdapter(adapter);
        } else {
            clearList();
        }
        // The label and the list are always shown in opposition. For example, an empty result
        // shows the label and hides the RecyclerView.
        noDataFound.setVisibility(ListUtil.isEmpty(list) ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(ListUtil.isEmpty(list) ? View.GONE : View.VISIBLE);
        // The message is replaced only in add-disabled mode; otherwise the layout's own text
        // stays.
        if(disableAddDispatch){
            noDataFound.setText("No Bundles/ Books have been handed over to JSK");
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @OnClick(R.id.fabAdd)
    public void onViewClicked() {
        // The add screen receives the same receipt this list was opened with.
        startActivity(new Intent(this, AddDispatchBundleActivity.class)
                .putExtra("BundleReceipt", bundleReceipt)
                .putExtra("PAGE_TYPE", 1));
    }

    /***
     * Callback on start of api request*/
    @Override
    public void started(String message, EnumUtil.ApiTask task) {
    }

    /***
     * Callback from completion of api request*/
    @Override
    public void completed(Object results, EnumUtil.ApiTask task) {
        // Results for any other task are ignored.
        if (task == EnumUtil.ApiTask.Get_Dispatched_Details) {
            this.list = (List<DispatchedDetail>) results;
            fillList();
        }
    }

    /***
     * Callback run on error from api request*/
    @Override
    public void error(String errorMsg, EnumUtil.ApiTask task) {
        if (task == EnumUtil.ApiTask.Get_Dispatched_Details) {
            // Setting the list to null before fillList makes the screen show the empty state
            // instead of stale rows, and then the error message appears.
            this.list = null;
            fillList();
            Toast.makeText(this, errorMsg, Toast.LENGTH_LONG).show();
        }
    }
}
