/*
 * Two small factories that create a fresh object on every call: the notification channel
 * MessagingService posts to, and a formatter for dd-MM-yyyy dates. Neither keeps state, so callers
 * may cache or rebuild the results freely.
 */
package androidx.appcompat.app;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import java.time.format.DateTimeFormatter;

/**
 * Static helpers of the app that the release build moved here: the notification channel of the
 * messaging service and the date format of the form's birth date (DatePickerListener writes
 * dd-MM-yyyy).
 */
public final class D {
    private D() {
    }

    /** The channel MessagingService posts to ("MyNotification"); API 26 and later only. */
    public static NotificationChannel c() {
        // The id and the user-visible name are the same string; the object only takes effect once
        // it is passed to NotificationManager.createNotificationChannel.
        return new NotificationChannel("MyNotification", "MyNotification", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static DateTimeFormatter p() {
        // Day and month are padded to two digits, so 5 March 2001 formats as "05-03-2001", and
        // parsing needs exactly that shape.
        return DateTimeFormatter.ofPattern("dd-MM-yyyy");
    }
}
