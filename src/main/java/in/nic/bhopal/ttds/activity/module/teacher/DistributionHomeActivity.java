/*
 * Menu screen with two cards that lead into book distribution: one opens ReceivedBookListActivity,
 * the other opens DistributedBookListActivity. initializeViews sets up the toolbar, hides the help
 * and login buttons, and reads the "IsAuthenticated" flag from shared preferences. onResume uses
 * that flag to switch the login button's icon to the logout icon. The DataDownloadStatus callbacks
 * are empty because no download is started here.
 */
package in.nic.bhopal.ttds.activity.module.teacher;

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
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.services.DataDownloadStatus;

public class DistributionHomeActivity extends BaseActivity implements DataDownloadStatus {


    private static final String TAG = "DistributionHomeActivity";
    @BindView(R.id.btnHelp)
    Button btnHelp;
    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.register_book_distribution)
    CardView registerBookDistribution;
    @BindView(R.id.view_book_distributed)
    CardView viewBookDistributed;

    /**
     * Read from preferences in initializeViews, so its value is fixed for the life of this screen.
     */
    private boolean isLoggedIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distribution_home);
        ButterKnife.bind(this);
        initializeViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Changes only the icon; the button keeps the visibility that initializeViews gave it.
        if (isLoggedIn) {
            btnLogin.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.ic_logout, 0);
        }
    }

    /**
     * Empty, because this screen starts no request that would report back.
     */
    @Override
    public void error(String str, EnumUtil.ApiTask apiTask) {

    }

    @Override
    public void started(String str, EnumUtil.ApiTask apiTask) {

    }

    @Override
    public void completed(Object output, EnumUtil.ApiTask apiTask) {

    }

    private void initializeViews() {
        toolbarTitle.setText(setVersion());
        btnHelp.setVisibility(View.GONE);
        btnLogin.setVisibility(View.GONE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(setVersion());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(view -> finish());
        // Defaults to false when the key has never been stored, so the icon then stays unchanged.
        isLoggedIn = sharedpreferences.getBoolean("IsAuthenticated", false);
    }


    @Override
    public void onBackPressed() {
        finish();
    }

    @OnClick({R.id.register_book_distribution, R.id.view_book_distributed})
    public void onViewClicked(View view) {
        // Clicks on any other id match no case and do nothing.
        switch (view.getId()) {
            case R.id.register_book_distribution:
                startActivity(new Intent(this, ReceivedBookListActivity.class));
                break;
            case R.id.view_book_distributed:
                startActivity(new Intent(this, DistributedBookListActivity.class));
                break;
        }
    }

}
