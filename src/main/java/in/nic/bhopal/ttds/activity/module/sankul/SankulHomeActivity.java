/*
 * Home screen for consignee and sankul-head users. The "ROLE" extra decides whether the dispatch
 * tile is shown and is forwarded to the receipt screen. The toolbar login button opens
 * LoginActivity or asks to log out, based on the IS_LOGGED_IN preference cached in isLoggedIn,
 * which is read when the views are set up and again in onResume. The tiles open dispatch, orders,
 * receipt management or a details dialog, and receipt management opens only once the master tables
 * in the local database hold data.
 */
package in.nic.bhopal.ttds.activity.module.sankul;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.BaseActivity;
import in.nic.bhopal.ttds.activity.LoginActivity;
import in.nic.bhopal.ttds.activity.module.consignee.ConsigneeOrderActivity;
import in.nic.bhopal.ttds.activity.module.consignee.dispatch.DispatchHomeActivity;
import in.nic.bhopal.ttds.activity.module.consignee.receipt.ManageRecieptActivity;
import in.nic.bhopal.ttds.fragment.SankulMoreDetailFragment;
import in.nic.bhopal.ttds.helper.ListUtil;

public class SankulHomeActivity extends BaseActivity {
    private static final String TAG = SankulHomeActivity.class.getSimpleName();

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.btnHelp)
    Button btnHelp;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.dispatch)
    View dispatch;
    @BindView(R.id.more)
    ImageView more;
    @BindView(R.id.manage_receipts)
    View manageReceipts;
    @BindView(R.id.orders)
    View orders;
    /**
     * The click listener reads this field at click time, so it sees the value from the latest
     * onResume.
     */
    private boolean isLoggedIn;
    private String role;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sankul_home);
        ButterKnife.bind(this);
        // initializeViews calls equals on role, so the launching intent must supply "ROLE".
        role = getIntent().getStringExtra("ROLE");
        initializeViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isLoggedIn is read again here, so returning from the login screen refreshes the logout
        // icon and the click action.
        isLoggedIn = sharedpreferences.getBoolean("IS_LOGGED_IN", false);
        if (isLoggedIn) {
            // Only the logged-in state changes the icon; nothing here sets it when the user is
            // logged out.
            btnLogin.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_logout, 0);
        }
    }

    private void initializeViews() {
        toolbarTitle.setText(setVersion());
        btnHelp.setVisibility(View.GONE);
        // Unlike the other screens, this one keeps the login button visible, because login and
        // logout start here.
        btnLogin.setVisibility(View.VISIBLE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(setVersion());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The app launcher icon stands in for the usual back arrow, but tapping it still finishes
        // the activity.
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_launcher);
        toolbar.setNavigationOnClickListener(view -> finish());
        isLoggedIn = sharedpreferences.getBoolean("IS_LOGGED_IN", false);
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLoggedIn) {
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    showLogoutConfirmDialog(SankulHomeActivity.this);
                }
            }
        });
        // TBCConsignee shows the dispatch tile and TBCSankulHead hides it; any other role keeps
        // the visibility set in the layout.
        if (role.equals("TBCConsignee")) {
            dispatch.setVisibility(View.VISIBLE);
        } else if (role.equals("TBCSankulHead")) {
            dispatch.setVisibility(View.GONE);
        }
    }


    @Override
    public void onBackPressed() {
        finish();
    }
    /**
     * True only when all six master tables hold at least one row. The && chain stops querying at
     * the first empty table.
     */
    private boolean isMasterDownloaded() {
        return !ListUtil.isEmpty(applicationDB.sessionDAO().getAll()) &&
                !ListUtil.isEmpty(applicationDB.ddldao().getAll()) &&
                !ListUtil.isEmpty(applicationDB.mediumDAO().getAll()) &&
                !ListUtil.isEmpty(applicationDB.districtDAO().getAll()) &&
                !ListUtil.isEmpty(applicationDB.blockDAO().getAll()) &&
                !ListUtil.isEmpty(applicationDB.titleDAO().getAll());
    }

    @OnClick({R.id.dispatch, R.id.more, R.id.orders, R.id.manage_receipts})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dispatch:
                startActivity(new Intent(this, DispatchHomeActivity.class));
                break;
            case R.id.manage_receipts:
                if (isMasterDownloaded()) {
                    // The role is forwarded so the receipt screen gets the same "ROLE" value this
                    // screen was started with.
                    startActivity(new Intent(this, ManageRecieptActivity.class).putExtra("ROLE", role));
                } else {
                    // Without master data the screen stays here and only a toast is shown.
                    showToast("Please download master data first");
                }
                break;
            case R.id.more:
                openMOre();
                break;
            case R.id.orders:
                startActivity(new Intent(this, ConsigneeOrderActivity.class));
                break;
        }
    }

    private void openMOre() {
        SankulMoreDetailFragment moreDetailFragment = new SankulMoreDetailFragment();
        // The fragment is shown as a dialog through the support fragment manager, on top of this
        // screen.
        moreDetailFragment.show(getSupportFragmentManager(), moreDetailFragment.getTag());
    }
}
