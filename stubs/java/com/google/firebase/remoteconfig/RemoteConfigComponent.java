// Stand-in for Firebase Remote Config's RemoteConfigComponent (firebase-config is not served): the
// FirebaseApp component that holds the default FirebaseRemoteConfig.
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseApp;

public class RemoteConfigComponent {
    private FirebaseRemoteConfig defaultConfig;

    /**
     * This stub ignores the app; Firebase's component builds its configs from it.
     */
    public RemoteConfigComponent(FirebaseApp app) { }

    public synchronized FirebaseRemoteConfig getDefault() {
        if (defaultConfig == null) defaultConfig = new FirebaseRemoteConfig();
        return defaultConfig;
    }
}
