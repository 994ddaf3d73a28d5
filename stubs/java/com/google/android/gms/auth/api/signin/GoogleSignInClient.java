// Stand-in for Google Sign-In's GoogleSignInClient (play-services-auth is not served): builds the
// sign-in intent (the account comes back through the activity result) and signs out.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    /** The action of the sign-in screen; no app on this host answers it, so a caller hands the result in. */
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.options = options;
    }

    public Context getApplicationContext() { return context; }
    public GoogleSignInOptions getApiOptions() { return options; }

    /**
     * The library also targets its sign-in hub activity and puts a configuration bundle under
     * "config", not the server client id.
     */
    public Intent getSignInIntent() {
        Intent intent = new Intent(ACTION_SIGN_IN).setPackage(context.getPackageName());
        intent.putExtra("config", options.getServerClientId());
        return intent;
    }

    public Task<Void> signOut() {
        GoogleSignIn.lastSignedIn = null;
        return Tasks.forResult(null);
    }
}
