/*
 * Tells whether runtime permissions are held and asks the system for them. Each check goes through
 * isGranted; the geotag check picks its list by SDK level and needs every entry.
 * requestPermissions only starts the request: the answer comes later to the activity's permission
 * result callback, under the same request code.
 */
package in.nic.bhopal.ttds.helper;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permission checks for the camera, location, phone state and photo storage.
 */
public class PermissionUtils {

    /**
     * Used below Android 13, where saving photos still needs the storage write permission.
     */
    private static final String[] GEOTAGGED_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE
    };
    /**
     * From Android 13 on, the three media read permissions take the place of storage, so all six
     * must be granted.
     */
    private static final String[] GEOTAGGED_PERMISSIONS_33 = {
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE
    };

    /**
     * Permissions are asked at run time from Android 6 on.
     */
    public static boolean shouldAskPermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isCameraPermissionsGranted(Activity activity) {
        return isGranted(activity, Manifest.permission.CAMERA);
    }

    /**
     * True when every permission the geotagged photo screens need is granted (the media
     * permissions replace storage from Android 13 on).
     */
    public static boolean isGeoTaggedPhotoStoringPermissionGranted(Activity activity) {
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? GEOTAGGED_PERMISSIONS_33 : GEOTAGGED_PERMISSIONS;
        for (String permission : permissions) {
            // Stops at the first missing permission, so phone state alone being denied gives false
            // even with camera and location granted.
            if (!isGranted(activity, permission)) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermissions(Activity activity, int requestCode, String[] permissions) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    private static boolean isGranted(Activity activity, String permission) {
        // A denied permission and one never asked for both count as not granted.
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
