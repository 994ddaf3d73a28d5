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
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import io.ktor.http.y;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class LoginClickListener implements View.OnClickListener {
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
                Intent intent = new Intent(login, DonationActivity.class);
                intent.putExtra("fromLogin", 1);
                login.startActivity(intent);
                login.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                return;
            }
            case 1: {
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
                GoogleSignInOptions defaultOptions = GoogleSignInOptions.k;
                new HashSet<>();
                new HashMap<>();
                com.payu.upisdk.util.a.o(defaultOptions);
                ArrayList defaultScopes = defaultOptions.b;
                HashSet scopes = new HashSet<>(defaultScopes);
                boolean requestServerAuthCode = defaultOptions.e;
                boolean forceCodeForRefresh = defaultOptions.f;
                String serverClientId = defaultOptions.g;
                Account account = defaultOptions.c;
                String hostedDomain = defaultOptions.h;
                HashMap extensions = GoogleSignInOptions.g(defaultOptions.i);
                String sessionId = defaultOptions.j;
                String webClientId = login.getResources().getString(R.string.default_web_client_id);
                com.payu.upisdk.util.a.k(webClientId);
                com.payu.upisdk.util.a.g("two different server client ids provided", serverClientId == null || serverClientId.equals(webClientId));
                scopes.add(GoogleSignInOptions.l);
                if (scopes.contains(GoogleSignInOptions.o)) {
                    Scope excludedScope = GoogleSignInOptions.n;
                    if (scopes.contains(excludedScope)) {
                        scopes.remove(excludedScope);
                    }
                }

                if (account == null || !scopes.isEmpty()) {
                    scopes.add(GoogleSignInOptions.m);
                }
                ArrayList scopeList = new ArrayList<>(scopes);
                GoogleSignInOptions options = new GoogleSignInOptions(3, scopeList, account, true, requestServerAuthCode, forceCodeForRefresh, webClientId, hostedDomain, extensions, sessionId);

                com.google.android.gms.common.api.i api = com.google.android.gms.auth.api.b.b;
                com.bumptech.glide.load.model.c exceptionMapper = new com.bumptech.glide.load.model.c(21);
                Looper mainLooper = login.getMainLooper();
                com.payu.upisdk.util.a.p(mainLooper, "Looper must not be null.");
                com.google.android.gms.common.api.k settings = new com.google.android.gms.common.api.k(exceptionMapper, mainLooper);
                login.googleSignInClient = new com.google.android.gms.auth.api.signin.a(login, login, api, options, settings);
                com.google.android.gms.auth.api.signin.internal.k accountStore = com.google.android.gms.auth.api.signin.internal.k.a(login);
                GoogleSignInAccount signedInAccount;
                synchronized (accountStore) {
                    signedInAccount = accountStore.b_2;
                }

                if (signedInAccount != null) {
                    login.progressDialog = new ProgressDialog(login);
                    login.progressDialog.setTitle("Signing In With Google");
                    login.progressDialog.setMessage("Please wait a moment ...");
                    login.progressDialog.show();
                    String googleFirstName = "" + signedInAccount.k;
                    String googleLastName = "" + signedInAccount.l;
                    String googleEmail = "" + signedInAccount.d_2;
                    Uri photoUrl = signedInAccount.f;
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
                    login.loginUser("");
                    login.progressDialog.dismiss();
                } else {
                    com.google.android.gms.auth.api.signin.a client = login.googleSignInClient;
                    Context applicationContext = client.getApplicationContext();
                    int mode = client.c();
                    int index = mode - 1;
                    if (mode == 0) {
                        throw null;
                    }

                    Intent intent;
                    if (index != 2) {
                        if (index != 3) {
                            GoogleSignInOptions apiOptions = (GoogleSignInOptions) client.getApiOptions();
                            Object[] logArgs = new Object[0];
                            com.google.android.gms.auth.api.signin.internal.j.a.a("getNoImplementationSignInIntent()", logArgs);
                            intent = com.google.android.gms.auth.api.signin.internal.j.a(applicationContext, apiOptions);
                            intent.setAction("com.google.android.gms.auth.NO_IMPL");
                        } else {
                            intent = com.google.android.gms.auth.api.signin.internal.j.a(applicationContext, (GoogleSignInOptions) client.getApiOptions());
                        }
                    } else {
                        GoogleSignInOptions apiOptions = (GoogleSignInOptions) client.getApiOptions();
                        Object[] logArgs = new Object[0];
                        com.google.android.gms.auth.api.signin.internal.j.a.a("getFallbackSignInIntent()", logArgs);
                        intent = com.google.android.gms.auth.api.signin.internal.j.a(applicationContext, apiOptions);
                        intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                    }

                    login.startActivityForResult(intent, 123);
                }
                return;
            }
            default: {
                Login login = this.login;
                if (y.t(login)) {
                    if (login.phoneInput.getText().toString().trim().length() < 10) {
                        Toast.makeText(login, "Please Enter the valid Phone Number", 0).show();
                    } else {
                        login.phoneNumber = login.phoneInput.getText().toString().trim();
                        com.airbnb.lottie.network.c loader = new com.airbnb.lottie.network.c(29);
                        loader.E(login);
                        (new Handler()).postDelayed(new androidx.appcompat.widget.j(12, this, loader), 1000L);
                    }
                } else {
                    Toast.makeText(login, "Please check your internet connection", 0).show();
                }
                return;
            }
        }
    }
}
