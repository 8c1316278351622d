/*
 * A bare screen with a toolbar whose title comes from setVersion, a back arrow that closes it, and
 * the help and login buttons hidden. It registers as a DataDownloadStatus but ignores every
 * callback.
 */
package in.nic.bhopal.ttds.activity.common;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.BaseActivity;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.services.DataDownloadStatus;

public class EmptyActivity extends BaseActivity implements DataDownloadStatus {
    private static final String TAG = "EmptyActivity";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.btnHelp)
    Button btnHelp;

    @BindView(R.id.btnLogin)
    Button btnLogin;

    private boolean isLoggedIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty);
        // Must follow setContentView, since ButterKnife looks up the @BindView ids in the inflated
        // layout.
        ButterKnife.bind(this);
        initializeViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isLoggedIn is set once in initializeViews during onCreate, so this reflects the
        // IsAuthenticated flag as read at creation, not any later change.
        if (isLoggedIn) {
            btnLogin.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_logout, 0);
        }
    }

    private void initializeViews() {
        toolbarTitle.setText(setVersion());
        btnHelp.setVisibility(View.GONE);
        btnLogin.setVisibility(View.GONE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(setVersion());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(v -> {
            finish();
        });
        // Defaults to false when the preference was never written.
        isLoggedIn = sharedpreferences.getBoolean("IsAuthenticated", false);
    }


    @Override
    public void onBackPressed() {
        // Closes without going through the superclass handling, the same as the toolbar arrow.
        finish();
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
