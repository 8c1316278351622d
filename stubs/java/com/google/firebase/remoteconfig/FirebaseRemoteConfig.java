/*
 * Stand-in for Firebase Remote Config, which is not served by any registry here: only the members
 * this app calls. There is no Firebase backend: fetch reads the published values from the
 * class path resource firebase-remote-config.properties (none published means no values),
 * activate makes them the ones getBoolean returns, and keys never activated read as false, as in
 * the real library.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class FirebaseRemoteConfig {

    private static final String PUBLISHED = "/firebase-remote-config.properties";
    private static FirebaseRemoteConfig instance;

    private final Properties fetched = new Properties();
    private Properties active = new Properties();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /**
     * Completes with true when the activated values changed.
     */
    public Task<Boolean> fetchAndActivate() {
        fetched.clear();
        try (InputStream in = FirebaseRemoteConfig.class.getResourceAsStream(PUBLISHED)) {
            if (in != null) {
                fetched.load(in);
            }
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        boolean changed = !fetched.equals(active);
        active = (Properties) fetched.clone();
        return Tasks.forResult(changed);
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(active.getProperty(key, "false"));
    }
}
