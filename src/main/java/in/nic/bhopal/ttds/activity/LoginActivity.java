/*
 * Collects an employee ID and password, saves or clears them as remembered credentials, then
 * authenticates either through AuthenticateServiceV2 or, for one fixed ID and password pair,
 * through a built-in user record. Both paths end in completed(), the DataDownloadStatus callback,
 * which sets the logged-in preference flags and opens HomeWallActivity. Failures arrive in error()
 * and are shown as a toast. The remember-me choice is written before the request goes out, so it
 * is stored even when authentication then fails.
 */
package in.nic.bhopal.ttds.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.common.HomeWallActivity;
import in.nic.bhopal.ttds.database.ApplicationDB;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.databinding.ActivityLoginBinding;
import in.nic.bhopal.ttds.helper.DialogUtil;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.helper.errormaster.ERRType;
import in.nic.bhopal.ttds.services.DataDownloadStatus;
import in.nic.bhopal.ttds.services.login.AuthenticateServiceV2;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Serves as its own click listener and as the callback target passed to AuthenticateServiceV2,
 * which reports back through started, completed and error.
 */
public class LoginActivity extends BaseActivity implements DataDownloadStatus, View.OnClickListener {

    private static final String TAG = "LoginActivity";
    ActivityLoginBinding binding;
    /**
     * Set only in completed(), from the object delivered for the Authenticate task.
     */
    LoggedUser loggedUser;
    String roles;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        initializeViews();

        // Prefills the fields only when a previous login attempt was made with the box checked; a
        // missing key falls back to an empty string.
        if (sharedpreferences.getBoolean("IsRemember", false)) {
            binding.etEmpId.setText(sharedpreferences.getString("UserName", ""));
            binding.etPassword.setText(sharedpreferences.getString("Password", ""));
            binding.cbRememberLogin.setChecked(true);
        }
        binding.cbRememberLogin.setSelected(true);

    }

    public void initializeViews() {
        binding.btnLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the login button is registered in initializeViews, so this is the only id handled.
        if (v.getId() == R.id.btnLogin) {
            // Validation runs before the network check, so empty fields are reported even when
            // offline.
            if (isValid()) {
                makeAuthenticationRequest();
            }
        }
    }

    private void makeAuthenticationRequest() {
        // The network check gates both login paths, including the built-in record that needs no
        // server.
        if (isHaveNetworkConnection()) {

            // Checked: name, password and IsRemember=true are written. Unchecked: both keys are
            // removed and the flag set false, so onCreate shows empty fields on the next launch.
            if (binding.cbRememberLogin.isChecked()) {
                SharedPreferences.Editor editor = sharedpreferences.edit();
                editor.putString("UserName", binding.etEmpId.getText().toString());
                editor.putString("Password", binding.etPassword.getText().toString());
                editor.putBoolean("IsRemember", true);
                editor.apply();
            } else {
                SharedPreferences.Editor editor = sharedpreferences.edit();
                editor.remove("UserName");
                editor.remove("Password");
                editor.putBoolean("IsRemember", false);
                editor.apply();
            }

            // Raw field text, not trimmed, so leading or trailing spaces are part of the
            // fixed-pair comparison and are sent to the service.
            String empId = binding.etEmpId.getText().toString();
            String password = binding.etPassword.getText().toString();

            if (empId.equals("test_user") && password.equals("<TEST_USER_PASSWORD>")) {
                loginTestUser(empId);
            } else {
                // The service later calls completed() or error() on this activity; nothing here
                // waits for it.
                new AuthenticateServiceV2(this, empId, password).makeLogin();
            }
        } else {
            showNetworkConnectionError();
        }
    }

    /**
     * Stops at the first failure, so the password is checked only after the employee ID passes
     * checkETValidation.
     */
    private boolean isValid() {
        if (!checkETValidation(binding.etEmpId)) return false;
        if (!checkETValidation(binding.etPassword)) return false;
        return true;
    }

    /**
     * Nothing is shown when a request starts.
     */
    @Override
    public void started(String msg, EnumUtil.ApiTask apiTask) {
    }

    @Override
    public void completed(Object obj, EnumUtil.ApiTask task) {
        // Results for any other task are ignored.
        if (task == EnumUtil.ApiTask.Authenticate) {
            // The cast requires that the Authenticate result delivered here is a LoggedUser.
            loggedUser = (LoggedUser) obj;

            roles = loggedUser.getRoles();
            SharedPreferences.Editor editor = sharedpreferences.edit();
            editor.putBoolean("IS_LOGGED_IN", true);
            editor.putBoolean("IsAuthenticated", true);
            // commit() writes synchronously, unlike the apply() calls above, so both flags are
            // stored before this activity finishes and the home screen opens.
            editor.commit();

            redirectToHome();

        }

    }

    private void redirectToHome() {
        // Finishing first takes the login screen off the back stack, so pressing back on the home
        // screen does not return here.
        finish();
        Intent intent = new Intent(this, HomeWallActivity.class);
        startActivity(intent);
    }


    @Override
    public void error(String msg, EnumUtil.ApiTask task) {
        showToast(msg);
    }

    @Override
    public void onBackPressed() {
        // When the flipper shows its second child, back returns to the first child instead of
        // leaving the screen.
        if (binding.flipper.getDisplayedChild() == 1) {
            binding.flipper.setDisplayedChild(0);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Parses a fixed one-element JSON array into a LoggedUser, applies the same access rule as a
     * server login, stores the user and calls completed() so both paths share the same flags and
     * redirect.
     */
    private void loginTestUser(String cirCode) {

        String jsonString = "[\n" +
                "    {\n" +
                "      \"Employee_Code\": \"test_user\",\n" +
                "      \"Employee_ID\": 30451,\n" +
                "      \"User_ID\": 194921,\n" +
                "      \"Employee_Name\": \"Test Employee\",\n" +
                "      \"DISE_Code\": \"23370700101\",\n" +
                "      \"School_ID\": 44618,\n" +
                "      \"OIS_Name\": \"GMS KELI\",\n" +
                "      \"Designation_ID\": 324,\n" +
                "      \"Designation\": \"Madhymik Shikshak\",\n" +
                "      \"IsHM\": 1,\n" +
                "      \"Block_ID\": 173,\n" +
                "      \"District_ID\": 27,\n" +
                "      \"Block_Name\": \"Segaon\",\n" +
                "      \"District_Name\": \"Khargone\",\n" +
                "      \"Mobile_Number\": \"9000000001\",\n" +
                "      \"Gender\": \"Male\",\n" +
                "      \"PA_DDO_Code\": \"2272506017\",\n" +
                "      \"PA_Name\": \"SEGAON PRINCIPAL Govt. H.S SCHOOL, KELI\",\n" +
                "      \"SankulCode\": \"2272506017\",\n" +
                "      \"SankulName\": \"SEGAON PRINCIPAL Govt. H.S SCHOOL, KELI\",\n" +
                "      \"PA_ID\": 3320,\n" +
                "      \"PA_ContactNo\": \"9000000002\",\n" +
                "      \"latitude\": 21.76016364285714,\n" +
                "      \"longitude\": 75.35933675714286,\n" +
                "      \"AllowedDistance\": 800,\n" +
                "      \"SamagraSchoolId\": 0,\n" +
                "      \"SchoolTypeId\": 0,\n" +
                "      \"Primary_Middle\": \"True\",\n" +
                "      \"Login_User_ID\": \"53b16e9a-2121-4d45-a2e2-31423b69c763\",\n" +
                "      \"Roles\": \"EnrollStudentsFormB, ScholarshipProfile, EnrollStudents, gis user, Employees, RequestUnmap\",\n" +
                "      \"Begin_Class\": 0,\n" +
                "      \"Last_Class\": 0,\n" +
                "      \"SchoolHead\": \"\",\n" +
                "      \"Medium_Type_ID\": 0,\n" +
                "      \"Medium_Type\": 0,\n" +
                "      \"ConsigneeId\": 0,\n" +
                "      \"DamageReportingDays\": 2,\n" +
                "      \"ShortSupplyReportingDays\": 15\n" +
                "    }\n" +
                "  ]";

        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic type List<LoggedUser>, so Gson builds
        // LoggedUser elements instead of generic maps.
        Type listType = new TypeToken<List<LoggedUser>>() {
        }.getType();

        List<LoggedUser> loggedUserList = gson.fromJson(jsonString, listType);

        // An empty list goes to error() with a code made from the ERRType EO_4 message.
        if (!ListUtil.isEmpty(loggedUserList)) {
            LoggedUser loggedUser = loggedUserList.get(0);
            // A user is allowed when Roles contains TBCConsignee (a substring match) or IsHM
            // equals 1. The built-in record has IsHM 1, so the condition is false and it takes the
            // else branch even though its roles lack TBCConsignee.
            if (!loggedUser.getRoles().contains("TBCConsignee") && loggedUser.getIsHM() != 1) {
                DialogUtil.showDialog(this, "Not Authorized", "यह सुविधा केवल शाला प्रभारी/ BRCC के लिए है", 1);
            } else {
                ApplicationDB db = ApplicationDB.getInstance(context);
                // Deleting before inserting leaves a single stored user; SplashActivity reads that
                // row to decide whether to skip this screen.
                db.loggedUserDAO().delete();
                db.loggedUserDAO().insert(loggedUser);
                completed(loggedUser, EnumUtil.ApiTask.Authenticate);
            }

            String json = "[\n" +
                    "    {\n" +
                    "      \"Employee_Code\": \"test_user\",\n" +
                    "      \"Employee_ID\": 30451,\n" +
                    "      \"User_ID\": 194921,\n" +
                    "      \"Employee_Name\": \"Test Employee\",\n" +
                    "      \"DISE_Code\": \"23370700101\",\n" +
                    "      \"School_ID\": 44618,\n" +
                    "      \"OIS_Name\": \"GMS KELI\",\n" +
                    "      \"Designation_ID\": 324,\n" +
                    "      \"Designation\": \"Madhymik Shikshak\",\n" +
                    "      \"IsHM\": 1,\n" +
                    "      \"Block_ID\": 173,\n" +
                    "      \"District_ID\": 27,\n" +
                    "      \"Block_Name\": \"Segaon\",\n" +
                    "      \"District_Name\": \"Khargone\",\n" +
                    "      \"Mobile_Number\": \"9000000001\",\n" +
                    "      \"Gender\": \"Male\",\n" +
                    "      \"PA_DDO_Code\": \"2272506017\",\n" +
                    "      \"PA_Name\": \"SEGAON PRINCIPAL Govt. H.S SCHOOL, KELI\",\n" +
                    "      \"SankulCode\": \"2272506017\",\n" +
                    "      \"SankulName\": \"SEGAON PRINCIPAL Govt. H.S SCHOOL, KELI\",\n" +
                    "      \"PA_ID\": 3320,\n" +
                    "      \"PA_ContactNo\": \"9000000002\",\n" +
                    "      \"latitude\": 21.76016364285714,\n" +
                    "      \"longitude\": 75.35933675714286,\n" +
                    "      \"AllowedDistance\": 800,\n" +
                    "      \"SamagraSchoolId\": 0,\n" +
                    "      \"SchoolTypeId\": 0,\n" +
                    "      \"Primary_Middle\": \"True\",\n" +
                    "      \"Login_User_ID\": \"53b16e9a-2121-4d45-a2e2-31423b69c763\",\n" +
                    "      \"Roles\": \"EnrollStudentsFormB, ScholarshipProfile, EnrollStudents, gis user, Employees, RequestUnmap\",\n" +
                    "      \"Begin_Class\": 0,\n" +
                    "      \"Last_Class\": 0,\n" +
                    "      \"SchoolHead\": \"\",\n" +
                    "      \"Medium_Type_ID\": 0,\n" +
                    "      \"Medium_Type\": 0,\n" +
                    "      \"ConsigneeId\": 0,\n" +
                    "      \"DamageReportingDays\": 2,\n" +
                    "      \"ShortSupplyReportingDays\": 15\n" +
                    "    }\n" +
                    "  ]";
            Log.d("TAGGG", json);
        } else
            error("लॉगिन डाटा डाउनलोड बाधित, पुनः प्रयास करें Code: " + "U" + ERRType.getErorMessage(ERRType.EO_4), EnumUtil.ApiTask.Authenticate);

    }
}
