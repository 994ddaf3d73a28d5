package com.selbevo.collectivenew.Activites.Quiz;

import android.util.Log;

import androidx.appcompat.app.Y;

/**
 * Both u and r dismiss the export dialog, while t, s and v only log. The casts require owner to
 * wrap a PerformanceClickListener, or a ClassCastException is thrown.
 */
public final class PdfJobListener extends com.payu.payuanalytics.analytics.model.f {
    public final Y owner;
    public PdfJobListener(Y owner) {
        this.owner = owner;
    }

    @Override
    public void u(com.android.volley.toolbox.e response) {
        ((PerformanceClickListener)owner.b_2).activity.progressDialog.dismiss();
        Log.e("suceess", response.toString());
    }

    @Override
    public void r(com.bumptech.glide.load.resource.drawable.b error) {
        ((PerformanceClickListener)owner.b_2).activity.progressDialog.dismiss();
        Log.e("error", error.toString());
    }

    @Override
    public void t() {
        Log.e("start", "start");
    }

    @Override
    public void s() {
        Log.e("finish", "finish");
    }

    @Override
    public void v(String message) {
        Log.e("show log", message.toString());
    }
}
