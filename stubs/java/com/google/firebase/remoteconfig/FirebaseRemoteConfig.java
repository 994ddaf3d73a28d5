// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (firebase-config is not served): in-app
// defaults, the values a fetch brings from the project's console, and the active values that
// getString/getLong read (active, else default, else empty). No console is reached from here: the
// console's published parameters are what publishForTesting set (none unless a test sets them).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;

    private static final Map<String, String> console = new HashMap<>();
    private final Map<String, String> defaults = new HashMap<>();
    /**
     * The fetched and active values live only in memory here, so each process starts with none
     * active; Firebase keeps them on disk between launches.
     */
    private Map<String, String> fetched, active = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private long lastFetchMillis = -1;

    FirebaseRemoteConfig() { }

    public static FirebaseRemoteConfig getInstance() {
        return FirebaseApp.getInstance().get(RemoteConfigComponent.class).getDefault();
    }

    /** Sets the parameters the project's console publishes (a test's call; nothing else sets them). */
    public static void publishForTesting(Map<String, String> parameters) {
        synchronized (console) {
            console.clear();
            console.putAll(parameters);
        }
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> values) {
        defaults.clear();
        for (Map.Entry<String, Object> e : values.entrySet()) {
            Object v = e.getValue();
            defaults.put(e.getKey(), v instanceof byte[] ? new String((byte[]) v) : String.valueOf(v));
        }
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public Task<Void> fetch() {
        return fetch(settings.minimumFetchIntervalInSeconds);
    }

    /** Fetches the console's values unless the last fetch is younger than the interval (then the cached fetch stands). */
    public synchronized Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        long now = System.currentTimeMillis();
        if (fetched == null || lastFetchMillis < 0 || now - lastFetchMillis >= minimumFetchIntervalInSeconds * 1000L) {
            synchronized (console) {
                // This stub copies the static console map instead of calling the network, so the
                // task always succeeds and the fetch timeout in the settings is never used;
                // Firebase's fetch can fail or be throttled.
                fetched = new HashMap<>(console);
            }
            lastFetchMillis = now;
        }
        return Tasks.forResult(null);
    }

    /** Makes the last fetched values active; true when they differ from the active ones. */
    public synchronized Task<Boolean> activate() {
        if (fetched == null || fetched.equals(active)) return Tasks.forResult(false);
        active = new HashMap<>(fetched);
        return Tasks.forResult(true);
    }

    public Task<Boolean> fetchAndActivate() {
        return fetch().onSuccessTask(unused -> activate());
    }

    public synchronized String getString(String key) {
        String v = active.get(key);
        if (v == null) v = defaults.get(key);
        return v != null ? v : DEFAULT_VALUE_FOR_STRING;
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return DEFAULT_VALUE_FOR_LONG;
        }
    }
}
