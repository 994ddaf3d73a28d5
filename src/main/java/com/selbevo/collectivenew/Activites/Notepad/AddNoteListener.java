/*
 * Handles the server reply to an add-note request, acting as both the Volley success and error
 * listener. A reply is parsed as JSON; a success toast appears only when "code" is the string
 * "200", otherwise the server's "message" is shown. A failed request logs the error and shows a
 * generic toast. On every path the progress dialog passed in is dismissed, so it is expected to be
 * showing while the request runs.
 */
package com.selbevo.collectivenew.Activites.Notepad;

import android.app.ProgressDialog;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class AddNoteListener implements Response.Listener<String>, Response.ErrorListener {
    public final NotepadActivity activity;
    public final ProgressDialog progressDialog;

    public AddNoteListener(NotepadActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        progressDialog.dismiss();
        Log.e("resperror", "onResponse: " + volleyError);
        Toast.makeText(activity, "Something went wrong", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(String response) {
        try {
            org.json.JSONObject cVar = new org.json.JSONObject(response);
            // getString throws JSONException when "code" or "message" is missing, which skips both
            // toasts; the dialog is still dismissed after the catch.
            String code = cVar.getString("code");
            String message = cVar.getString("message");
            Log.e("resp", "onResponse: " + cVar + "===" + code);

            if (code.equals("200")) {
                Toast.makeText(activity.getApplicationContext(), "Added Successfully!", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
            }

        } catch (org.json.JSONException e) {
            Log.e("resp", "onResponse: " + e);
            e.printStackTrace();
        }
        progressDialog.dismiss();
    }
}
