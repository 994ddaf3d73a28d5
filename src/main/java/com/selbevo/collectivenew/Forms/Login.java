/*
 * Runs the login screen, which signs a user in through Google Sign-In or by phone number and then
 * asks the server to log them in. Clicks are routed through LoginClickListener by an action
 * number. The Google path fills signedInWithGoogle, displayName and email, either from a
 * remembered account or in onActivityResult after the sign-in activity returns with request code
 * 123, and then calls loginUser. loginUser queues a ParamsRequest2 whose reply reaches
 * LoginResponseHandler, which on success stores the profile through saveUserSession and moves on
 * to RootHomeActivity. The fields are public, and those helper classes read and write them
 * directly.
 */
package com.selbevo.collectivenew.Forms;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.selbevo.collectivenew.Activites.ParamsRequest2;
import com.selbevo.collectivenew.R;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import android.view.View;
import android.content.Context;

public class Login extends AppCompatActivity {
    public EditText phoneInput;

    public String mobileNumber;

    /**
     * A new dialog is created on each Google sign-in, so this stays null until the first attempt.
     */
    public ProgressDialog progressDialog;
    public SharedPreferences.Editor prefsEditor;
    public GoogleSignInClient googleSignInClient;
    public LinearLayout donateLayout;
    /**
     * Set by the phone-login click handler from the trimmed input, and only once it has at least
     * 10 characters.
     */
    public String phoneNumber = "";
    public final String placeholder = "";
    /**
     * Becomes true only once a Google account is accepted, here or in LoginClickListener; nothing
     * in this class resets it.
     */
    public boolean signedInWithGoogle = false;
    /**
     * First and last name joined by one space, with the app name and User as fallbacks when Google
     * gives no name.
     */
    public String displayName = "";
    public String email = "";
    public TextView privacyView, termsView;

    /**
     * Writes the server's profile fields into the private login_portal preferences, which
     * MessagingService also opens. apply() updates memory at once and writes to disk in the
     * background, so a read right after sees the new values.
     */
    public static void saveUserSession(Login login, String user_id, String phoneno, String fname, String flag, String address, String str_refferal, String email) {
        login.prefsEditor = login.getSharedPreferences("login_portal", Context.MODE_PRIVATE).edit();
        login.prefsEditor.putString("user_id", user_id);
        login.prefsEditor.putString("fname", fname);
        login.prefsEditor.putString("flag", flag);
        login.prefsEditor.putString("phoneno", phoneno);
        login.prefsEditor.putString("email", email);
        login.prefsEditor.putString("address", address);
        login.prefsEditor.putString("refferal", str_refferal);
        login.prefsEditor.apply();
    }

    /**
     * The dialog cannot be cancelled by Back or an outside tap, and the logout button is hidden,
     * which leaves btn_exit as the only control.
     */
    public final void showBlockDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setView(((LayoutInflater) getSystemService("layout_inflater")).inflate(R.layout.dialog_block, null));
        builder.setCancelable(false);
        androidx.appcompat.app.AlertDialog dialog = builder.create();
        // The dialog is shown before findViewById because its views only exist once it has been
        // shown.
        dialog.show();
        Button btn_exit = (Button) dialog.findViewById(R.id.btn_exit);
        ((Button) dialog.findViewById(R.id.btn_logout)).setVisibility(View.GONE);
        btn_exit.setOnClickListener(new androidx.appcompat.widget.c(18, this, dialog));
        dialog.show();
    }

    /**
     * Shows the loader, then queues a ParamsRequest2 to the login endpoint with flag passed both
     * to the request and to a companion object. A LoginResponseHandler built with type 0 and the
     * same loader is handed to the request, and its callbacks dismiss that loader. Both Google
     * paths call this with an empty flag.
     */
    public final void loginUser(String flag) {
        com.airbnb.lottie.network.c loader = new com.airbnb.lottie.network.c(29);
        loader.showLoader(this);
        ParamsRequest2 request = new ParamsRequest2(this, "https://appadmin.portal.example/api/user/login", new com.google.crypto.tink.subtle.prf.c(this, flag, loader, 20), new LoginResponseHandler(this, loader, 0), flag, 10);
        com.payu.upisdk.util.a.w(this).add(request);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 123, the Google sign-in started from LoginClickListener, is handled. The
        // result is rebuilt from the intent extras: no intent gives an internal-error status. A
        // missing account keeps the returned status, or internal error if that is absent too. A
        // present account counts as success whatever the status extra says.
        if (requestCode == 123) {
            Status defaultStatus = Status.RESULT_INTERNAL_ERROR;
            GoogleSignInResult signInResult;
            if (data == null) {
                signInResult = new GoogleSignInResult(null, defaultStatus);
            } else {
                Status status = (Status) data.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount signInAccount = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
                if (signInAccount == null) {
                    if (status == null) {
                        status = defaultStatus;
                    }

                    signInResult = new GoogleSignInResult(null, status);
                } else {
                    signInResult = new GoogleSignInResult(signInAccount, Status.RESULT_SUCCESS);
                }
            }

            // Wrapping the result in a Task turns a failed status into an ApiException, which the
            // catch below logs with its status code.
            Status resultStatus = signInResult.getStatus();
            GoogleSignInAccount resultAccount;
            Task<GoogleSignInAccount> task;
            if (resultStatus.isSuccess() && (resultAccount = signInResult.getSignInAccount()) != null) {
                task = Tasks.forResult(resultAccount);
            } else {
                task = Tasks.forException(new ApiException(resultStatus));
            }

            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);
                if (account != null) {
                    progressDialog = new ProgressDialog(this);
                    progressDialog.setTitle("Signing In With Google");
                    progressDialog.setMessage("Please wait a moment ...");
                    progressDialog.show();
                    // Concatenating onto an empty string turns a null name into the text null, so
                    // the checks below compare against both empty and null.
                    String googleFirstName = "" + account.getGivenName();
                    String googleLastName = "" + account.getFamilyName();
                    String googleEmail = "" + account.getEmail();
                    if (account.getPhotoUrl() != null) {
                        account.getPhotoUrl().toString();
                    }

                    String firstName = googleFirstName;
                    // Example: no given name and family name X gives the app name followed by a
                    // space and X as displayName.
                    if (googleFirstName.equals("") || firstName.equals("null")) {
                        firstName = this.getResources().getString(R.string.app_name);
                    }

                    String lastName = googleLastName;
                    if (googleLastName.equals("") || lastName.equals("null")) {
                        lastName = "User";
                    }

                    signedInWithGoogle = true;
                    displayName = firstName + " " + lastName;
                    email = googleEmail;
                    Log.e("Details", displayName + " " + email);
                    // Google logins send an empty flag to the server.
                    loginUser("");
                }
            } catch (ApiException e) {
                // A cancelled or failed sign-in only logs the code; the user stays on this screen
                // with no message.
                Log.e("Error message", "signInResult:failed code=" + e.getStatusCode());
            }
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_login);
        Button button_google = (Button) this.findViewById(R.id.btn_submit_google);
        Button button_mobile = (Button) this.findViewById(R.id.btn_submit_mobile);
        phoneInput = (EditText) this.findViewById(R.id.et_phone_no);
        privacyView = this.findViewById(R.id.txt_privacy);
        termsView = (TextView) this.findViewById(R.id.txt_term);
        donateLayout = (LinearLayout) this.findViewById(R.id.donate);
        privacyView.setPaintFlags(privacyView.getPaintFlags() | 8);
        termsView.setPaintFlags(termsView.getPaintFlags() | 8);
        // Each view gets its own listener, and the integer picks the branch in onClick: 0 donate,
        // 1 privacy, 2 terms, 3 Google, and 4 reaches the phone-login default branch.
        donateLayout.setOnClickListener(new LoginClickListener(this, 0));
        privacyView.setOnClickListener(new LoginClickListener(this, 1));
        termsView.setOnClickListener(new LoginClickListener(this, 2));
        this.findViewById(R.id.btn_submit_google).setOnClickListener(new LoginClickListener(this, 3));
        this.findViewById(R.id.btn_submit_mobile).setOnClickListener(new LoginClickListener(this, 4));
    }

}
