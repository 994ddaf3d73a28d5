// Stand-in for Google Sign-In's GoogleSignIn entry points (play-services-auth is not served): the
// client, the account read from the sign-in activity result (extras "googleSignInAccount" and
// "googleSignInStatus", as on a device) and the last account signed in this way.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    static GoogleSignInAccount lastSignedIn;

    private GoogleSignIn() { }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    /**
     * This is only a static field here, set by getSignedInAccountFromIntent and cleared by
     * signOut, so it is lost when the process ends. The library reads the account it stored on the
     * device.
     */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastSignedIn;
    }

    /** Reads the sign-in activity result; without an account it fails with the result's status (internal error when none). */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        GoogleSignInResult result;
        if (data == null) {
            result = new GoogleSignInResult(null, Status.RESULT_INTERNAL_ERROR);
        } else {
            Status status = data.getParcelableExtra("googleSignInStatus");
            GoogleSignInAccount account = data.getParcelableExtra("googleSignInAccount");
            result = account == null
                    ? new GoogleSignInResult(null, status == null ? Status.RESULT_INTERNAL_ERROR : status)
                    : new GoogleSignInResult(account, Status.RESULT_SUCCESS);
        }
        if (!result.isSuccess() || result.getSignInAccount() == null) {
            return Tasks.forException(new ApiException(result.getStatus()));
        }
        lastSignedIn = result.getSignInAccount();
        return Tasks.forResult(lastSignedIn);
    }
}
