/*
 * Handles every click on the login screen in one class; the action number fixed at construction
 * chooses what a click does. Actions 0 to 2 open DonationActivity or About_Us with an extra.
 * Action 3 runs Google Sign-In, and any other value runs the phone-number check. Results are
 * written straight into the Login activity's public fields, and its loginUser is called, so Login
 * and this class share that state.
 */
package com.selbevo.collectivenew.Forms;

import android.accounts.Account;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.selbevo.collectivenew.Activites.About_Us;
import com.selbevo.collectivenew.Activites.DonationActivity;
import com.selbevo.collectivenew.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import io.ktor.http.y;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class LoginClickListener implements View.OnClickListener {
    /**
     * Fixed per instance; every value other than 0 to 3 falls to the default branch.
     */
    public final int action;
    public final Login login;

    public LoginClickListener(Login login, int action) {
        this.action = action;
        this.login = login;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                Login login = this.login;
                // The launch is marked with fromLogin set to 1, and the fade animations replace
                // the default transition.
                Intent intent = new Intent(login, DonationActivity.class);
                intent.putExtra("fromLogin", 1);
                login.startActivity(intent);
                login.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                return;
            }
            case 1: {
                // Privacy and terms both open About_Us and differ only in the flag extra: 7 here
                // and 5 for terms.
                Intent intent = new Intent((Context) this.login, About_Us.class);
                intent.putExtra("flag", "7");
                this.login.startActivity(intent);
                return;
            }
            case 2: {
                Intent intent = new Intent((Context) this.login, About_Us.class);
                intent.putExtra("flag", "5");
                this.login.startActivity(intent);
                return;
            }
            case 3: {
                Login login = this.login;
                login.getClass();
                GoogleSignInOptions defaultOptions = GoogleSignInOptions.DEFAULT_SIGN_IN;
                // The default sign-in plus an ID token for the web client id and the email scope.
                GoogleSignInOptions.Builder optionsBuilder = new GoogleSignInOptions.Builder(defaultOptions);
                String webClientId = login.getResources().getString(R.string.default_web_client_id);
                optionsBuilder.requestIdToken(webClientId);
                optionsBuilder.requestEmail();
                GoogleSignInOptions options = optionsBuilder.build();
                // The client is kept on Login, and the sign-in intent below comes from it with
                // these options.
                login.googleSignInClient = GoogleSignIn.getClient(login, options);
                // A remembered account skips the sign-in screen and goes straight to the server
                // login. Otherwise the sign-in activity starts and its result arrives in
                // Login.onActivityResult under request code 123.
                GoogleSignInAccount signedInAccount = GoogleSignIn.getLastSignedInAccount(login);

                if (signedInAccount != null) {
                    login.progressDialog = new ProgressDialog(login);
                    login.progressDialog.setTitle("Signing In With Google");
                    login.progressDialog.setMessage("Please wait a moment ...");
                    login.progressDialog.show();
                    // Same null handling as Login.onActivityResult: a missing name becomes the
                    // text null, which is then replaced by the app name or User.
                    String googleFirstName = "" + signedInAccount.getGivenName();
                    String googleLastName = "" + signedInAccount.getFamilyName();
                    String googleEmail = "" + signedInAccount.getEmail();
                    Uri photoUrl = signedInAccount.getPhotoUrl();
                    if (photoUrl != null) {
                        photoUrl.toString();
                    }

                    String firstName = googleFirstName;
                    if (googleFirstName.equals("") || firstName.equals("null")) {
                        firstName = login.getResources().getString(R.string.app_name);
                    }

                    String lastName = googleLastName;
                    if (googleLastName.equals("") || lastName.equals("null")) {
                        lastName = "User";
                    }

                    login.signedInWithGoogle = true;
                    login.displayName = firstName + " " + lastName;
                    login.email = googleEmail;
                    // loginUser only queues the request, so the dismiss on the next line runs at
                    // once, before any reply arrives.
                    login.loginUser("");
                    login.progressDialog.dismiss();
                } else {
                    Intent intent = login.googleSignInClient.getSignInIntent();
                    login.startActivityForResult(intent, 123);
                }
                return;
            }
            default: {
                Login login = this.login;
                // The network check comes first; with no connection only a toast is shown.
                if (y.isOnline(login)) {
                    // Length is counted after trimming, so a field holding two spaces, 12345 and a
                    // space trims to 5 characters and is rejected. The characters themselves are
                    // not checked to be digits.
                    if (login.phoneInput.getText().toString().trim().length() < 10) {
                        Toast.makeText(login, "Please Enter the valid Phone Number", Toast.LENGTH_SHORT).show();
                    } else {
                        // The trimmed number is stored on Login before the delayed task is posted;
                        // that task runs on this thread's Handler one second (1000 ms) after the
                        // loader appears.
                        login.phoneNumber = login.phoneInput.getText().toString().trim();
                        com.airbnb.lottie.network.c loader = new com.airbnb.lottie.network.c(29);
                        loader.showLoader(login);
                        (new Handler()).postDelayed(new androidx.appcompat.widget.j(12, this, loader), 1000L);
                    }
                } else {
                    Toast.makeText(login, "Please check your internet connection", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
