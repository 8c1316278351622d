/*
 * Checks where the splash screen sends the user. tapSplash can grant the six runtime permissions,
 * then starts the splash and taps its main view. With the permissions granted, the tap opens login
 * when no user is stored and the home wall when one is. When the permission callback is given
 * denials, an alert must appear and the splash must stay open. An emulator build fingerprint makes
 * the splash show a toast and finish without any tap.
 */
package in.nic.bhopal.ttds.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;

import org.robolectric.RuntimeEnvironment;

import in.nic.bhopal.ttds.AppTestSupport;
import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.common.HomeWallActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

public class SplashActivityTest extends AppTestSupport {

    private static final String[] PERMISSIONS = {
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE};

    private SplashActivity tapSplash(boolean granted) {
        Application app = RuntimeEnvironment.getApplication();
        if (granted) {
            shadowOf(app).grantPermissions(PERMISSIONS);
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> true);
        splash.findViewById(R.id.mainView).performClick();
        return splash;
    }

    @Test
    public void tapOpensLoginWithoutStoredUser() {
        SplashActivity splash = tapSplash(true);
        assertEquals(LoginActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void tapOpensHomeWallForStoredUser() {
        // With this head-master user stored, the same tap leads to the home wall instead of login.
        storeUser("{\"User_ID\":7,\"Login_User_ID\":\"u-7\",\"Employee_Name\":\"HM\",\"Roles\":\"Employees\",\"IsHM\":1}");
        SplashActivity splash = tapSplash(true);
        assertEquals(HomeWallActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void refusedPermissionsShowTheAlert() {
        SplashActivity splash = tapSplash(false);
        int[] denied = new int[PERMISSIONS.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // The callback is called directly with a denial for each of the six permissions, so the
        // alert must follow and the splash must not finish.
        splash.onRequestPermissionsResult(12, PERMISSIONS, denied);
        assertEquals("Camera, Storage and Location permission required to run this application", latestDialogMessage());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void emulatorIsRefused() {
        // The fingerprint is set before the splash is built, so the refusal happens at startup and
        // no tap is needed.
        ShadowBuild.setFingerprint("generic/sdk_gphone/emulator");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("Using App in Emulator is prohibited", ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
    }
}
