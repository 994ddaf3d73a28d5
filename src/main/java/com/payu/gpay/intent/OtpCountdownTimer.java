/*
 * Counts down with a one-second tick and, depending on actionType, acts on one of several owners
 * held in target when time runs out. Types 0 to 3 each cast target to a bridge or holder and post
 * a finishing task to its activity, but only while that activity exists and is not finishing or
 * destroyed. Any other type drives an OTP challenge screen on every tick and restores its
 * manual-entry controls at the end. The caller must pair actionType with a target of the matching
 * class, or the cast throws ClassCastException.
 */
package com.payu.gpay.intent;

import android.app.Activity;
import android.os.CountDownTimer;

import androidx.appcompat.app.Y;

import com.payu.otpassist.javascriptinterface.OtpAssistFinishTask;
import com.payu.otpassist.javascriptinterface.PayUOtpAssistWebInterface;
import com.payu.threedsui.webivew.JsBridge;
import com.payu.threedsui.webivew.WebViewAction;
import com.payu.upisdk.upi.UpiActivityFinishTask;
import com.payu.upisdk.upi.UpiActivityHolder;
import com.wibmo.threeds2.sdk.ui.ChallengeNativeActivity;

public final class OtpCountdownTimer extends CountDownTimer {

    // Selects which kind of owner the timer acts on when it finishes or ticks
    public final int actionType;
    public final Object target;
    public static final int DEFAULT_ACTION = 0;

    /**
     * Same as the other constructor with the duration and type swapped. j is the total time in
     * milliseconds and 1000 the tick interval, so j = 30000 ticks about once a second for 30
     * seconds.
     */
    public OtpCountdownTimer(Object obj, int i, long j) {
        super(j, 1000L);
        this.actionType = i;
        target = obj;
    }

    @Override
    public final void onFinish() {
        switch (actionType) {
            case DEFAULT_ACTION: {
                GpayJsBridge bridge = (GpayJsBridge) target;
                Activity activity = bridge.activity;
                if (activity == null || activity.isFinishing() || bridge.activity.isDestroyed()) {
                    return;
                }
                // The posted task is given this timer, not the bridge.
                bridge.activity.runOnUiThread(new Y(this, 25));
                return;
            }
            case 1: {
                PayUOtpAssistWebInterface webInterface = (PayUOtpAssistWebInterface) target;
                if (webInterface.activity != null) {
                    Activity activity2 = webInterface.activity;
                    // The activity is re-read before each check, and any null, finishing or
                    // destroyed state drops the finish without posting anything.
                    if (activity2 == null ? false : activity2.isFinishing()) {
                        return;
                    }
                    Activity activity3 = webInterface.activity;
                    if (activity3 != null ? activity3.isDestroyed() : false) {
                        return;
                    }
                    Activity activity4 = webInterface.activity;
                    if (activity4 != null) {
                        activity4.runOnUiThread(new OtpAssistFinishTask(webInterface, 1));
                        return;
                    }
                    return;
                }
                return;
            }
            case 2: {
                JsBridge bridge2 = (JsBridge) target;
                Activity activity5 = bridge2.activity;
                if (activity5 == null || activity5.isFinishing()) {
                    return;
                }
                Activity activity6 = bridge2.activity;
                if (activity6 != null ? activity6.isDestroyed() : false) {
                    return;
                }
                if (activity6 != null) {
                    activity6.runOnUiThread(new WebViewAction(bridge2, 2));
                    return;
                }
                return;
            }
            case 3: {
                UpiActivityHolder upiActivityHolder = (UpiActivityHolder) target;
                Activity activity8 = upiActivityHolder.activity;
                if (activity8 == null || activity8.isFinishing()) {
                    return;
                }
                Activity activity9 = upiActivityHolder.activity;
                if (activity9.isDestroyed()) {
                    return;
                }
                activity9.runOnUiThread(new UpiActivityFinishTask(this, 0));
                return;
            }
            default: {
                // Touches views directly, relying on CountDownTimer delivering callbacks on the
                // looper of the thread that created it. The values 0 and 8 are View.VISIBLE and
                // View.GONE.
                ChallengeNativeActivity challengeNativeActivity = (ChallengeNativeActivity) target;
                challengeNativeActivity.p1.setEnabled(true);
                challengeNativeActivity.P();
                challengeNativeActivity.O0.setText("Submit OTP");
                challengeNativeActivity.E0.setVisibility(0);
                challengeNativeActivity.V1.setVisibility(8);
                challengeNativeActivity.I0.setVisibility(8);
            }
        }
    }

    @Override
    public final void onTick(long j) {

        // Types 0 to 3 ignore ticks, and only the default type updates the countdown text.
        switch (actionType) {
            case DEFAULT_ACTION:
            case 1:
            case 2:
                break;
            case 3:
                break;
            default: {
                ChallengeNativeActivity nativeActivity = (ChallengeNativeActivity) target;
                nativeActivity.O0.setText("Auto - Reading OTP");
                // j is the remaining time in milliseconds, so 45300 becomes 45 and the label reads
                // Waiting(45S).
                nativeActivity.N0 = j / 1000;
                nativeActivity.P0.setText("Waiting(" + nativeActivity.N0 + "S) - Tap to enter otp");
            }
        }
    }

    public OtpCountdownTimer(Object obj, long j, int i) {
        super(j, 1000L);
        this.actionType = i;
        target = obj;
    }
}
