/*
 * Each run removes the owner's controlsHideRunnable from the owner's handler and reposts it 300 ms
 * later, which leaves exactly one copy queued. When that field holds this same instance, the
 * runnable keeps repeating itself every 300 ms.
 */
package com.selbevo.collectivenew.Activites;

import android.os.Handler;

public final class ControlsHideRunnable implements Runnable {
    public final VideoDetails owner;

    public ControlsHideRunnable(VideoDetails owner) {
        this.owner = owner;

    }


    @Override
    public final void run() {
        Handler handler = this.owner.handler;
        ControlsHideRunnable runnable = this.owner.controlsHideRunnable;
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 300L);

    }

}
