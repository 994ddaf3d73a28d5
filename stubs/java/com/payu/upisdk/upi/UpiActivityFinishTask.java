// Stand-in for the PayU SDK: closes the UPI screen when its timer ends.
package com.payu.upisdk.upi;

import com.payu.gpay.intent.OtpCountdownTimer;

public class UpiActivityFinishTask implements Runnable {
    private final OtpCountdownTimer timer;

    public UpiActivityFinishTask(OtpCountdownTimer timer, int unused) {
        this.timer = timer;
    }

    @Override
    public void run() {
        UpiActivityHolder holder = (UpiActivityHolder) timer.target;
        if (holder.activity != null) holder.activity.finish();
    }
}
