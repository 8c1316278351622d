/*
 * Shows the saved bundle receipts for one session of the logged user's block. onCreate reads the
 * IS_UPDATE flag and the SESSION_ID extra and loads the user. It then requests data once from
 * GetSavedBundleReceiptBySessionIdService using the block id, session id and user name. The
 * completed callback stores the result and fills the RecyclerView through a
 * DispatchedBundleReceiptAdapter that receives the IS_UPDATE flag. Errors only show a toast.
 * Nothing reloads in onResume, so the rows stay as first fetched while the screen lives.
 */
package in.nic.bhopal.ttds.activity.module.consignee.dispatch;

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
import in.nic.bhopal.ttds.adapters.DispatchedBundleReceiptAdapter;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.database.entities.SavedBundleReceipt;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.services.DataDownloadStatus;
import in.nic.bhopal.ttds.services.GetSavedBundleReceiptBySessionIdService;

import java.util.List;

public class DispatchedBundleReceiptListActivity extends BaseActivity implements DataDownloadStatus {

    private static final String TAG = "DispatchedBundleReceiptListActivity";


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
    List<SavedBundleReceipt> list;
    /**
     * Read from the IS_UPDATE extra and passed to the adapter on each fill.
     */
    boolean isAddEnable;
    int sessionId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dispatched_bundle_receipt_list);
        ButterKnife.bind(this);
        this.isAddEnable = getIntent().getBooleanExtra("IS_UPDATE", false);
        // Defaults to 0 when the caller supplies no session id.
        this.sessionId = getIntent().getIntExtra("SESSION_ID", 0);
        initializeViews();
        // The user must be loaded before populateList, which reads its block id and user name.
        this.user = applicationDB.loggedUserDAO().get();
        populateList();
    }

    @Override
    protected void onResume() {
        super.onResume();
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
    }

    private void clearList() {
        recyclerView.setAdapter(null);
    }

    /***
     * Call for api request*/
    private void populateList() {
        // Without a connection only the error is shown, and the list stays empty.
        if (isHaveNetworkConnection()) {
            new GetSavedBundleReceiptBySessionIdService(this,
                    user.getBlockID(),
                    sessionId,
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
        // This screen has no empty-state label, so an empty result just leaves the list blank.
        if (!ListUtil.isEmpty(list)) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            DispatchedBundleReceiptAdapter adapter = new DispatchedBundleReceiptAdapter(this, list, isAddEnable);
            recyclerView.setAdapter(adapter);
        } else {
            clearList();
        }

    }

    @Override
    public void onBackPressed() {
        finish();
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
        // The result is cast unchecked to the list type this task is expected to return.
        if (task == EnumUtil.ApiTask.Get_Saved_Receipt_By_SessionID) {
            this.list = (List<SavedBundleReceipt>) results;
            fillList();
        }
    }

    /***
     * Callback run on error from api request*/
    @Override
    public void error(String errorMsg, EnumUtil.ApiTask task) {
        // An error for any task shows a toast. The list and the RecyclerView keep their previous
        // contents.
        showToast(errorMsg);
    }
}
