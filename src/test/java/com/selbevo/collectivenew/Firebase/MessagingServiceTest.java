/*
 * Calls the messaging service's onMessageReceived directly with RemoteMessage objects built from
 * bundles, then reads what was posted to Robolectric's notification manager. setUp starts the
 * backend and stores a logged-in user before creating the service, so an activity opened from a
 * notification finds both. Keys beginning gcm.n. carry a notification's title and body; any other
 * key is data.
 */
package com.selbevo.collectivenew.Firebase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.selbevo.collectivenew.Activites.HomeActivity;
import com.selbevo.collectivenew.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A push message becomes a notification that opens the category home. */
@RunWith(RobolectricTestRunner.class)
public class MessagingServiceTest {
    private MessagingService service;
    private NotificationManager manager;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.backend();
        AppTestSupport.storeUser("1", "Asha");
        service = Robolectric.setupService(MessagingService.class);
        manager = (NotificationManager) AppTestSupport.app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static RemoteMessage push(String... keyValues) {
        // Key-value pairs go into the bundle in turn, next to a sender; an odd count throws on the
        // last key.
        Bundle b = new Bundle();
        b.putString("from", "sender");
        for (int i = 0; i < keyValues.length; i += 2) {
            b.putString(keyValues[i], keyValues[i + 1]);
        }
        return new RemoteMessage(b);
    }

    @Test
    public void notificationPushIsShownAndOpensCategoryHome() throws Exception {
        service.onMessageReceived(push("gcm.n.title", "New course", "gcm.n.body", "Saving Basics is live"));
        // One push posts exactly one notification.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification n = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New course", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Saving Basics is live", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The notification's PendingIntent keeps the intent it wraps, which is opened as the
        // system would and must give HomeActivity.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class, AppTestSupport.open(open).getClass());
    }

    /** A data push shows its "message" as the title; a notification without a title shows nothing. */
    @Test
    public void dataPushShowsItsMessageAndUntitledPushNothing() {
        // A notification with a body but no title posts nothing.
        service.onMessageReceived(push("gcm.n.body", "no title"));
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
        // A data push shows its "message" as the title; get(0) is that push's notification because
        // the untitled one posted none.
        service.onMessageReceived(push("message", "Quiz results are out"));
        assertEquals("Quiz results are out", shadowOf(manager).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));
    }
}
