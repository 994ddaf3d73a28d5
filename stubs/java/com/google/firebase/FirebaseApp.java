// Stand-in for Firebase's FirebaseApp (firebase-common's app registry is not used here): the default
// app, holding the application context and the components the app asks for by class.
package com.google.firebase;

import android.content.Context;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

public class FirebaseApp {
    private static FirebaseApp defaultApp;
    private final Context context;
    private RemoteConfigComponent remoteConfig;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    /**
     * Unlike Firebase, which reads its options from resources and returns null without them, this
     * always gives an app that holds only a context.
     */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            Context app = context.getApplicationContext();
            defaultApp = new FirebaseApp(app != null ? app : context);
        }
        return defaultApp;
    }

    /** On a device the init provider starts the default app with the process; here the first caller does, from the running application. */
    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            try {
                Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app != null) initializeApp(app);
            } catch (ReflectiveOperationException ignored) {
            }
            if (defaultApp == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
            }
        }
        return defaultApp;
    }

    public Context getApplicationContext() {
        return context;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T get(Class<T> component) {
        if (component == RemoteConfigComponent.class) {
            if (remoteConfig == null) remoteConfig = new RemoteConfigComponent(this);
            return (T) remoteConfig;
        }
        throw new IllegalArgumentException("No component registered for " + component.getName());
    }
}
