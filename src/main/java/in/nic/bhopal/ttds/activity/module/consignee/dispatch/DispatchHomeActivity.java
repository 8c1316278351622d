/*
 * The dispatch module's home screen. It binds its views, reads the "ROLE" extra and the stored
 * logged-in user, and sets up a toolbar whose back arrow closes the screen. Its two cards both
 * open DispatchedDetailListBySessionActivity and differ only in the IS_UPDATE flag they pass. The
 * DataDownloadStatus callbacks have empty bodies, so no API result changes this screen. The login
 * flag is read from shared preferences during setup and checked in onResume to change the login
 * button's icon.
 */
package in.nic.bhopal.ttds.activity.module.consignee.dispatch;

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
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.services.DataDownloadStatus;

public class DispatchHomeActivity extends BaseActivity implements DataDownloadStatus {

    private static final String TAG = "DispatchHomeActivity";

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.btnHelp)
    Button btnHelp;
    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.register_dispatch)
    CardView registerDispatch;
    @BindView(R.id.view_dispatch_detail)
    CardView viewDispatchDetail;

    private boolean isLoggedIn;
    String role;
    LoggedUser loggedUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dispatch_home);
        // Binding must follow setContentView so the @BindView fields resolve against the inflated
        // layout; initializeViews dereferences them right after.
        ButterKnife.bind(this);
        this.role = getIntent().getStringExtra("ROLE");
        this.loggedUser = applicationDB.loggedUserDAO().get();
        initializeViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isLoggedIn is set in initializeViews during onCreate, which always runs before onResume.
        // The button is hidden during setup, so the new icon shows only if something else makes it
        // visible.
        if (isLoggedIn)
            btnLogin.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_logout, 0);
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
        // Falls back to false when the "IsAuthenticated" key has never been stored.
        isLoggedIn = sharedpreferences.getBoolean("IsAuthenticated", false);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void started(String message, EnumUtil.ApiTask task) {
    }

    @Override
    public void completed(Object results, EnumUtil.ApiTask task) {

    }

    @Override
    public void error(String errorMsg, EnumUtil.ApiTask task) {
    }

    @OnClick({R.id.register_dispatch, R.id.view_dispatch_detail})
    public void onViewClicked(View view) {
        // Only the two annotated card ids reach here, and each opens the same list screen.
        switch (view.getId()) {
            case R.id.register_dispatch:
                // The register card passes IS_UPDATE true and the view card passes false. The list
                // screen hands this flag to its adapter unchanged.
                startActivity(new Intent(this, DispatchedDetailListBySessionActivity.class).putExtra("IS_UPDATE", true));
                break;
            case R.id.view_dispatch_detail:
                startActivity(new Intent(this, DispatchedDetailListBySessionActivity.class).putExtra("IS_UPDATE", false));
                break;
        }
    }

}
