// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (firebase-messaging is not used
// here): the service a push is handed to; onMessageReceived / onNewToken are the app's to override.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * This stub never passes an incoming push to onMessageReceived, unlike Firebase's service.
 */
public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) { }

    public void onNewToken(String token) { }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
