/*
 * Receives the Volley result of a notepad update sent from NotepadDetailActivity, acting as both
 * the success and the error listener. An error shows a generic long toast, while a reply is parsed
 * as a JSON object whose "code" field decides between a success toast and the server's "message".
 * The loader held in progressDialog is dismissed at the end of both paths, so it must already be
 * showing when the request goes out.
 */
package com.selbevo.collectivenew.Activites.Notepad;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Implements both listeners, so one object handles the error path and the string result.
 * Both paths end by calling progressDialog.v().
 */
public final class NotepadUpdateResponseHandler implements Response.Listener<String>, Response.ErrorListener {
    public final NotepadDetailActivity activity;
    /**
     * The loader shown while the request runs; each path calls dismissLoader on it exactly once
     * before returning.
     */
    public final com.airbnb.lottie.network.c progressDialog;

    public NotepadUpdateResponseHandler(NotepadDetailActivity notepadDetailActivity, com.airbnb.lottie.network.c progressDialog) {
        this.activity = notepadDetailActivity;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // Dismissed first so the loader is gone before the toast appears, whatever kind of
        // VolleyError arrived.
        this.progressDialog.dismissLoader();
        Log.e("resperror", "onResponse: " + error);
        Toast.makeText(this.activity, "Something went wrong", Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onResponse(String str) {
        NotepadDetailActivity notepadDetailActivity = this.activity;
        try {
            org.json.JSONObject response = new org.json.JSONObject(str);
            // getString throws JSONException when "code" or "message" is absent, which skips both
            // toasts; a numeric code of 200 is coerced to the string "200" by org.json.
            String code = response.getString("code");
            String message = response.getString("message");
            Log.e("resp", "onResponse: " + response + "===" + code);
            // Any code other than "200", including "201", counts as failure and shows the server
            // message instead.
            if (code.equals("200")) {
                Toast.makeText(notepadDetailActivity.getApplicationContext(), (CharSequence)"Updated Successfully!", Toast.LENGTH_SHORT).show();
            } else {
                // Concatenating with "" turns the message into a CharSequence; a body without
                // "message" never gets here because getString already threw.
                Toast.makeText((Context)notepadDetailActivity, (CharSequence)("" + message), Toast.LENGTH_SHORT).show();
            }
        } catch (org.json.JSONException e) {
            Log.e("resp", "onResponse: " + e);
            e.printStackTrace();
        }
        // Placed after the try/catch so the loader is also dismissed when the body is not valid
        // JSON or lacks a field.
        this.progressDialog.dismissLoader();
    }
}
