/*
 * Entry screen that closes on an emulator, fetches Firebase Remote Config to store the geofencing
 * switch, then waits for a tap on the main view. The tap checks the needed permissions, requesting
 * a different set on API 33 and above, and once they are granted routes to HomeWallActivity when a
 * LoggedUser row is stored, otherwise to LoginActivity. The stored user read in onCreate, not the
 * IS_LOGGED_IN preference, decides the route.
 */
package in.nic.bhopal.ttds.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.common.HomeWallActivity;
import in.nic.bhopal.ttds.customview.MyProgressDialog;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.helper.PermissionUtils;

public class SplashActivity extends CheckUpdateActivity {

    /**
     * Name of a separate preferences file, opened into updatePrefs in onCreate.
     */
    public static final String UPDATE_PREFERENCE = "UpdatePreference";
    /**
     * Request code matched in onRequestPermissionsResult.
     */
    private final int GEOTAGGED_PHOTO_STORAGE_PERMISSIONS = 12;
    private static final String[] GEOTAGGED_PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE
    };
    /**
     * Set used on API 33 and above, where the three media read permissions take the place of
     * WRITE_EXTERNAL_STORAGE.
     */
    public static String[] GEOTAGGED_PERMISSIONS_33 = {
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE
    };
    LinearLayout mainView;
    SharedPreferences updatePrefs;
    MyProgressDialog customProgress;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    private boolean isLoggedIn;
    LoggedUser user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        // Read once, before the emulator check; startMain routes only on whether this is null.
        user = applicationDB.loggedUserDAO().get();
        isLoggedIn = sharedpreferences.getBoolean("IS_LOGGED_IN", false);
        // Returning after finish() skips the click listener and the config fetch.
        if (isEmulator()) {
            Toast.makeText(this, "Using App in Emulator is prohibited", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        mainView = findViewById(R.id.mainView);
        updatePrefs = getSharedPreferences(UPDATE_PREFERENCE, Context.MODE_PRIVATE);
        customProgress = MyProgressDialog.getInstance();
        // Nothing moves on by itself; navigation starts only when the user taps the main view.
        mainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                continueIfPermissionAllowed();
            }
        });
        setUpFirebaseConfig();
        fetchRemoteConfig();
    }


    /**
     * Firebase Remote Config Setup
     */
    private void setUpFirebaseConfig() {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // A 10-second minimum interval means launches within 10 seconds of the last fetch are
        // served from cached values.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(10)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
    }

    private void fetchRemoteConfig() {
        customProgress.showProgress(SplashActivity.this, "Fetching Configuration, Please wait..", false);
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        // Hidden first, so the progress dialog closes whether the fetch succeeds
                        // or fails.
                        customProgress.hideProgress();
                        // On failure the geofence preference is left as it was.
                        if (task.isSuccessful()) {
                            boolean updated = task.getResult();
                            // Firebase Remote Config returns false for a key with no value, so
                            // geofencing is then stored as disabled.
                            boolean isGeofencingEnabled  = mFirebaseRemoteConfig.getBoolean("IS_GEOFENCING_ENABLED");
                            prefManager.setGeofenceEnable(isGeofencingEnabled);
                        }
                    }
                });
    }

    private void continueIfPermissionAllowed() {
        // When no runtime check is needed, routing happens straight away.
        if (PermissionUtils.shouldAskPermission()) {
            if (PermissionUtils.isGeoTaggedPhotoStoringPermissionGranted(SplashActivity.this)) {
                startMain();
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    PermissionUtils.requestPermissions(SplashActivity.this, GEOTAGGED_PHOTO_STORAGE_PERMISSIONS, GEOTAGGED_PERMISSIONS_33);
                } else {
                    PermissionUtils.requestPermissions(SplashActivity.this, GEOTAGGED_PHOTO_STORAGE_PERMISSIONS, GEOTAGGED_PERMISSIONS);
                }

            }
        } else {
            startMain();
        }
    }

    private void startMain() {
        if (user != null) {
            startActivity(new Intent(this, HomeWallActivity.class));
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }

        // Finishing keeps the splash screen off the back stack.
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case GEOTAGGED_PHOTO_STORAGE_PERMISSIONS:
                // Starts at 1 only when there is at least one result, then is ANDed with each
                // grant: results GRANTED, DENIED give 1 & 1 = 1, then 1 & 0 = 0, so the alert is
                // shown. Empty results, as when the request is interrupted, give 0.
                int status = grantResults.length > 0 ? 1 : 0;
                for (int grantResult : grantResults) {
                    status &= grantResult == PackageManager.PERMISSION_GRANTED ? 1 : 0;
                }
                if (status != 0) {
                    startMain();
                } else {
                    // After a denial the user can tap the main view again to repeat the request.
                    showAlert(this, "Alert", "Camera, Storage and Location permission required to run this application");

                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private String getCurrentVersion() {
        PackageManager pm = this.getPackageManager();
        PackageInfo pInfo = null;
        try {
            pInfo = pm.getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }
        return pInfo.versionName;
    }

}
