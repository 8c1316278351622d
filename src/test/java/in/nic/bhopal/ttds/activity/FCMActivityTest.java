package in.nic.bhopal.ttds.activity;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import in.nic.bhopal.ttds.AppTestSupport;
import in.nic.bhopal.ttds.activity.common.HomeWallActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class FCMActivityTest extends AppTestSupport {

    @Test
    public void homeWallRegistersThePushTokenOnce() {
        login("hm44618", "Hm@44618");
        pickSession(7);
        SharedPreferences preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences(BaseActivity.PREFERENCES, Context.MODE_PRIVATE);
        waitFor(() -> preferences.getBoolean("IS_DEVICE_REGISTERED", false));
        assertEquals("Token updated", preferences.getString("AppRegistraionID", null));

        // a registered device asks no more: no request starts (each shows its progress dialog once
        // the token is handed over on the main looper) and the stored id stays as it is
        preferences.edit().putString("AppRegistraionID", "kept").commit();
        int shown = ShadowDialog.getShownDialogs().size();
        Robolectric.buildActivity(HomeWallActivity.class).setup();
        waitFor(() -> true);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        assertEquals("kept", preferences.getString("AppRegistraionID", null));
    }
}
