/*
 * Settings screen for the teacher role that downloads master data in a chain, opens the roles
 * screen, and shows cards for password and recovery settings. A download click needs a network
 * connection and runs only when isMasterDownloaded finds at least one empty table. It then starts
 * MasterDataService, and each completed callback starts the next step: masters, then districts
 * through DistrictService, then blocks through BlockService, then a toast. An error callback shows
 * its message and starts no further step.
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
import in.nic.bhopal.ttds.activity.module.MyRolesActivity;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.services.BlockService;
import in.nic.bhopal.ttds.services.DataDownloadStatus;
import in.nic.bhopal.ttds.services.DistrictService;
import in.nic.bhopal.ttds.services.MasterDataService;

public class TeacherSettingActivity extends BaseActivity implements DataDownloadStatus {

    private static final String TAG = "TeacherSettingActivity";
    @BindView(R.id.btnHelp)
    Button btnHelp;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private boolean isLoggedIn;
    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.downloadMaster)
    CardView downloadMaster;
    @BindView(R.id.change_password)
    CardView changePassword;
    @BindView(R.id.my_roles)
    CardView myRoles;
    @BindView(R.id.update_recovery_info)
    CardView updateRecoveryInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_setting_home);
        ButterKnife.bind(this);
        initializeViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isLoggedIn is set in initializeViews during onCreate, which runs before onResume.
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
        isLoggedIn = sharedpreferences.getBoolean("IsAuthenticated", false);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void started(String msg, EnumUtil.ApiTask task) {

    }

    /**
     * Sets the download order: each service starts only after the previous task reports
     * completion, so districts follow masters and blocks follow districts.
     */
    @Override
    public void completed(Object object, EnumUtil.ApiTask task) {
        if (task == EnumUtil.ApiTask.Get_Masters) {
            downloadDistrict();
        } else if (task == EnumUtil.ApiTask.Get_Districts) {
            downloadBlock();
        } else if (task == EnumUtil.ApiTask.Get_Blocks) {
            showToast("Master data downloaded successfully");
        }
    }

    @Override
    public void error(String err, EnumUtil.ApiTask task) {
        // No next step is started, so the chain stops at the failing task. A later click restarts
        // it from the masters, as long as some table is still empty.
        showToast(err);
    }

    @OnClick({R.id.downloadMaster, R.id.my_roles, R.id.change_password, R.id.update_recovery_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.my_roles:
                startActivity(new Intent(this, MyRolesActivity.class));
                break;
            case R.id.downloadMaster:
                if (isHaveNetworkConnection()) {
                    if (!isMasterDownloaded()) {
                        downloadMaster();
                    } else {
                        showToast("Master already downloaded");
                    }
                } else
                    showNetworkConnectionError();
                break;
        }
    }


    /**
     * Requires all six tables to have rows. A single empty table, such as blocks after a failed
     * block download, returns false, and a new click runs the whole chain again from
     * MasterDataService.
     */
    private boolean isMasterDownloaded() {
        return !ListUtil.isEmpty(applicationDB.sessionDAO().getAll()) &&
                !ListUtil.isEmpty(applicationDB.ddldao().getAll()) &&
                !ListUtil.isEmpty(applicationDB.mediumDAO().getAll()) &&
                !ListUtil.isEmpty(applicationDB.districtDAO().getAll()) &&
                !ListUtil.isEmpty(applicationDB.blockDAO().getAll()) &&
                !ListUtil.isEmpty(applicationDB.titleDAO().getAll());
    }

    private void downloadMaster() {
        // This activity is passed as the DataDownloadStatus on which the chain in completed
        // relies.
        MasterDataService masterDataService = new in.nic.bhopal.ttds.services.MasterDataService(this);
        masterDataService.downlaod();
    }

    private void downloadDistrict() {
        DistrictService districtService = new in.nic.bhopal.ttds.services.DistrictService(this);
        districtService.downlaod();
    }


    private void downloadBlock() {
        // The final step of the chain; its Get_Blocks completion shows the success toast.
        BlockService blockService = new in.nic.bhopal.ttds.services.BlockService(this);
        blockService.downlaod();
    }
}
