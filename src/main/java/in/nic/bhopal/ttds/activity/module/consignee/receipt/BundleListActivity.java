/*
 * Shows the bundle details of one saved bundle receipt as a vertical list and downloads them again
 * every time the screen resumes. onCreate reads the receipt from the "BundleReceipt" extra and the
 * logged user from the local database, so both are ready before onResume starts the first
 * download. A role check on the user picks one of two services. Each service answers through the
 * DataDownloadStatus callbacks, where completed stores the result in list and fillList swaps the
 * adapter. The add button opens ScanBundleActivity for the same receipt.
 */
package in.nic.bhopal.ttds.activity.module.consignee.receipt;

import android.content.Intent;
import android.os.Bundle;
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
import in.nic.bhopal.ttds.adapters.BundleDetailAdapter;
import in.nic.bhopal.ttds.database.entities.BundleDetail;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.database.entities.SavedBundleReceipt;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.helper.MyApplication;
import in.nic.bhopal.ttds.services.DataDownloadStatus;
import in.nic.bhopal.ttds.services.GetBundleDetailByBundleReceiptIDService;
import in.nic.bhopal.ttds.services.GetBundleDetailBySankulCodeAndSessionIdService;

import java.util.List;

public class BundleListActivity extends BaseActivity implements DataDownloadStatus {
    private static final String TAG = "BundleListActivity";
    /**
     * Receipt passed in by the caller. For non-sankul users its bundle receipt ID chooses which
     * bundles are fetched, and it is passed on unchanged to the scan screen.
     */
    SavedBundleReceipt bundleReceipt;
    LoggedUser user;
    /**
     * Result of the latest download. Each matching completed callback replaces it completely, and
     * only fillList reads it.
     */
    List<BundleDetail> list;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.fabAdd)
    Button fabAdd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bundle_list);
        ButterKnife.bind(this);
        initializeViews();
        bundleReceipt = (SavedBundleReceipt) getIntent().getSerializableExtra("BundleReceipt");
        // Must be set before onResume, because populateList dereferences user on the first resume.
        user = applicationDB.loggedUserDAO().get();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume, not once in onCreate, means the list is fetched again when
        // the user returns from ScanBundleActivity.
        populateList();
    }

    private void initializeViews() {
        setActionBar();
    }

    private void clearList() {
        recyclerView.setAdapter(null);
    }

    private void populateList() {
        if (isHaveNetworkConnection()) {
            // Sankul heads fetch bundles by their DISE code and the current session. Any other
            // role fetches only the bundles of the passed receipt.
            if(user.getRoles().contains("TBCSankulHead")) {
                // The session ID comes from the application-wide session in MyApplication, not
                // from the receipt.
                new GetBundleDetailBySankulCodeAndSessionIdService(this, user.getDISECode(),user.getUserName(), MyApplication.getSession().getSessionID()).downlaod();
            } else {
                new GetBundleDetailByBundleReceiptIDService(this, bundleReceipt.getBundleReceiptID(), user.getUserName()).downlaod();
            }
        } else {
            // No request is made offline, so list keeps its old value and the current adapter
            // stays on screen.
            showNetworkConnectionError();
        }
    }

    /**
     * Called only from completed. A result that ListUtil.isEmpty treats as empty removes the
     * adapter, so stale rows are cleared instead of staying visible.
     */
    private void fillList() {
        if (!ListUtil.isEmpty(list)) {
            // use a linear layout manager
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            // A new layout manager and a new adapter are built on each fill rather than updating
            // the existing ones.
            recyclerView.setLayoutManager(layoutManager);

            // specify an adapter
            BundleDetailAdapter recyclerAdapter = new BundleDetailAdapter(this, list);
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
        // Sends the receipt with PAGE_TYPE 1. ManageRecieptActivity opens the same screen with
        // PAGE_TYPE 2 and no receipt, so the value selects how that screen is used.
        startActivity(new Intent(this, ScanBundleActivity.class).putExtra("BundleReceipt", bundleReceipt).putExtra("PAGE_TYPE", 1));
    }

    @Override
    public void started(String msg, EnumUtil.ApiTask task) {

    }

    @Override
    public void completed(Object object, EnumUtil.ApiTask task) {
        // Both tasks deliver a List<BundleDetail>, so both branches store and render it the same
        // way. The cast is unchecked, and any other task value is ignored.
        if (task == EnumUtil.ApiTask.Get_Bundle_Details_By_BundleReceiptID) {
            list = (List<BundleDetail>) object;
            fillList();
        } else if (task == EnumUtil.ApiTask.Get_Bundle_Details_By_SankulCode_And_SessionID) {
            list = (List<BundleDetail>) object;
            fillList();
        }
    }

    @Override
    public void error(String err, EnumUtil.ApiTask task) {
        // A failed download only shows a toast. The list and the adapter are left as they were.
        showToast(err);
    }

}
