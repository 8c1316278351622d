package in.nic.bhopal.ttds.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Feature switches fetched from the remote configuration, kept in their own preferences file.
 */
public class PrefManager {

    private static final String PREF_NAME = "TTDSConfig";
    private static final String IS_GEOFENCE_ENABLE = "IS_GEOFENCE_ENABLE";

    private final SharedPreferences pref;

    public PrefManager(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void setGeofenceEnable(boolean enable) {
        pref.edit().putBoolean(IS_GEOFENCE_ENABLE, enable).apply();
    }
}
