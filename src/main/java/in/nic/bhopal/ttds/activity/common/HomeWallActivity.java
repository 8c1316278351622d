/*
 * Home screen after login: shows the consignee and teacher/HM tiles according to the logged user's
 * role string, fetches master data when it is missing, and routes the user on once a session is
 * picked. Master-data download and its callbacks come from MasterDataActivity, and completed
 * additionally records a device registration ID. Back navigation is gated by a rate-the-app prompt
 * until the Rated flag is stored. Navigation to a role's home screen happens only in
 * onSessionSelect, after MyApplication holds the chosen session; the tile clicks only check access
 * and prompt.
 */
package in.nic.bhopal.ttds.activity.common;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.LoginActivity;
import in.nic.bhopal.ttds.activity.UserProfileActivity;
import in.nic.bhopal.ttds.activity.module.MasterDataActivity;
import in.nic.bhopal.ttds.activity.module.consignee.ConsigneeHomeActivity;
import in.nic.bhopal.ttds.activity.module.consignee.ConsigneeSettingActivity;
import in.nic.bhopal.ttds.activity.module.teacher.TeacherHomeActivity;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.database.entities.Session;
import in.nic.bhopal.ttds.databinding.ActivityHomeWallBinding;
import in.nic.bhopal.ttds.fragment.SessionListFragment;
import in.nic.bhopal.ttds.helper.DialogUtil;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.helper.MessageUtil;
import in.nic.bhopal.ttds.helper.MyApplication;
import in.nic.bhopal.ttds.services.DataDownloadStatus;

public class HomeWallActivity extends MasterDataActivity implements DataDownloadStatus, View.OnClickListener, SessionListFragment.SessionSelectionListener {
    public static final String TAG = "HomeWallActivity";
    ActivityHomeWallBinding binding;
    LoggedUser loggedUser;
    String roles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isHomeScreen = true;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_wall);
        loggedUser = applicationDB.loggedUserDAO().get();
        // roles is one string and every role check below is a substring test with String.contains;
        // for example a value containing both "TBCConsignee" and "Employees" shows both tiles.
        roles = loggedUser.getRoles();
        initializeViews();
        setListener();
        // An offline start skips the download silently, and an existing master set is not
        // refreshed here; refreshData forces a new download.
        if (isHaveNetworkConnection()) {
            if (!isMasterDownloaded()) {
                downloadMaster();
            }
        }
    }

    private void setListener() {
        binding.rlConsignee.setOnClickListener(this);
        binding.rlTeacherHM.setOnClickListener(this);
        binding.refreshData.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // Until Rated is stored, every back press opens the rate dialog instead of leaving.
        if (sharedpreferences.getBoolean("Rated", false)) {
            super.onBackPressed();
        } else {
            showRateDialog(this);
        }

    }

    public void showRateDialog(final Context context) {
        DialogUtil.openConfirmDialog(this, "Rate application", "Rate the app at Google Play Store", "CANCEL", "RATE", new DialogUtil.ConfirmDialogOnClickListener() {
            @Override
            public void onYesClicked() {
                rateApp();
            }

            @Override
            public void onNoClicked() {
                // Declining closes the screen without setting Rated, so the prompt comes back on
                // the next back press after a return.
                finish();
            }
        });
    }

    public void rateApp() {
        String packageName = getPackageName();
        Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        try {
            startActivity(rateIntent);
        } catch (ActivityNotFoundException e) {
            // no store app installed, open the store page in a browser instead
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
        // Rated is stored whichever link opened, so later back presses take the normal path; apply
        // writes it asynchronously.
        final SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putBoolean("Rated", true);
        editor.apply();
    }

    private void initializeViews() {
        // Tiles for roles the user lacks are hidden rather than disabled.
        binding.rlConsignee.setVisibility(roles.contains("TBCConsignee") ? View.VISIBLE : View.GONE);
        binding.rlTeacherHM.setVisibility(roles.contains("Employees") ? View.VISIBLE : View.GONE);
        setActionBar();

    }

    @Override
    public void started(String msg, EnumUtil.ApiTask task) {
        super.started(msg, task);
    }

    @Override
    public void completed(Object object, EnumUtil.ApiTask task) {
        // Every callback is passed to MasterDataActivity first; only the device registration
        // result is handled here as well.
        super.completed(object, task);
        if (task == EnumUtil.ApiTask.deviceRegistrationURL) {
            String deviceregid = (String) object;
            final SharedPreferences.Editor editor = sharedpreferences.edit();
            editor.putBoolean("IS_DEVICE_REGISTERED", true);
            editor.putString("AppRegistraionID", deviceregid);
            // commit writes synchronously, unlike the apply used for Rated.
            editor.commit();
        }
    }

    @Override
    public void error(String err, EnumUtil.ApiTask task) {
        super.error(err, task);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar home button opens the profile rather than navigating up.
            case android.R.id.home:
                showProfile();
                return true;

            case R.id.action_logout:
                showLogoutConfirmDialog(HomeWallActivity.this);
                return true;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showProfile() {
        startActivity(new Intent(HomeWallActivity.this, UserProfileActivity.class));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Unlike onCreate, this downloads even when master data already exists.
            case R.id.refreshData:
                if (isHaveNetworkConnection()) {
                    downloadMaster();
                } else {
                    showNetworkConnectionError();
                }
                break;
            case R.id.downloadMaster:
                if (isHaveNetworkConnection()) {
                    downloadMaster();
                } else {
                    showNetworkConnectionError();
                }
                break;
            case R.id.rlTeacherHM:
                if (loggedUser == null) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else if (!roles.contains("Employees")) {
                    showToast(getString(R.string.for_teacher_or_hm_only));
                }
                break;

            case R.id.rlConsignee:
                if (loggedUser == null) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else if (roles.contains("TBCConsignee")) {
                    // With master data present the user is only told to pick a session;
                    // onSessionSelect then opens the consignee home.
                    if (isMasterDownloaded()) {
                        MessageUtil.showSnack(binding.getRoot(), getString(R.string.select_session));
                    } else {
                        showToast("Please download master data first");
                    }
                } else {
                    showToast("This service is for Consignee");
                }
                break;
            case R.id.settings:
                startActivity(new Intent(this, ConsigneeSettingActivity.class));
                break;

            case R.id.viewprofile:
                startActivity(new Intent(HomeWallActivity.this, UserProfileActivity.class));
                break;

            default:
                break;
        }
    }

    @Override
    public void onSessionSelect(Session session) {
        // Stored before navigating so screens opened next can read it through
        // MyApplication.getSession, as SelectBeneficiaryActivity does for Year_ID.
        MyApplication.setSession(session);
        // Employees is checked first, so a user who has both roles always takes this branch. An HM
        // (getIsHM() == 1) goes to the teacher home, otherwise a consignee goes to the consignee home.
        if (roles.contains("Employees")) {
            if (loggedUser.getIsHM() == 1) {
                startActivity(new Intent(getApplicationContext(), TeacherHomeActivity.class).putExtra("ROLE", "Employees"));
            } else if (roles.contains("TBCConsignee")) {
                startActivity(new Intent(getApplicationContext(), ConsigneeHomeActivity.class)
                        .putExtra("ROLE", "TBCConsignee"));
            } else {
                showDialog(this, "Not Authorized", "यह सुविधा केवल शाला प्रभारी/ BRCC के लिए है", 0);
            }
        } else if (roles.contains("TBCConsignee")) {
            startActivity(new Intent(getApplicationContext(), ConsigneeHomeActivity.class)
                    .putExtra("ROLE", "TBCConsignee"));
        }
    }
}
