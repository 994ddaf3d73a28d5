/*
 * Handles a confirmation dialog shown over PracticeTest, branching on the action code given at
 * construction. Action 0 closes the whole task with finishAffinity. Any other value shows a
 * non-cancelable progress dialog, posts a logout request whose success and error callbacks both
 * hold that same progress dialog, and then dismisses the confirmation dialog without waiting for
 * the reply.
 */
package com.selbevo.collectivenew.Activites.New_Root.mind_gym;

import android.app.ProgressDialog;
import android.view.View;

import androidx.annotation.NonNull;
import com.android.volley.DefaultRetryPolicy;

public final class LogoutClickListener implements View.OnClickListener {

    public final androidx.appcompat.app.AlertDialog dialog;
    public final PracticeTest activity;

    /**
     * 0 exits the task and every other value sends the server logout.
     */
    public final int action;

    public LogoutClickListener(final PracticeTest activity,
            final androidx.appcompat.app.AlertDialog dialog, final int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(@NonNull final View view) {
        int action = this.action;
        androidx.appcompat.app.AlertDialog dialog = this.dialog;
        PracticeTest activity = this.activity;

        switch (action) {
            case 0:
                activity.finishAffinity();
                dialog.dismiss();
                break;
            default:
                int requestCode = PracticeTest.requestCode;

                // The progress dialog cannot be cancelled, so it stays up until a LogoutListener
                // dismisses it on a response or an error.
                final ProgressDialog progressDialog = new ProgressDialog(activity);
                progressDialog.setCancelable(false);
                progressDialog.setMessage("Loading..");
                progressDialog.show();

                // Success and error are handled by two separate LogoutListener instances, but both
                // wrap the same progress dialog, so either path can close it.
                final com.android.volley.toolbox.StringRequest logoutRequest = new MindGymPostRequest(
                        activity,
                        "https://appadmin.learnhub.example/api/User/logout",
                        new LogoutListener(activity, progressDialog),
                        new LogoutListener(activity, progressDialog),
                        2);

                com.android.volley.RequestQueue queue = com.payu.upisdk.util.a.w(activity.getApplicationContext());
                // Each attempt times out after 3000 ms, with Volley's default retry count and
                // backoff multiplier. The policy is set before add so that the queued request uses
                // it.
                logoutRequest.setRetryPolicy(new DefaultRetryPolicy(3000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                queue.add(logoutRequest);
                // The confirmation dialog closes right after the request is queued, while the
                // progress dialog remains until the server answers.
                dialog.dismiss();
        }
    }
}
