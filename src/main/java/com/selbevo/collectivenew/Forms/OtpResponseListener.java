package com.selbevo.collectivenew.Forms;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.n;
import com.android.volley.p;
import com.selbevo.collectivenew.Activites.New_Root.RootHomeActivity;
import com.selbevo.collectivenew.Activites.New_Root.SubscriptionActivity;
import com.selbevo.collectivenew.R;

/**
 * One instance serves as both the success and the error listener of a request, so both paths end
 * with loader.v().
 */
public final class OtpResponseListener implements n, com.android.volley.m {
    public final OTP_Verification activity;
    public final com.airbnb.lottie.network.c loader;

    public OtpResponseListener(OTP_Verification activity, com.airbnb.lottie.network.c loader) {
        this.activity = activity;
        this.loader = loader;
    }

    @Override
    public final void n(p error) {
        this.loader.v();
        Toast.makeText(this.activity, "Something went wrong", 1).show();
    }

    @Override
    public final void q(String response) {
        OTP_Verification nextActivity;
        try {
            // A parse failure (org.json.b) is only printed, and execution still reaches loader.v()
            // below.
            org.json.c json = new org.json.c(response);
            String code = json.h("code");
            String message = json.h("message");
            Log.d("jsonObject_data", "onResponse: " + json + "===" + code);
            // The code is compared as text, so only the string "200" counts as success; any other
            // value shows the server message.
            if (code.equals("200")) {
                org.json.c userData = json.f("user_data");
                Log.d("resp", "onResponse: " + userData + "===" + code);
                String id = userData.h("id");
                String mobile = userData.h("mobile");
                String name = userData.h("name");
                String address = userData.h("address");
                String flag = userData.h("flag");
                String referral = userData.h("refferal");
                String subscriptionStatus = userData.h("subscription_status");
                // The session is saved before navigating, so the next screen can read it.
                OTP_Verification.saveUserSession(this.activity, id, mobile, name, address, flag, referral);
                Toast.makeText(this.activity.getApplicationContext(), "OTP Match Successfully!", 0).show();
                // Only "0" leads to SubscriptionActivity; any other status goes to
                // RootHomeActivity.
                if (subscriptionStatus.equals("0")) {
                    this.activity.startActivity(new Intent(this.activity.getBaseContext(), SubscriptionActivity.class));
                    this.activity.finish();
                    nextActivity = this.activity;
                } else {
                    this.activity.startActivity(new Intent(this.activity.getBaseContext(), RootHomeActivity.class));
                    this.activity.finish();
                    nextActivity = this.activity;
                }
                // Called after startActivity and finish, so the fade replaces the default
                // transition for this switch.
                nextActivity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            } else {
                Toast.makeText(this.activity, "" + message, 0).show();
            }
        } catch (org.json.b e) {
            e.printStackTrace();
        }
        this.loader.v();
    }
}
