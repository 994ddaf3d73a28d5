/*
 * Handles two kinds of reply. As a Volley listener it turns the server's login reply into a saved
 * session and opens the next screen. As the payment SDK's checkout listener it records the outcome
 * on the wallet screen and reports it to the server. The constructor's mode decides what the three
 * Object fields hold, and each entry point casts them without checking, so an instance must only
 * be registered for the role its mode names. Both wallet outcomes share one report path, which
 * ends by reloading the balance and history.
 */
package com.google.crypto.tink.subtle.prf;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.payu.checkoutpro.PayUCheckoutProListener;
import com.selbevo.collectivenew.Activites.New_Root.RootHomeActivity;
import com.selbevo.collectivenew.Activites.Wallet_A;
import com.selbevo.collectivenew.Forms.Login;
import com.selbevo.collectivenew.Forms.Personal_Form;
import com.selbevo.collectivenew.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Two of the app's reply handlers, merged here by the release build; a_2 picks the role.
 * 19: PayU checkout listener of Wallet_A's add-money (b_2 Wallet_A, c_2 the success and d_2 the
 * failure status maps). 20: Volley listener of Login.loginUser (b_2 Login, c_2 the login flag,
 * d_2 the loader).
 */
public final class c implements Response.Listener<String>, PayUCheckoutProListener {
    /**
     * Owning screen: Login in mode 20, Wallet_A in mode 19.
     */
    public final Object b_2;
    public final Object c_2;
    public final Object d_2;
    public final int a_2;

    public c(Object owner, Object first, Object second, int mode) {
        this.b_2 = owner;
        this.c_2 = first;
        this.d_2 = second;
        this.a_2 = mode;
    }

    /**
     * 20: the server's login reply. "200" saves the session like LoginResponseHandler and opens
     * the registration form for a user not yet registered (flag "0"), else the home screen; "403"
     * shows the blocked-account dialog, anything else the message.
     */
    @Override
    public final void onResponse(String response) {
        // The loader and any progress dialog are closed before parsing, so they go away even when
        // the reply is not JSON.
        Login login = (Login) this.b_2;
        ((com.airbnb.lottie.network.c) this.d_2).dismissLoader();
        if (login.progressDialog != null) {
            login.progressDialog.dismiss();
        }
        Log.d("login_flag", "onResponse: " + this.c_2 + " " + response);
        try {
            // If the reply is not JSON, or lacks a key read with getString, control goes to the
            // catch below; the error is only printed and the user stays on the login screen.
            JSONObject json = new JSONObject(response);
            String code = json.getString("code");
            if (code.equals("200")) {
                JSONObject user = json.getJSONObject("user_data");
                String flag = user.getString("flag");
                // The email falls back to the one typed on the login screen when the reply has
                // none.
                Login.saveUserSession(login, user.getString("id"), user.getString("mobile"), user.getString("name"),
                        flag, user.getString("address"), user.getString("refferal"),
                        user.optString("email", login.email));
                if (flag.equals("0")) {
                    login.startActivity(new Intent(login, Personal_Form.class).putExtra("user_id", user.getString("id"))
                            .putExtra("flag", flag).putExtra("user_phone", user.getString("mobile"))
                            .putExtra("user_email", login.email));
                } else {
                    login.startActivity(new Intent(login, RootHomeActivity.class));
                }
                // Finishing removes the login screen, so pressing back on the next screen does not
                // return to it.
                login.finish();
                login.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            } else if (code.equals("403")) {
                login.showBlockDialog();
            } else {
                // optString gives an empty string when there is no message, so the toast may be
                // blank.
                Toast.makeText(login, json.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 19: the wallet screen reports how the payment ended to the payment callback URLs with the
    // status map for that outcome (txnid, amount, status), then shows the balance and history
    // the server now holds.
    @Override
    public void onPaymentSuccess(Object response) {
        Wallet_A wallet = (Wallet_A) this.b_2;
        // The status is stored before the report is sent, so it is set even if the callback
        // request fails. The SDK's response argument is not read; the outcome follows from which
        // method runs.
        wallet.statusMessage = status(this.c_2);
        Toast.makeText(wallet, "Payment successful", Toast.LENGTH_SHORT).show();
        report(wallet, wallet.successUrl, this.c_2);
    }

    @Override
    public void onPaymentFailure(Object response) {
        Wallet_A wallet = (Wallet_A) this.b_2;
        wallet.statusMessage = status(this.d_2);
        Toast.makeText(wallet, "Payment failed", Toast.LENGTH_SHORT).show();
        report(wallet, wallet.failureUrl, this.d_2);
    }

    private static void report(Wallet_A wallet, String url, Object statusMap) {
        // Goes through the shared queue with the token header. Only a delivered reply reloads the
        // balance and history; a failure is just logged, and the screen keeps its old figures.
        com.payu.upisdk.util.a.post(wallet, url, (Map<String, String>) statusMap, reply -> {
            wallet.loadWalletBalance();
            wallet.loadPurchaseHistory();
        }, error -> Log.e("PAYU", "callback not delivered: " + error));
    }

    private static String status(Object statusMap) {
        // A map without "status" gives the text "null": Map.get returns null and String.valueOf
        // turns it into that word.
        return String.valueOf(((Map) statusMap).get("status"));
    }
}
