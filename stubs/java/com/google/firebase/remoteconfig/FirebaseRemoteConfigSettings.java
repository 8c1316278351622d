/*
 * Stand-in for Firebase Remote Config, which is not served by any registry here: only the members
 * this app calls. There is no backend whose fetches an interval could space out, so the settings
 * hold nothing.
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    public static class Builder {

        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
