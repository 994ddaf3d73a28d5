/*
 * Runs one of three steps chosen by action, sharing the JsBridge's activity, responses, success
 * flag and timer. The default step cancels the countdown and posts step 1 to the UI thread. Step 1
 * packs both responses into a map and passes it to the registered handler's success or failure
 * path, then finishes the activity. Step 0 shows a cancel message, sets RESULT_CANCELED and
 * finishes.
 */
package com.payu.threedsui.webivew;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.media.e;
import android.widget.Toast;

import com.google.crypto.tink.g;
import com.payu.base.listeners.BaseTransactionListener;
import com.payu.gpay.intent.OtpCountdownTimer;

import java.util.HashMap;

import kotlin.reflect.l;

public final class WebViewAction implements Runnable {
    public final JsBridge jsBridge;
    /**
     * Action to run
     * 0 - Cancel and close the activity
     * 1 - Deliver the responses and close the activity
     * other - Stop the timer and deliver the responses on the UI thread
     */
    public final int action;

    public WebViewAction(JsBridge jsBridge, int action) {
        this.action = action;
        this.jsBridge = jsBridge;
    }

    @Override
    public final void run() {
        switch (action) {
            case 1:
                Activity activity = jsBridge.activity;
                // Nothing is delivered once the activity is finishing or destroyed, so a second
                // run after finish() reports nothing.
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    if (jsBridge.success) {
                        if (l.b != null) {
                            // Both keys are always present; a response never set stays null, e.g.
                            // "{merchantResponse=ok, payUResponse=null}", in HashMap iteration
                            // order.
                            HashMap<String, String> payuMap = new HashMap<>();
                            payuMap.put("merchantResponse", jsBridge.merchantResponse);
                            payuMap.put("payUResponse", jsBridge.payuResponse);
                            e responseHandler = l.b;
                            // The success path passes the map's string form, an empty string and
                            // the handler's listener to g.l.
                            g.l((g) responseHandler.b_2, payuMap.toString(), "", (BaseTransactionListener) responseHandler.a_2);
                        }
                    } else if (l.b != null) {
                        HashMap<String, String> payuMap = new HashMap<>();
                        payuMap.put("merchantResponse", jsBridge.merchantResponse);
                        payuMap.put("payUResponse", jsBridge.payuResponse);
                        l.b.e(payuMap);
                    }
                    // Finishes even when no handler is registered and nothing was delivered.
                    activity.finish();
                }
                break;
            case 0:
                activity = jsBridge.activity;
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    Intent returnIntent = new Intent();
                    Toast.makeText(activity, "User cancelled it, please verify with your server.", Toast.LENGTH_SHORT).show();
                    // The empty intent carries no data back; the caller sees only the cancelled
                    // result code.
                    activity.setResult(Activity.RESULT_CANCELED, returnIntent);
                    activity.finish();
                }
                break;
            default:
                int otpReceived = OtpCountdownTimer.DEFAULT_ACTION;
                Activity webViewActivity = jsBridge.activity;
                if (webViewActivity != null && !webViewActivity.isFinishing() && !webViewActivity.isDestroyed()) {
                    // Cancelling stops the timer from firing again once delivery has been
                    // scheduled.
                    if (jsBridge.timer != null) {
                        jsBridge.timer.cancel();
                    }
                    if (!webViewActivity.isFinishing() && !webViewActivity.isDestroyed()) {
                        webViewActivity.runOnUiThread(new WebViewAction(jsBridge, 1));
                    }
                }
                break;
        }
    }
}
