package in.nic.bhopal.ttds.activity;

import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessaging;

import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.services.fcm.RegisterTokenService;

/**
 * Base of the screens that download master data. On creation it registers the device's push token
 * with the server for the stored user, unless IS_DEVICE_REGISTERED says that is done. The
 * subclass (a MasterDataActivity, so a DataDownloadStatus) gets the service's callbacks: its
 * completed() is to hand UpdateLoginWithFCMToken on as deviceRegistrationURL, on which
 * HomeWallActivity stores IS_DEVICE_REGISTERED and AppRegistraionID.
 */
public abstract class FCMActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerDevice();
    }

    private void registerDevice() {
        final LoggedUser loggedUser = applicationDB.loggedUserDAO().get();
        if (loggedUser == null || sharedpreferences.getBoolean("IS_DEVICE_REGISTERED", false) || !isHaveNetworkConnection()) {
            return;
        }
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token ->
                new RegisterTokenService(this, loggedUser.getLoginUserID(), token, imei, System.currentTimeMillis()).call());
    }
}
