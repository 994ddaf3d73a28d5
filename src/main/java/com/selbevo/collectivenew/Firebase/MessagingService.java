/*
 * Receives Firebase Cloud Messaging pushes and turns each one into a local notification that opens
 * HomeActivity when tapped. Both callbacks first fill in the shared DismissOnCompleteListener
 * singleton's context and login_portal preferences if they are still null, so that object is
 * usable even when the service starts with no activity running. A data payload wins over a
 * notification payload: its message entry becomes the title with an empty body. The notification
 * payload is used only when no data is present and its title is non-empty. showNotification posts
 * under one fixed id, so each new push replaces the last.
 */
package com.selbevo.collectivenew.Firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.appcompat.app.D;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.selbevo.collectivenew.Activites.HomeActivity;
import com.selbevo.collectivenew.Helper.DismissOnCompleteListener;
import com.selbevo.collectivenew.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MessagingService extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // Lazy setup only: values already on the singleton are kept, so the first context assigned
        // stays in place.
        DismissOnCompleteListener session = DismissOnCompleteListener.getInstance();
        Context applicationContext = getApplicationContext();
        if (session.context == null) {
            session.context = applicationContext;
        }
        if (session.preferences == null) {
            session.preferences = applicationContext.getSharedPreferences("login_portal", Context.MODE_PRIVATE);
        }
        // Channels exist only from API 26, so registration is skipped below it; showNotification
        // posts to the MyNotification channel id.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel notificationChannel = D.c();
            ((NotificationManager) getSystemService("notification")).createNotificationChannel(notificationChannel);
        }
        // Data messages return here, so a push carrying both payloads produces a single
        // notification built from the data.
        if (remoteMessage.getData().size() > 0) {
            Log.d("MessagingService", "Message data payload: " + remoteMessage.getData());
            remoteMessage.getData();
            showNotification(remoteMessage.getData().get("message"), "");
            return;
        }
        RemoteMessage.Notification notificationPayload = remoteMessage.getNotification();
        String title = notificationPayload.getTitle();
        String body = remoteMessage.getNotification().getBody();
        // A notification payload with a null or empty title is dropped without a notification; an
        // empty body is still shown.
        if (title == null || title.equals("")) {
            return;
        }
        showNotification(title, body);
    }

    /**
     * Logs the refresh and makes sure the shared session object holds a context and the
     * login_portal preferences, the same lazy setup as onMessageReceived.
     */
    @Override
    public final void onNewToken(String token) {
        Log.d("MessagingService", "Refreshed token");
        if (getApplicationContext() != null) {
            DismissOnCompleteListener session = DismissOnCompleteListener.getInstance();
            Context applicationContext = getApplicationContext();
            if (session.context == null) {
                session.context = applicationContext;
            }
            if (session.preferences == null) {
                session.preferences = applicationContext.getSharedPreferences("login_portal", Context.MODE_PRIVATE);
            }
        }
        if (token != null) {
            DismissOnCompleteListener.getInstance().getClass();
        }
    }

    /**
     * The sound is played before building the notification; any exception there is caught and
     * printed, so the notification is still posted.
     */
    public final void showNotification(String title, String body) {
        String packageName = getPackageName();
        try {
            Uri defaultUri = RingtoneManager.getDefaultUri(2);
            RingtoneManager.getRingtone(getApplicationContext(), defaultUri).play();
        } catch (Exception e) {
            e.printStackTrace();
        }
        PreferenceManager.getDefaultSharedPreferences(this).getString("signature", "");
        Intent intent = new Intent(this, HomeActivity.class);
        // The PendingIntent flag value is chosen by API level, one value from API 31 on and
        // another below; request code 0 is used either way.
        PendingIntent pendingIntent = Build.VERSION.SDK_INT >= 31 ? PendingIntent.getActivity(this, 0, intent, 33554432) : PendingIntent.getActivity(this, 0, intent, 1073741824);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "MyNotification");
        builder.setSmallIcon(R.drawable.app_icon);
        builder.setContentTitle(title);
        builder.setContentText(body);
        // BigTextStyle lets a long body expand past the single collapsed line.
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(body);
        builder.setStyle(style);
        builder.setContentIntent(pendingIntent);
        // Auto-cancel removes the notification once the user taps it.
        builder.setAutoCancel(true);
        NotificationManagerCompat managerCompat = NotificationManagerCompat.from(this);
        Notification notification = builder.build();
        // Reusing id 123 makes a newer push replace the notification already shown rather than
        // stack beside it.
        managerCompat.notify(123, notification);
    }
}
