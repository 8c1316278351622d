/*
 * Lists saved bundle receipts for the logged user. It shows either dispatched items for the user's
 * DISE code or saved receipts for the user's block, depending on the "IsSankul" extra. onCreate
 * reads four boolean extras once, loads the user and starts a single download. Results arrive
 * through completed, and fillList builds a SavedBundleReceiptAdapter from the list and three of
 * the flags. ManageRecieptActivity opens this screen with different flag combinations for its
 * receipt-summary and bundle-entry items.
 */
package in.nic.bhopal.ttds.activity.module.consignee.receipt;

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
import in.nic.bhopal.ttds.adapters.SavedBundleReceiptAdapter;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.database.entities.SavedBundleReceipt;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.services.DataDownloadStatus;
import in.nic.bhopal.ttds.services.GetDispatchedItemBySankulCodeService;
import in.nic.bhopal.ttds.services.GetSavedBundleReceiptByBlockIdService;

import java.util.List;

public class BundleReceiptListActivity extends BaseActivity implements DataDownloadStatus {
    private static final String TAG = "BundleReceiptListActivity";
    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.btnHelp)
    Button btnHelp;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    LoggedUser user;
    List<SavedBundleReceipt> list;
    /**
     * Each flag is false when its extra is missing. None of the launches in ManageRecieptActivity
     * supply IsSankul, so from there the block-ID service is used. Its bundle-entry launch also
     * leaves IsAddSummaryEnable out.
     */
    boolean isSankul, isUpdate, isAddSummaryEnable, isAddDispatch;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bundle_receipt_list);
        this.isUpdate = this.getIntent().getBooleanExtra("IS_UPDATE", false);
        this.isAddSummaryEnable = this.getIntent().getBooleanExtra("IsAddSummaryEnable", false);
        this.isAddDispatch = this.getIntent().getBooleanExtra("IsAddDispatch", false);
        this.isSankul = this.getIntent().getBooleanExtra("IsSankul", false);
        // Binding has to happen before initializeViews, because that method uses the bound toolbar
        // and buttons.
        ButterKnife.bind(this);

        initializeViews();
        user = applicationDB.loggedUserDAO().get();
        // The list is fetched only here, not in onResume. Returning to this screen shows the data
        // from when it was created until the activity is recreated.
        populateList();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initializeViews() {
        toolbarTitle.setText(setVersion());
        // The shared toolbar layout has login and help buttons, and both are hidden on this
        // screen.
        btnHelp.setVisibility(View.GONE);
        btnLogin.setVisibility(View.GONE);

        setSupportActionBar(toolbar);
        // The same setVersion text is used for both the custom title view and the action bar
        // title.
        getSupportActionBar().setTitle(setVersion());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);

        // The toolbar's back arrow closes the screen in the same way as the back key.
        toolbar.setNavigationOnClickListener(view -> {
            finish();
        });
    }

    private void clearList() {
        recyclerView.setAdapter(null);
    }

    private void populateList() {
        if (isHaveNetworkConnection()) {
            // isSankul comes only from the intent and is not taken from the user's roles.
            if(isSankul) {
                // These services are started with call(), while the bundle screens use downlaod().
                // Both report back through the same callbacks.
                new GetDispatchedItemBySankulCodeService(this, user.getDISECode(),user.getUserName()).call();
            } else {
                new GetSavedBundleReceiptByBlockIdService(this, user.getBlockID(),user.getUserName()).call();
            }
        } else {
            showNetworkConnectionError();
        }
    }

    private void fillList() {
        if (!ListUtil.isEmpty(list)) {
            // use a linear layout manager
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);

            // specify an adapter
            SavedBundleReceiptAdapter recyclerAdapter = new SavedBundleReceiptAdapter(this, list, isUpdate, isAddSummaryEnable, isAddDispatch);
            recyclerView.setAdapter(recyclerAdapter);
        } else {
            clearList();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void started(String msg, EnumUtil.ApiTask task) {

    }

    @Override
    public void completed(Object object, EnumUtil.ApiTask task) {
        // Both tasks deliver a List<SavedBundleReceipt>, so the two branches store and render it
        // the same way. The unchecked cast depends on each service returning that type for its
        // task.
        if (task == EnumUtil.ApiTask.Get_Saved_Receipts_By_BlockID) {
            list = (List<SavedBundleReceipt>) object;
            fillList();
        } else if (task == EnumUtil.ApiTask.Get_Dispatched_Item_By_SankulCode) {
            list = (List<SavedBundleReceipt>) object;
            fillList();
        }
    }

    @Override
    public void error(String err, EnumUtil.ApiTask task) {
        // Errors only show a toast. The previously shown receipts stay visible.
        showToast(err);
    }

}
