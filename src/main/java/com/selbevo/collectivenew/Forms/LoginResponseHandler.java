package com.selbevo.collectivenew.Forms;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.n;
import com.android.volley.p;
import com.selbevo.collectivenew.Activites.New_Root.RootHomeActivity;

public final class LoginResponseHandler implements com.android.volley.m, n {
    public final int type;
    public final Login login;
    public final com.airbnb.lottie.network.c loader;

    public LoginResponseHandler(Login activity, com.airbnb.lottie.network.c loader, int type) {
        this.type = type;
        this.login = activity;
        this.loader = loader;
    }

    @Override
    public final void n(p error) {
        int type = this.type;
        Login activity = this.login;
        com.airbnb.lottie.network.c loader = this.loader;

        switch (type) {
            case 0:
                loader.v();
                if (error.a != null) {
                    Log.e("VolleyError", "Status Code: " + error.a.a);
                    Log.e("VolleyError", "Response: " + new String(error.a.b));
                } else {
                    Log.e("VolleyError", "Error: " + error.toString());
                }

                Toast.makeText(activity, "Something went wrong: " + error.getMessage(), 1).show();
                break;
            default:
                loader.v();
                Toast.makeText(activity, "Something went wrong", 1).show();
        }

    }

    @Override
    public final void q(String response) {
        try {
            org.json.c jsonResponse = new org.json.c(response);
            String code = jsonResponse.h("code");
            String message = jsonResponse.h("message");
            Log.d("jsonObject_data", "onResponse: " + jsonResponse + "===" + code);
            if (code.equals("200")) {
                org.json.c userData = jsonResponse.f("user_data");
                Log.d("resp", "onResponse: " + userData + "===" + code);
                String userId = userData.h("id");
                String phoneNo = userData.h("mobile");
                String name = userData.h("name");
                String address = userData.h("address");
                String flag = userData.h("flag");
                String referral = userData.h("refferal");
                String email = userData.h("email");
                Login.saveUserSession(this.login, userId, phoneNo, name, flag, address, referral, email);
                this.login.startActivity(new Intent(this.login.getBaseContext(), RootHomeActivity.class));
                this.login.finish();
            } else {
                Toast.makeText(this.login, "" + message, 0).show();
            }
        } catch (org.json.b e) {
            e.printStackTrace();
        }

        this.loader.v();
    }
}
