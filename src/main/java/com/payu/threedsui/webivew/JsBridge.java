/*
 * Receives results from page JavaScript, records the merchant and PayU responses and a success
 * flag, then starts a countdown before delivery. A cancel call skips the countdown and closes the
 * activity on the UI thread.
 */
package com.payu.threedsui.webivew;

import android.app.Activity;
import android.os.CountDownTimer;
import android.webkit.JavascriptInterface;

import androidx.appcompat.app.d0;

import com.payu.gpay.intent.OtpCountdownTimer;

import kotlin.reflect.l;

public final class JsBridge {

    public CountDownTimer timer;
    public String payuResponse;
    public boolean success;
    public String merchantResponse;
    public final Activity activity;

    public final void startTimer() {
        // The countdown length is read from a static holder, and each call assigns a new timer to
        // the field.
        long timer = ((d0) l.a_2.b).b;
        // When the timer finishes, the responses are delivered
        this.timer =  new OtpCountdownTimer(this, 2, timer).start();
    }

    public JsBridge(Activity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public final void onPayuFailure(String paramString) {
        if (this.activity != null) {
            // Only the PayU response is set; merchantResponse keeps whatever an earlier call
            // stored.
            this.success = false;
            this.payuResponse = paramString;
            startTimer();
        }
    }
    @JavascriptInterface
    public final void onCancel() {
        onCancel("");
    }
    @JavascriptInterface
    public final void onCancel(String paramString) {
        Activity activity = this.activity;
        // JavascriptInterface methods run off the main thread, so the cancel step is posted to the
        // UI thread, and only while the activity is alive.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            activity.runOnUiThread(new WebViewAction(this, 0));
        }
    }
    @JavascriptInterface
    public final void onFailure(String paramString) {
        // success is left as previously set: false unless onSuccess ran earlier.
        this.merchantResponse = paramString;
        startTimer();
    }

    @JavascriptInterface
    public final void onSuccess(String paramString) {
        this.merchantResponse = paramString;
        this.success = true;
        startTimer();
    }
}
