/*
 * Shows the consignee's order menu. onCreate inflates the layout, binds the annotated views and
 * then sets up the toolbar and reads the stored login flag. Taps on the three order cards all go
 * through one click handler, and of those only the view_orders card starts another screen,
 * OrderListActivity.
 */
package in.nic.bhopal.ttds.activity.module.consignee;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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

public class ConsigneeOrderActivity extends BaseActivity implements DataDownloadStatus {
    private static final String TAG = "ConsigneeOrderActivity";
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.view_dispatched_orders)
    CardView viewDispatchedOrders;
    @BindView(R.id.view_orders_for_school)
    CardView viewOrdersForSchool;
    @BindView(R.id.view_orders)
    CardView viewOrders;
    private boolean isLoggedIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_con_order_home);
        // ButterKnife.bind needs the inflated layout, so it must run after setContentView and
        // before anything touches the bound fields.
        ButterKnife.bind(this);
        initializeViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initializeViews() {
        setActionBar();
        // Read from the shared preferences held by BaseActivity; it is false when the key has
        // never been written.
        isLoggedIn = sharedpreferences.getBoolean("IsAuthenticated", false);
    }

    @Override
    public void onBackPressed() {
        // Back ends this activity directly, returning to whatever screen is below it in the task.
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

    @OnClick({R.id.view_dispatched_orders, R.id.view_orders_for_school, R.id.view_orders})
    public void onViewClicked(View view) {
        // The id of the tapped card picks the branch; ids not listed fall through the switch
        // without effect.
        switch (view.getId()) {
            case R.id.view_dispatched_orders:
                break;
            case R.id.view_orders_for_school:
                break;
            case R.id.view_orders:
                startActivity(new Intent(this, OrderListActivity.class));
                break;
        }
    }
}
