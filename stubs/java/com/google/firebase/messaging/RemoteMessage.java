// Stand-in for Firebase Cloud Messaging's RemoteMessage (firebase-messaging is not used here): a push
// as its Bundle arrives, with the data payload and the notification part ("gcm.n.*" keys).
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Bundle bundle;
    private Map<String, String> data;
    private Notification notification;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getFrom() { return bundle.getString("from"); }
    public String getMessageId() { return bundle.getString("google.message_id"); }

    /** Every key of the push that is not one of the messaging service's own. */
    public Map<String, String> getData() {
        if (data == null) {
            data = new HashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    data.put(key, (String) value);
                }
            }
        }
        return data;
    }

    /** The notification part, or null when the push carries none. */
    public Notification getNotification() {
        if (notification == null && (text("title") != null || text("body") != null)) {
            notification = new Notification(text("title"), text("body"));
        }
        return notification;
    }

    private String text(String field) {
        String value = bundle.getString("gcm.n." + field);
        return value != null ? value : bundle.getString("gcm.notification." + field);
    }

    public static class Notification {
        private final String title, body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() { return title; }
        public String getBody() { return body; }
    }
}
