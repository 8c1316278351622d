/*
 * Screen for managing book orders, with cards for demanding additional books and reporting surplus
 * books, bound through ButterKnife. initializeViews sets the version text as the toolbar and
 * action-bar title, hides the help and login buttons, wires the back arrow to finish, and reads
 * the login flag. onResume uses that flag to switch the login button icon. Master-data download
 * results arrive through the DataDownloadStatus callbacks, which show toasts.
 */
package in.nic.bhopal.ttds.activity.module.teacher;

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
import in.nic.bhopal.ttds.services.MasterDataService;

public class TeacherManageOrderActivity extends BaseActivity implements DataDownloadStatus {

    private static final String TAG = "TeacherManageOrderActivity";
    @BindView(R.id.btnHelp)
    Button btnHelp;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private boolean isLoggedIn;
    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.demand_additional_books)
    CardView demandAdditionalBooks;
    @BindView(R.id.report_surplus_books)
    CardView reportSurplusBooks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_manage_order);
        // Binding must come after setContentView, because the @BindView fields are looked up in
        // that layout and initializeViews uses them.
        ButterKnife.bind(this);
        initializeViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after onCreate, so isLoggedIn has already been read from preferences here.
        if (isLoggedIn)
            btnLogin.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_logout, 0);
    }

    private void initializeViews() {
        toolbarTitle.setText(setVersion());
        btnHelp.setVisibility(View.GONE);
        btnLogin.setVisibility(View.GONE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(setVersion());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(view -> {
            finish();
        });
        // A missing preference counts as not logged in.
        isLoggedIn = sharedpreferences.getBoolean("IsAuthenticated", false);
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
        if (task == EnumUtil.ApiTask.Get_Masters) {
            showToast("Master data downloaded successfully");
        }
    }

    @Override
    public void error(String err, EnumUtil.ApiTask task) {
        // The error text from the download is shown as given.
        showToast(err);
    }

    @OnClick({R.id.report_surplus_books, R.id.demand_additional_books})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.report_surplus_books:
                break;
            case R.id.demand_additional_books:
                break;
        }
    }

    private void downloadMaster() {
        // Passes this activity, which implements DataDownloadStatus, to the service.
        MasterDataService masterDataService = new in.nic.bhopal.ttds.services.MasterDataService(this);
        masterDataService.downlaod();
    }
}
