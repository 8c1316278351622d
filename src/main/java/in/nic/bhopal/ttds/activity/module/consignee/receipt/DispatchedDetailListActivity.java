/*
 * Shows the dispatched details for one receipt under the logged user's sankul, using the same
 * layout as the bundle list. onCreate takes the receipt from the "BundleReceipt" extra and the
 * user from the local database. Each onResume downloads the details using the user's DISE code,
 * the receipt's bundle receipt ID and the user name. completed stores the result and fillList
 * rebuilds the adapter. The add button opens ScanBundleActivity with the receipt and PAGE_TYPE 1,
 * as BundleListActivity does.
 */
package in.nic.bhopal.ttds.activity.module.consignee.receipt;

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
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.database.entities.SavedBundleReceipt;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.services.DataDownloadStatus;
import in.nic.bhopal.ttds.services.GetDispatchedDetailByReceiptSankulCodeService;

import java.util.List;

public class DispatchedDetailListActivity extends BaseActivity implements DataDownloadStatus {
    private static final String TAG = "DispatchedDetailListActivity";
    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.btnHelp)
    Button btnHelp;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fabAdd)
    Button fabAdd;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    LoggedUser user;
    /**
     * The latest downloaded details. Each matching completed callback replaces the whole list.
     */
    List<DispatchedDetail> list;
    SavedBundleReceipt bundleReceipt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This reuses the bundle-list layout, so that layout must contain every view ID bound
        // above. Otherwise ButterKnife.bind throws for a required view that is missing.
        setContentView(R.layout.activity_bundle_list);
        ButterKnife.bind(this);

        initializeViews();
        bundleReceipt = (SavedBundleReceipt) getIntent().getSerializableExtra("BundleReceipt");
        // Must be set before onResume, because populateList uses both user and bundleReceipt.
        user = applicationDB.loggedUserDAO().get();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume means the details are reloaded after returning from
        // ScanBundleActivity.
        populateList();
    }

    private void initializeViews() {
        toolbarTitle.setText(setVersion());
        btnHelp.setVisibility(View.GONE);
        // The login and help buttons in the shared toolbar are hidden on this screen.
        btnLogin.setVisibility(View.GONE);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(setVersion());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);

        toolbar.setNavigationOnClickListener(view -> {
            finish();
        });
    }

    private void clearList() {
        recyclerView.setAdapter(null);
    }

    private void populateList() {
        if (isHaveNetworkConnection()) {
            // The request combines the user's DISE code with the receipt's bundle receipt ID. A
            // receipt without that ID is sent as is.
            new GetDispatchedDetailByReceiptSankulCodeService(this, user.getDISECode(), bundleReceipt.getBundleReceiptID(),user.getUserName()).call();
        } else {
            // No request is made offline, so list and the adapter keep their previous state.
            showNetworkConnectionError();
        }
    }

    private void fillList() {
        // An empty or null result removes the adapter, so rows from an earlier load are not left
        // on screen.
        if (!ListUtil.isEmpty(list)) {
            // use a linear layout manager
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);

            // specify an adapter
            DispatchedDetailAdapter recyclerAdapter = new DispatchedDetailAdapter(this, list);
            recyclerView.setAdapter(recyclerAdapter);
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
        startActivity(new Intent(this, ScanBundleActivity.class).putExtra("BundleReceipt", bundleReceipt)
                .putExtra("PAGE_TYPE", 1));
    }

    @Override
    public void started(String msg, EnumUtil.ApiTask task) {

    }

    @Override
    public void completed(Object object, EnumUtil.ApiTask task) {
        // Only this task is handled, with an unchecked cast to List<DispatchedDetail>.
        if (task == EnumUtil.ApiTask.Get_Dispatched_Details_by_ReceiptID) {
            list = (List<DispatchedDetail>) object;
            fillList();
        }
    }

    @Override
    public void error(String err, EnumUtil.ApiTask task) {
        // This shows a short Toast directly instead of the base class's showToast, and the list is
        // left unchanged.
        Toast.makeText(this, err, Toast.LENGTH_SHORT).show();
    }

}
