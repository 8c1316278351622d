/*
 * Shows the consignee settings screen: it inflates and binds the layout, sets up the toolbar, and
 * its one entry, my_roles, opens MyRolesActivity through the click handler.
 */
package in.nic.bhopal.ttds.activity.module.consignee;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.BaseActivity;
import in.nic.bhopal.ttds.activity.module.MyRolesActivity;

public class ConsigneeSettingActivity extends BaseActivity {
    private static final String TAG = "ConsigneeSettingActivity";
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.my_roles)
    FrameLayout myRoles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_con_setting_home);
        // Runs after setContentView so the bound fields resolve against this layout before
        // initializeViews uses them.
        ButterKnife.bind(this);
        initializeViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initializeViews() {
        setActionBar();
    }

    @Override
    public void onBackPressed() {
        // Finishing closes settings and returns to the previous screen in the back stack.
        finish();
    }

    @OnClick(R.id.my_roles)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_roles:
                startActivity(new Intent(this, MyRolesActivity.class));
                break;
        }
    }
}
