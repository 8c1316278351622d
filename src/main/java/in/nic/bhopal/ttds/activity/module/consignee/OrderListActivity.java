/*
 * Lists the orders for the logged-in user's block and district. onCreate binds views, configures
 * the toolbar, loads the single LoggedUser row from the local database and then starts
 * GetOrderByBlockService with this activity as its DataDownloadStatus listener. When the service
 * reports Get_Order_details as completed, the result is kept in the list field and shown in the
 * RecyclerView through OrderAdapter. Errors are shown as a toast, and without network no download
 * starts and a connection error is shown instead.
 */
package in.nic.bhopal.ttds.activity.module.consignee;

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
import in.nic.bhopal.ttds.adapters.OrderAdapter;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.database.entities.OrderDetail;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.services.DataDownloadStatus;
import in.nic.bhopal.ttds.services.GetOrderByBlockService;

import java.util.List;

public class OrderListActivity extends BaseActivity implements DataDownloadStatus {
    private static final String TAG = "OrderListActivity";
    LoggedUser user;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    List<OrderDetail> list;
    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.btnHelp)
    Button btnHelp;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_orders_list);
        ButterKnife.bind(this);
        initializeViews();
        // Must be loaded before populateList, which reads the block and district ids from it.
        user = applicationDB.loggedUserDAO().get();
        populateList();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initializeViews() {
        // The same setVersion text is used for both the custom title view and the action bar
        // title.
        toolbarTitle.setText(setVersion());
        btnHelp.setVisibility(View.GONE);
        btnLogin.setVisibility(View.GONE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(setVersion());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        // The toolbar's back arrow closes the screen the same way as the back key.
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    private void clearList() {
        recyclerView.setAdapter(null);
    }

    private void populateList() {
        if (isHaveNetworkConnection()) {
            // The user's block and district decide which orders are fetched; the outcome returns
            // asynchronously through completed or error on this activity.
            GetOrderByBlockService orderService = new GetOrderByBlockService(this, user.getBlockID(), user.getDistrictID());
            orderService.downlaod();
        } else {
            showNetworkConnectionError();
        }
    }

    private void fillList() {
        // When there are no orders the adapter is detached, so rows from an earlier load do not
        // stay visible.
        if (!ListUtil.isEmpty(list)) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            OrderAdapter orderAdapter = new OrderAdapter(this, list);
            recyclerView.setAdapter(orderAdapter);
        } else {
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
        // Results for any other task id are ignored.
        if (task == EnumUtil.ApiTask.Get_Order_details) {
            // The cast assumes this task's payload is a List<OrderDetail>.
            list = (List<OrderDetail>) object;
            fillList();
        }
    }

    @Override
    public void error(String err, EnumUtil.ApiTask task) {
        // The service's message goes straight to a toast; whatever the list showed before stays on
        // screen.
        showToast(err);
    }
}
