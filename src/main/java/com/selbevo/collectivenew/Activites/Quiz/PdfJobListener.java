/*
 * Receives PDF generation callbacks and logs each stage. On success or failure it dismisses the
 * progress dialog that the performance screen's save branch stored on the activity. It reaches
 * that dialog by casting the owner's b_2 field to PerformanceClickListener, so that field must
 * hold such a listener or the cast throws ClassCastException.
 */
package com.selbevo.collectivenew.Activites.Quiz;

import android.util.Log;

import androidx.appcompat.app.Y;

public final class PdfJobListener extends com.gkemon.XMLtoPDF.PdfGeneratorListener {
    public final Y owner;
    public PdfJobListener(Y owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(com.gkemon.XMLtoPDF.model.SuccessResponse response) {
        ((PerformanceClickListener)owner.b_2).activity.progressDialog.dismiss();
        Log.e("suceess", response.toString());
    }

    @Override
    public void onFailure(com.gkemon.XMLtoPDF.model.FailureResponse error) {
        ((PerformanceClickListener)owner.b_2).activity.progressDialog.dismiss();
        Log.e("error", error.toString());
    }

    @Override
    public void onStartPDFGeneration() {
        Log.e("start", "start");
    }

    @Override
    public void onFinishPDFGeneration() {
        Log.e("finish", "finish");
    }

    @Override
    public void showLog(String message) {
        Log.e("show log", message.toString());
    }
}
