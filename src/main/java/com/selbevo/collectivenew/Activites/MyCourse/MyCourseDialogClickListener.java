/*
 * Handles the buttons of MyCourse dialogs, with the constructor's action choosing the behaviour.
 * Action 0 shows a loader and queues a logout request whose outcome goes to a pair of
 * MyCourseResponseHandler objects. Action 1 does nothing, and any other value opens the app's
 * store page in whatever app handles ACTION_VIEW for that address.
 */
package com.selbevo.collectivenew.Activites.MyCourse;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.android.volley.DefaultRetryPolicy;

public final class MyCourseDialogClickListener implements DialogInterface.OnClickListener {
  public MyCourseDialogClickListener(MyCourse activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch (action) {
      case 0: {
        // The loader is created before the request and given to both handlers, so that either
        // outcome can dismiss it.
        com.airbnb.lottie.network.c progressDialog = new com.airbnb.lottie.network.c(29);
        progressDialog.showLoader(activity);
        // The success handler uses action 0 and the error handler uses action 1.
        // MyCourseResponseHandler routes onResponse on 0 and onErrorResponse on 1 to the logout code, so the pair must
        // stay matched.
        com.android.volley.toolbox.StringRequest logoutRequest = new LogoutRequest(activity, "https://appadmin.learnhub.example/api/User/logout",
            new MyCourseResponseHandler(activity, progressDialog, 0), new MyCourseResponseHandler(activity, progressDialog, 1), 0);
        // The queue comes from a.w, using the application context rather than the activity.
        com.android.volley.RequestQueue queue = com.payu.upisdk.util.a.w(activity.getApplicationContext());
        // Each attempt gets a 3000 ms timeout, with Volley's default retry count and backoff
        // multiplier.
        logoutRequest.setRetryPolicy(new DefaultRetryPolicy(3000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(logoutRequest);
        break;
      }
      case 1:
        break;
      default:
        Intent openplaystore = new Intent(Intent.ACTION_VIEW);
        openplaystore.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"));
        activity.startActivity(openplaystore);
        break;
    }
  }

  private final int action;

  private final MyCourse activity;
}
