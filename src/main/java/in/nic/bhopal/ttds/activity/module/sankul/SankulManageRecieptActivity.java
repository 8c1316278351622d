/*
 * Menu screen for receipt tasks. onCreate loads the logged user before initializeViews, because
 * the create-receipt tile is hidden for any user whose roles contain TBCSankulHead. The tiles open
 * the receipt registration screen, the dispatched-item list in update mode, or the bundle scan
 * screen with PAGE_TYPE 2. The download callbacks are required by DataDownloadStatus and do
 * nothing here.
 */
package in.nic.bhopal.ttds.activity.module.sankul;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.BaseActivity;
import in.nic.bhopal.ttds.activity.module.consignee.receipt.RegisterReceiptActivity;
import in.nic.bhopal.ttds.activity.module.consignee.receipt.ScanBundleActivity;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.services.DataDownloadStatus;

public class SankulManageRecieptActivity extends BaseActivity implements DataDownloadStatus {
    private static final String TAG = "SankulManageRecieptActivity";
    LoggedUser loggedUser;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.btnHelp)
    Button btnHelp;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.upload_receipt_data)
    CardView uploadReceiptData;
    @BindView(R.id.create_receipt)
    CardView createReceipt;
    @BindView(R.id.report_short_supply)
    CardView reportShortSupply;
    @BindView(R.id.bundle_entry)
    CardView bundleEntry;
    /**
     * Set from the "IsAuthenticated" preference in initializeViews and read in onResume.
     */
    private boolean isLoggedIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_receipt);
        ButterKnife.bind(this);
        // Must run before initializeViews, which calls getRoles() on this user.
        loggedUser = applicationDB.loggedUserDAO().get();
        initializeViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume always runs after onCreate, so isLoggedIn has already been read by the time
        // this check happens.
        if (isLoggedIn) {
            btnLogin.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_logout, 0);
        }
    }

    private void initializeViews() {
        toolbarTitle.setText(setVersion());
        btnHelp.setVisibility(View.GONE);
        // The button is hidden, so the icon set in onResume is not visible.
        btnLogin.setVisibility(View.GONE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(setVersion());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(view -> finish());
        isLoggedIn = sharedpreferences.getBoolean("IsAuthenticated", false);
        // Checks whether TBCSankulHead appears in the user's roles, so users who also hold other
        // roles lose the tile as well.
        if (loggedUser.getRoles().contains("TBCSankulHead")) {
            createReceipt.setVisibility(View.GONE);
        }
    }


    @Override
    public void onBackPressed() {
        finish();
    }


    @OnClick({R.id.upload_receipt_data, R.id.create_receipt, R.id.report_short_supply, R.id.bundle_entry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.upload_receipt_data:
                break;
            case R.id.create_receipt:
                startActivity(new Intent(this, RegisterReceiptActivity.class));
                break;
            case R.id.bundle_entry:
                // DispatchedItemListActivity reads IS_UPDATE and IsAddDispatch to set up its
                // adapter, so the list opens in update mode without add-dispatch.
                startActivity(new Intent(this, DispatchedItemListActivity.class).putExtra("IS_UPDATE", true).putExtra("IsAddDispatch", false).putExtra("IsSankul", true));
                break;
            case R.id.report_short_supply:
                // The short-supply tile opens ScanBundleActivity with PAGE_TYPE set to 2.
                startActivity(new Intent(this, ScanBundleActivity.class).putExtra("PAGE_TYPE", 2));
                break;
        }
    }

    @Override
    public void started(String msg, EnumUtil.ApiTask task) {

    }

    @Override
    public void completed(Object object, EnumUtil.ApiTask task) {

    }

    @Override
    public void error(String err, EnumUtil.ApiTask task) {

    }
}
