/*
 * Handles both outcomes of the backend logout request, and each path dismisses the progress dialog
 * before doing anything else so the dialog never stays up.
 */
package com.selbevo.collectivenew.Activites;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

/** Answer of the backend logout: on "200" the local session is cleared, else the message shows. */
public final class LogoutResponseHandler implements Response.Listener<String>, Response.ErrorListener {
    public final HomeActivity activity;
    public final ProgressDialog dialog;

    public LogoutResponseHandler(HomeActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(String response) {
        // Dismissed before parsing, so a malformed body, which only prints its stack trace, still
        // closes the dialog.
        dialog.dismiss();
        try {
            JSONObject json = new JSONObject(response);
            // code is compared as a string, so a numeric 200 read via getString also matches; a
            // missing code throws JSONException, which leaves the session in place and shows
            // nothing.
            if (json.getString("code").equals("200")) {
                HomeActivity.logout(activity);
            } else {
                Toast.makeText(activity, json.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        dialog.dismiss();
        Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show();
    }
}
