// Stand-in for Glide's connectivity NetworkCallback (obfuscated name): tells the monitor's listener (field c).
package com.bumptech.glide.manager;

import android.net.ConnectivityManager;
import android.net.Network;

public class s extends ConnectivityManager.NetworkCallback {
    private final Object monitor;

    public s(Object monitor) {
        this.monitor = monitor;
    }

    private void post(boolean connected) {
        Object listener;
        try {
            listener = monitor.getClass().getField("c").get(monitor);
        } catch (ReflectiveOperationException e) {
            return;
        }
        // The listener hears every callback at once, on the callback's thread. Glide posts to the
        // main thread and reports only changes of state.
        if (listener instanceof ConnectivityMonitor.ConnectivityListener) {
            ((ConnectivityMonitor.ConnectivityListener) listener).onConnectivityChanged(connected);
        }
    }

    @Override
    public void onAvailable(Network network) {
        post(true);
    }

    @Override
    public void onLost(Network network) {
        post(false);
    }
}
