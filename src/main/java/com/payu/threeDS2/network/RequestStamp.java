package com.payu.threeDS2.network;

import com.google.firebase.messaging.s;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Pairs a message with a timestamp string formatted as yyyy-MM-dd HH:mm:ss in the default time
 * zone and locale.
 */
public final class RequestStamp {

    public final s message;

    public final String timestamp;

    // mode 1 uses the fixed timestamp "1", any other mode the current time
    public RequestStamp(s message , int n) {
        if (n != 1) {
            this.message = message;
            this.timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            return;
        }
        this.message = message;
        this.timestamp = "1";
    }
}
