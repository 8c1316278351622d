/*
 * Lists the items dispatched to the logged-in user's sankul. onCreate reads the IS_UPDATE and
 * IsAddDispatch extras, binds the views, loads the user and then calls
 * GetDispatchedItemBySankulCodeService with the user's DISE code and user name. The service
 * answers through completed(), which stores the list and has fillList build a
 * SavedBundleReceiptAdapter that takes the two flags. Without a network connection only an error
 * is shown and no list is loaded.
 */
package in.nic.bhopal.ttds.activity.module.sankul;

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

import java.util.List;

public class DispatchedItemListActivity extends BaseActivity implements DataDownloadStatus {
    private static final String TAG = "DispatchedItemListActivity";
    List<SavedBundleReceipt> list;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.btnHelp)
    Button btnHelp;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    LoggedUser user;
    /**
     * Comes from the IS_UPDATE extra and is passed unchanged to the adapter.
     */
    boolean isUpdate;
    boolean isAddDispatch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bundle_receipt_list);
        // Both flags default to false when the launching intent leaves the extra out.
        isUpdate = getIntent().getBooleanExtra("IS_UPDATE", false);
        isAddDispatch = getIntent().getBooleanExtra("IsAddDispatch", false);
        // Binding must come before initializeViews, which uses the bound toolbar and buttons.
        ButterKnife.bind(this);
        initializeViews();
        user = applicationDB.loggedUserDAO().get();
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

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(setVersion());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        // The toolbar's back arrow closes the screen, just as the back key does.
        toolbar.setNavigationOnClickListener(view -> finish());
    }

    private void clearList() {
        recyclerView.setAdapter(null);
    }

    private void populateList() {
        if (isHaveNetworkConnection()) {
            // Depends on user having been loaded from the database a line earlier in onCreate.
            new GetDispatchedItemBySankulCodeService(this, user.getDISECode(), user.getUserName()).call();
        } else {
            showNetworkConnectionError();
        }
    }

    private void fillList() {
        if (!ListUtil.isEmpty(list)) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            // The third flag is always false here; only isUpdate and isAddDispatch vary with the
            // launching intent.
            SavedBundleReceiptAdapter adapter = new SavedBundleReceiptAdapter(this, list, isUpdate, false, isAddDispatch);
            recyclerView.setAdapter(adapter);
        } else {
            // A null or empty result leaves the RecyclerView without an adapter, and no message is
            // shown.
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
        // Results for any other task are ignored.
        if (task == EnumUtil.ApiTask.Get_Dispatched_Item_By_SankulCode) {
            list = (List<SavedBundleReceipt>) object;
            fillList();
        }
    }

    @Override
    public void error(String err, EnumUtil.ApiTask task) {
        showToast(err);
    }
}
