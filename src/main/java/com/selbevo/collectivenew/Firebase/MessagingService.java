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
import androidx.collection.k;
import androidx.core.app.G;
import androidx.core.app.J;
import androidx.core.app.K;
import androidx.core.app.s;
import androidx.core.app.u;

import com.selbevo.collectivenew.Activites.HomeActivity;
import com.selbevo.collectivenew.Helper.DismissOnCompleteListener;
import com.selbevo.collectivenew.R;
import com.google.android.gms.common.internal.o;
import com.google.android.material.snackbar.i;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.q;

public class MessagingService extends FirebaseMessagingService {
    @Override
    public final void c(q remoteMessage) {
        DismissOnCompleteListener session = DismissOnCompleteListener.getInstance();
        Context applicationContext = getApplicationContext();
        if (session.context == null) {
            session.context = applicationContext;
        }
        if (session.preferences == null) {
            session.preferences = applicationContext.getSharedPreferences("login_portal", 0);
        }
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel notificationChannel = D.c();
            ((NotificationManager) getSystemService("notification")).createNotificationChannel(notificationChannel);
        }
        if (((k) remoteMessage.d()).c > 0) {
            Log.d("MessagingService", "Message data payload: " + remoteMessage.d());
            remoteMessage.d();
            showNotification((String) ((k) remoteMessage.d()).getOrDefault("message", null), "");
            return;
        }
        if (remoteMessage.c == null) {
            Bundle bundle = remoteMessage.a;
            if (i.r(bundle)) {
                remoteMessage.c = new o(new i(bundle));
            }
        }
        o notificationPayload = remoteMessage.c;
        String title = notificationPayload.a_2;
        if (notificationPayload == null) {
            Bundle bundle2 = remoteMessage.a;
            if (i.r(bundle2)) {
                remoteMessage.c = new o(new i(bundle2));
            }
        }
        String body = remoteMessage.c.b;
        if (title == null || title.equals("")) {
            return;
        }
        showNotification(title, body);
    }

    @Override
    public final void d(String token) {
        Log.d("MessagingService", "Refreshed token");
        if (getApplicationContext() != null) {
            DismissOnCompleteListener session = DismissOnCompleteListener.getInstance();
            Context applicationContext = getApplicationContext();
            if (session.context == null) {
                session.context = applicationContext;
            }
            if (session.preferences == null) {
                session.preferences = applicationContext.getSharedPreferences("login_portal", 0);
            }
        }
        if (token != null) {
            DismissOnCompleteListener.getInstance().getClass();
        }
    }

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
        PendingIntent pendingIntent = Build.VERSION.SDK_INT >= 31 ? PendingIntent.getActivity(this, 0, intent, 33554432) : PendingIntent.getActivity(this, 0, intent, 1073741824);
        u builder = new u(this, "MyNotification");
        Notification baseNotification = builder.s;
        baseNotification.icon = R.drawable.app_icon;
        builder.e = u.b(title);
        builder.f = u.b(body);
        s style = new s();
        style.b = u.b(body);
        builder.e(style);
        builder.g = pendingIntent;
        builder.c(true);
        K managerCompat = new K(this);
        Notification notification = builder.a();
        Bundle extras = notification.extras;
        if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
            G task = new G(getPackageName(), notification);
            synchronized (K.e) {
                if (K.f == null) {
                    K.f = new J(getApplicationContext());
                }
                K.f.b_2.obtainMessage(0, task).sendToTarget();
            }
            managerCompat.a.cancel(null, 123);
        } else {
            managerCompat.a.notify(null, 123, notification);
        }
    }
}
