/*
 * Receives the outcome of the logout request sent from PracticeTest. A JSON reply with code "200"
 * clears the session, starts Login as a fresh task carrying the device id, and finishes
 * PracticeTest. Any other code toasts the server message. Volley errors toast the error text, and
 * malformed JSON is printed; in each case the progress dialog is dismissed.
 */
package com.selbevo.collectivenew.Activites.New_Root.mind_gym;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.selbevo.collectivenew.Forms.Login;
import com.selbevo.collectivenew.R;

public final class LogoutListener
        implements com.android.volley.Response.Listener<String>, com.android.volley.Response.ErrorListener {

    /**
     * LogoutClickListener shows this dialog before queuing the request, and each handler here
     * dismisses it.
     */
    public final ProgressDialog progressDialog;

    public final PracticeTest activity;

    public LogoutListener(final PracticeTest activity,
            final ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onErrorResponse(final com.android.volley.VolleyError error) {
        error.printStackTrace();

        this.progressDialog.dismiss();
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.activity.getApplicationContext(),
                error.toString(), 0).show();
    }

    @Override
    public void onResponse(final String response) {
        Dialog loader = this.progressDialog;
        Log.d("quick_1", "onResponse: " + response);
        try {
            @NonNull final org.json.JSONObject jsonObject = new org.json.JSONObject(response);
            // getString throws JSONException if message, code or user_data is missing, so such a
            // reply lands in the catch block even when code is 200.
            final String message = jsonObject.getString("message");
            @NonNull final String code = jsonObject.getString("code");
            @NonNull final String userData = jsonObject.getString("user_data");

            // code is compared as text, so a numeric 200 in the JSON also matches, because
            // getString turns the number into "200".
            if (code.equals("200")) {
                @NonNull final PracticeTest activity = this.activity;
                // The session is cleared before navigating away from this screen.
                PracticeTest.clearSession(activity);

                @NonNull final Intent intent = new Intent(
                        activity.getApplicationContext(), Login.class);
                // CLEAR_TOP is set and then NEW_TASK and CLEAR_TASK are added, so Login starts as
                // the root of a new task and the old back stack is removed.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                @NonNull final PracticeTest practiceTest = this.activity;
                final String deviceId = PracticeTest.getDeviceId(practiceTest
                        .getApplicationContext());
                // Login receives the device id under the key imei.
                intent.putExtra("imei", deviceId);
                practiceTest.startActivity(intent);
                practiceTest.finish();
                // The fade animation is applied to the transition started by the preceding
                // startActivity and finish.
                practiceTest.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                Toast.makeText(this.activity, "Logout Successfully", Toast.LENGTH_SHORT).show();

            } else {
                loader.dismiss();
                Toast.makeText(this.activity.getApplicationContext(),
                        message, 0).show();
            }
        } catch (org.json.JSONException e) {
            e.printStackTrace();
            loader.dismiss();
        }
        loader.dismiss();
    }
}
