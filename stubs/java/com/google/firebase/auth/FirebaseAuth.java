// Stand-in for Firebase Auth's FirebaseAuth (firebase-auth is not served): phone sign-in with a
// credential checked against the code PhoneAuthProvider sent, the signed-in user, and sign-out.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    private static final Map<String, FirebaseUser> usersByPhone = new HashMap<>();
    private FirebaseUser currentUser;

    private FirebaseAuth() { }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    /**
     * The app is ignored; Firebase keeps a separate instance for each app.
     */
    public static FirebaseAuth getInstance(FirebaseApp app) {
        return getInstance();
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        // Only phone credentials are accepted, and they are checked in memory; Firebase verifies
        // any provider's credential on its server.
        if (!(credential instanceof PhoneAuthCredential)) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL", "The supplied auth credential is malformed or has expired."));
        }
        PhoneAuthCredential phone = (PhoneAuthCredential) credential;
        String[] session;
        synchronized (PhoneAuthProvider.sessions) {
            session = PhoneAuthProvider.sessions.get(phone.verificationId);
        }
        if (session == null) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_ID",
                    "The verification ID used to create the phone auth credential is invalid."));
        }
        if (!session[1].equals(phone.getSmsCode())) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_CODE",
                    "The sms verification code used to create the phone auth credential is invalid. Please resend the verification code sms and be sure to use the verification code provided by the user."));
        }
        synchronized (PhoneAuthProvider.sessions) {
            PhoneAuthProvider.sessions.remove(phone.verificationId);
            FirebaseUser user = usersByPhone.get(session[0]);
            if (user == null) {
                // This uid lasts only while the process runs, unlike the uid Firebase keeps on its
                // server.
                user = new FirebaseUser(UUID.randomUUID().toString().replace("-", "").substring(0, 28), session[0]);
                usersByPhone.put(session[0], user);
            }
            currentUser = user;
        }
        final FirebaseUser user = currentUser;
        return Tasks.<AuthResult>forResult(() -> user);
    }
}
