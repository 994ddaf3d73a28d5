/*
 * Posted to the main thread when a call fails or its body cannot be read; when run, it calls h on
 * the listener, cast to g, with a generic message, code 1 and the milliseconds elapsed since
 * startTime.
 */
package com.payu.threeDS2.network;

import com.google.crypto.tink.g;
import com.payu.threeDS2.interfaces.listeners.PaymentResultListener;

public final class TimeoutErrorTask implements Runnable {
    public final PaymentResultListener listener;
    public final long startTime;

    public TimeoutErrorTask(PaymentResultListener listener, long startTime) {
        this.listener = listener;
        this.startTime = startTime;
    }

    @Override
    public final void run() {
        long duration = System.currentTimeMillis() - startTime;
        ((g)(listener)).h("Something went wrong, please try again", 1, duration);
    }
}
