/*
 * Lists dispatch details grouped by session for the logged user's block; the dispatch home screen
 * opens it. onCreate reads IS_UPDATE, binds the views, loads the user, and calls
 * GetDispatchedDetailSessionWiseByBlockIdService with the block id, 0 and the user name. When
 * completed reports Get_Receipt_By_BlockID_SessionID, the RecyclerView is filled through
 * DispatchedDetailSessionWiseByBlockAdapter, which receives the IS_UPDATE flag. This lets the same
 * screen serve both the register and the view cards. The request runs only at creation, and errors
 * just show a toast.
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
import in.nic.bhopal.ttds.adapters.DispatchedDetailSessionWiseByBlockAdapter;
import in.nic.bhopal.ttds.database.entities.DispatchedDetailByBlock;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.services.DataDownloadStatus;
import in.nic.bhopal.ttds.services.GetDispatchedDetailSessionWiseByBlockIdService;

import java.util.List;

public class DispatchedDetailListBySessionActivity extends BaseActivity implements DataDownloadStatus {

    private static final String TAG = "DispatchedDetailListBySessionActivity";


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
    List<DispatchedDetailByBlock> list;
    /**
     * True when opened from the register card and false from the view card. It is passed to the
     * adapter unchanged.
     */
    boolean isUpdate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dispatched_detail_list_session_wise_by_block);
        // Reading an extra does not depend on the views, so it can come before binding.
        isUpdate = getIntent().getBooleanExtra("IS_UPDATE", false);
        ButterKnife.bind(this);
        initializeViews();
        // Must precede populateList, which reads the user's block id and name.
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
        if (isHaveNetworkConnection()) {
            new GetDispatchedDetailSessionWiseByBlockIdService(this,
                    user.getBlockID(),
                    0,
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
        // An empty result only detaches the adapter, because this screen has no "no data" label.
        if (!ListUtil.isEmpty(list)) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            // The adapter is rebuilt with the current flag each time results arrive.
            DispatchedDetailSessionWiseByBlockAdapter adapter = new DispatchedDetailSessionWiseByBlockAdapter(this, list, isUpdate);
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
        // Results for other tasks are ignored.
        if (task == EnumUtil.ApiTask.Get_Receipt_By_BlockID_SessionID) {
            this.list = (List<DispatchedDetailByBlock>) results;
            fillList();
        }
    }

    /***
     * Callback run on error from api request*/
    @Override
    public void error(String errorMsg, EnumUtil.ApiTask task) {
        // A toast is shown for an error on any task, and the existing rows are left untouched.
        showToast(errorMsg);
    }
}
