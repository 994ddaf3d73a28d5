/*
 * Handles the server reply to an OTP check for OTP_Verification. onResponse parses the body as
 * JSON. On code "200" it saves the user_data fields through saveUserSession and moves on to
 * SubscriptionActivity or RootHomeActivity. Any other code shows the server's message.
 * onErrorResponse covers a failed request with a generic toast.
 */
package com.selbevo.collectivenew.Forms;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selbevo.collectivenew.Activites.New_Root.RootHomeActivity;
import com.selbevo.collectivenew.Activites.New_Root.SubscriptionActivity;
import com.selbevo.collectivenew.R;

/**
 * One instance serves as both the success and the error listener of a request, so both paths end
 * with loader.dismissLoader().
 */
public final class OtpResponseListener implements Response.Listener<String>, Response.ErrorListener {
    public final OTP_Verification activity;
    public final com.airbnb.lottie.network.c loader;

    public OtpResponseListener(OTP_Verification activity, com.airbnb.lottie.network.c loader) {
        this.activity = activity;
        this.loader = loader;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        this.loader.dismissLoader();
        Toast.makeText(this.activity, "Something went wrong", Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onResponse(String response) {
        OTP_Verification nextActivity;
        try {
            // A parse failure (JSONException) is only printed, and execution still reaches
            // loader.dismissLoader() below.
            org.json.JSONObject json = new org.json.JSONObject(response);
            // getString throws JSONException when a key is absent, so a reply lacking either code
            // or message goes straight to the catch and shows nothing, even on success.
            String code = json.getString("code");
            String message = json.getString("message");
            Log.d("jsonObject_data", "onResponse: " + json + "===" + code);
            if (code.equals("200")) {
                // Every user_data key read below must be present; one missing key aborts before
                // saveUserSession, so no session is saved and the screen stays as it is.
                org.json.JSONObject userData = json.getJSONObject("user_data");
                Log.d("resp", "onResponse: " + userData + "===" + code);
                String id = userData.getString("id");
                String mobile = userData.getString("mobile");
                String name = userData.getString("name");
                String address = userData.getString("address");
                String flag = userData.getString("flag");
                String referral = userData.getString("refferal");
                String subscriptionStatus = userData.getString("subscription_status");
                OTP_Verification.saveUserSession(this.activity, id, mobile, name, flag, address, referral);
                Toast.makeText(this.activity.getApplicationContext(), "OTP Match Successfully!", Toast.LENGTH_SHORT).show();
                // Only the exact string "0" sends the user to SubscriptionActivity; any other
                // value, such as "1" or an empty string, goes to RootHomeActivity.
                if (subscriptionStatus.equals("0")) {
                    this.activity.startActivity(new Intent(this.activity.getBaseContext(), SubscriptionActivity.class));
                    // finish closes the OTP screen so it does not stay under the new one.
                    this.activity.finish();
                    nextActivity = this.activity;
                } else {
                    this.activity.startActivity(new Intent(this.activity.getBaseContext(), RootHomeActivity.class));
                    this.activity.finish();
                    nextActivity = this.activity;
                }
                // Called after finish in both branches, this replaces the default transition with
                // the fade pair.
                nextActivity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            } else {
                // Non-200 codes keep the user on this screen and show the server's message.
                Toast.makeText(this.activity, "" + message, Toast.LENGTH_SHORT).show();
            }
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
        this.loader.dismissLoader();
    }
}
