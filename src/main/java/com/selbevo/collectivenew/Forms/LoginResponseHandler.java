/*
 * Receives the server's answer to the login request queued by Login.loginUser, acting as both the
 * success and the error callback. A success body is parsed as JSON. Code 200 saves the user_data
 * profile through Login.saveUserSession, opens RootHomeActivity and finishes Login; any other code
 * shows the server's message. Every path ends by dismissing the loader the handler was created
 * with.
 */
package com.selbevo.collectivenew.Forms;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selbevo.collectivenew.Activites.New_Root.RootHomeActivity;

public final class LoginResponseHandler implements Response.ErrorListener, Response.Listener<String> {
    /**
     * Chooses the error handling: 0 logs the status and body and toasts the error text, any other
     * value shows a generic toast. onResponse ignores it.
     */
    public final int type;
    public final Login login;
    public final com.airbnb.lottie.network.c loader;

    public LoginResponseHandler(Login activity, com.airbnb.lottie.network.c loader, int type) {
        this.type = type;
        this.login = activity;
        this.loader = loader;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        int type = this.type;
        Login activity = this.login;
        com.airbnb.lottie.network.c loader = this.loader;

        switch (type) {
            case 0:
                loader.dismissLoader();
                // networkResponse is null when no HTTP reply arrived, such as on a timeout or lost
                // connection, so the status and body are logged only when one exists.
                if (error.networkResponse != null) {
                    Log.e("VolleyError", "Status Code: " + error.networkResponse.statusCode);
                    // The raw body bytes are decoded with the platform default charset.
                    Log.e("VolleyError", "Response: " + new String(error.networkResponse.data));
                } else {
                    Log.e("VolleyError", "Error: " + error.toString());
                }

                Toast.makeText(activity, "Something went wrong: " + error.getMessage(), Toast.LENGTH_LONG).show();
                break;
            default:
                loader.dismissLoader();
                Toast.makeText(activity, "Something went wrong", Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public final void onResponse(String response) {
        try {
            org.json.JSONObject jsonResponse = new org.json.JSONObject(response);
            // code is read with getString, which also converts a JSON number, so both 200 and the
            // string 200 match below.
            String code = jsonResponse.getString("code");
            String message = jsonResponse.getString("message");
            Log.d("jsonObject_data", "onResponse: " + jsonResponse + "===" + code);
            if (code.equals("200")) {
                org.json.JSONObject userData = jsonResponse.getJSONObject("user_data");
                Log.d("resp", "onResponse: " + userData + "===" + code);
                // Every user_data key is required. A missing one throws JSONException, which skips
                // the save and navigation, and the catch only prints it.
                String userId = userData.getString("id");
                String phoneNo = userData.getString("mobile");
                String name = userData.getString("name");
                String address = userData.getString("address");
                String flag = userData.getString("flag");
                String referral = userData.getString("refferal");
                String email = userData.getString("email");
                Login.saveUserSession(this.login, userId, phoneNo, name, flag, address, referral, email);
                // finish() removes Login from the back stack, so Back from the home screen does
                // not return here.
                this.login.startActivity(new Intent(this.login.getBaseContext(), RootHomeActivity.class));
                this.login.finish();
            } else {
                Toast.makeText(this.login, "" + message, Toast.LENGTH_SHORT).show();
            }
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }

        // Runs after both outcomes and after a parse failure, since the catch does not return.
        this.loader.dismissLoader();
    }
}
