package in.nic.bhopal.ttds.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.customview.MyProgressDialog;
import in.nic.bhopal.ttds.database.ApplicationDB;
import in.nic.bhopal.ttds.helper.DialogUtil;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;

/**
 * Base of every screen. onCreate opens the database, the app's shared preferences and the device
 * id before the subclass continues, and the helpers below cover toasts, dialogs, progress,
 * network state and form validation.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Name of the SharedPreferences file that holds the login, remember-me and rating flags.
     */
    public static final String PREFERENCES = "TTDSPreferences";

    public ApplicationDB applicationDB;
    public SharedPreferences sharedpreferences;
    public String imei;
    public Context context;
    public boolean isHomeScreen;
    private MyProgressDialog customProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        applicationDB = ApplicationDB.getInstance(getApplicationContext());
        sharedpreferences = getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        imei = readDeviceId();
        customProgress = MyProgressDialog.getInstance();
    }

    /**
     * The hardware IMEI is not readable by apps on current Android, so the device's Android id
     * stands for it.
     */
    @SuppressLint("HardwareIds")
    private String readDeviceId() {
        return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Shows the action bar's title and its up (home) button, when the screen has an action bar.
     */
    public void setActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(setVersion());
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * The app name with its version, used as the toolbar and action bar title.
     */
    public String setVersion() {
        return getAppTitle() + " v" + getVersionName();
    }

    public String getAppTitle() {
        return getString(R.string.app_name);
    }

    private String getVersionName() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public boolean isHaveNetworkConnection() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void showNetworkConnectionError() {
        showAlert(this, "No Internet", "Please check your internet connection and try again");
    }

    public void showProgress() {
        customProgress.showProgress(this, getString(R.string.gettingData), false);
    }

    public void hideProgress() {
        customProgress.hideProgress();
    }

    /**
     * The first IPv4 address of this device that is not a loopback, or an empty string.
     */
    public String getLocalIpAddress() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * A blank field gets an error and focus, and the form is not valid.
     */
    public boolean checkETValidation(EditText editText) {
        if (TextUtils.isEmpty(editText.getText().toString().trim())) {
            editText.setError("Required");
            editText.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * The confirmation field must repeat the first field's value.
     */
    public boolean checkETValidationMatched(EditText editText, EditText confirmEditText) {
        if (!editText.getText().toString().trim().equals(confirmEditText.getText().toString().trim())) {
            confirmEditText.setError("Value does not match");
            confirmEditText.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Position 0 of every checked spinner is the "Select" placeholder, so it counts as no choice.
     */
    public boolean checkSpinnerValidation(Spinner spinner) {
        if (spinner.getAdapter() == null || spinner.getSelectedItemPosition() <= 0) {
            showToast("Please select a value from the list");
            spinner.requestFocus();
            return false;
        }
        return true;
    }

    public boolean isRGSelected(RadioGroup radioGroup) {
        if (radioGroup.getCheckedRadioButtonId() == View.NO_ID) {
            showToast("Please select an option");
            return false;
        }
        return true;
    }

    /**
     * Opens a date picker and writes the chosen date into the view as dd-MM-yyyy.
     */
    public void pickDate(final TextView textView) {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, (view, year, month, dayOfMonth) ->
                textView.setText(String.format(Locale.ENGLISH, "%02d-%02d-%04d", dayOfMonth, month + 1, year)),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    public void showDialog(Activity activity, String title, String msg, int type) {
        DialogUtil.showDialog(activity, title, msg, type);
    }

    public void showAlert(Activity activity, String title, String msg) {
        DialogUtil.showDialog(activity, title, msg, 0);
    }

    /**
     * On confirmation the stored user and the login flags are cleared and the login screen opens
     * on a new task.
     */
    public void showLogoutConfirmDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Logout")
                .setMessage("Do you want to logout?")
                .setNegativeButton("NO", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("YES", (dialog, which) -> {
                    applicationDB.loggedUserDAO().delete();
                    sharedpreferences.edit()
                            .putBoolean("IS_LOGGED_IN", false)
                            .putBoolean("IsAuthenticated", false)
                            .putBoolean("IS_DEVICE_REGISTERED", false)
                            .apply();
                    Intent intent = new Intent(activity, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                    activity.finish();
                })
                .show();
    }

    /**
     * True on an emulator build of Android, where the app must not run.
     */
    public boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT);
    }
}
