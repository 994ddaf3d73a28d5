/*
 * Receives payment results from a WebView's JavaScript and closes the host activity. Plain success
 * or failure stores gatewayResult and finishes at once, and cancel posts its own task to the UI
 * thread. The PayU results store paymentSuccess and payuResponse, then start a 100-second
 * OtpCountdownTimer whose finish posts work to the activity. finishActivity cancels the timer held
 * in the field, so that timer does not fire after finishing.
 */
package com.payu.gpay.intent;

import android.app.Activity;
import android.os.CountDownTimer;
import android.webkit.JavascriptInterface;

import androidx.appcompat.app.Y;

import com.google.android.gms.measurement.internal.E3;
import com.payu.gpay.utils.GpayLogger;

public final class GpayJsBridge {
    public Activity activity;
    public CountDownTimer countDownTimer;
    public String gatewayResult;
    public String payuResponse;
    public Boolean paymentSuccess;

    public final void finishActivity() {
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        Activity activity = this.activity;
        // JavaScript interface calls arrive off the main thread, so UI work is posted with
        // runOnUiThread, and only while the activity is neither finishing nor destroyed.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.runOnUiThread(new Y(this, 26));
    }

    @JavascriptInterface
    public void onCancel() {
        GpayLogger.log("Javascript onCancel ");
        onCancel("");
    }

    @JavascriptInterface
    public void onFailure(String str) {
        GpayLogger.log("Javascript onFailure Result " + str);
        gatewayResult = str;
        finishActivity();
    }

    @JavascriptInterface
    public void onPayuFailure(String str) {
        GpayLogger.log("Javascript onPayuFailure Result " + str);
        if (activity != null) {
            paymentSuccess = Boolean.FALSE;
            payuResponse = str;
        }
        // The (Object, long, int) constructor means 100000 ms in total, ticking each second, with
        // action type 0. The timer starts even when activity is null and the fields were left
        // unset.
        countDownTimer = new OtpCountdownTimer(this, 100000L, 0);
        countDownTimer.start();
    }

    @JavascriptInterface
    public void onPayuSuccess(String str) {
        GpayLogger.log("Javascript onPayuSuccess " + str);
        paymentSuccess = Boolean.TRUE;
        payuResponse = str;
        GpayLogger.log("onPayUSucess " + str);
        countDownTimer = new OtpCountdownTimer(this, 100000L, 0);
        countDownTimer.start();
    }

    @JavascriptInterface
    public void onSuccess() {
        GpayLogger.log("Javascript onSuccess ");
        onSuccess("");
    }

    @JavascriptInterface
    public void onCancel(String str) {
        GpayLogger.log("Javascript onCancel " + str);
        Activity activity = this.activity;
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.runOnUiThread(new E3(4, this, str));
    }

    @JavascriptInterface
    public void onSuccess(String str) {
        GpayLogger.log("Javascript onSuccess " + str);
        gatewayResult = str;
        finishActivity();
    }
}
