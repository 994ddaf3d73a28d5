/*
 * Gathers static helpers that share no state: a connectivity check, a bitmap-to-Base64 encoder, an
 * image-read permission gate, a byte copy out of a chunk, and two one-line equality and
 * concatenation helpers. Each method depends only on its arguments and the Android services it
 * asks for, so they can be called in any order.
 */
package io.ktor.http;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Base64;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.util.Objects;

/**
 * Static helpers the release build merged here: the network check, the image encoder and the
 * storage permission check of the app, and two small helpers of the library code.
 */
public final class y {
    private y() {
    }

    /**
     * True when the device has a connected network.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returning false when the service is unavailable makes a missing manager count as offline
        // rather than throwing.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The bitmap as Base64 text: PNG when it has transparency, JPEG otherwise.
     */
    public static String toBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 90 affects only JPEG, because PNG is lossless and ignores it. Checking hasAlpha
        // keeps transparent pixels, which JPEG would flatten.
        bitmap.compress(bitmap.hasAlpha() ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        // Base64.DEFAULT inserts line breaks into long output, so a receiver must accept wrapped
        // Base64.
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    /**
     * True when the app may read the user's images; otherwise asks for the permission (request
     * code 1) and returns false, so the caller tries again after the user answers.
     */
    public static boolean canReadImages(Activity activity) {
        // From API 33 on, image access needs the media permission, while older releases use the
        // storage permission.
        String permission = Build.VERSION.SDK_INT >= 33
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{permission}, 1);
        return false;
    }

    /** ktor's Buffer.readFully(ByteBuffer, n): n bytes of the chunk into the buffer, advancing its read position. */
    public static void x(io.ktor.utils.io.core.l.Chunk chunk, java.nio.ByteBuffer destination, int n) {
        destination.put(chunk.data, chunk.b_2.b, n);
        // Moving the read index by n after the copy means the next read starts at the first
        // uncopied byte. For example, an index of 4 with n = 10 copies bytes 4 to 13 and leaves
        // the index at 14.
        chunk.b_2.b += n;
    }

    public static boolean f(Object first, Object second) {
        // This is null-safe: two nulls compare equal, and a single null compares unequal without
        // throwing.
        return Objects.equals(first, second);
    }

    // "Error " + message: the text comes first in the call, the prefix second.
    public static String F(Object text, String prefix) {
        // For example, F("timeout", "Error ") gives "Error timeout". A null text gives "Error
        // null".
        return prefix + text;
    }
}
