/*
 * Stateless static helpers. Each date conversion builds new SimpleDateFormat objects, since those
 * are not thread-safe to share, and versions are compared part by part as numbers.
 */
package com.selbevo.collectivenew.Utils;

import android.content.Context;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.regex.Pattern;

/** Shared helpers: date conversion between screen and backend, e-mail check, version check, toast. */
public final class DateUtils {
    /**
     * Needs an @, then a domain with a dot, and a final part of two or more letters; any character
     * outside the listed sets fails.
     */
    public static final Pattern EMAIL_PATTERN = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    /** A date as the pickers write it, dd-MM-yyyy. */
    public static final Pattern datePattern = Pattern.compile("^\\d{2}-\\d{2}-\\d{4}$");
    /** The version name this build ships as; the backend's app_version is compared against it. */
    public static final String APP_VERSION = "1.0";

    private DateUtils() {
    }

    /** dd-MM-yyyy (screen) to yyyy-MM-dd (backend); text that does not parse is sent as typed. */
    public static String toServerDate(String date) {
        try {
            // Locale.US keeps parsing and digits independent of the device locale; the default
            // lenient parser rolls an out-of-range day into the next month instead of failing.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new SimpleDateFormat("dd-MM-yyyy", Locale.US).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    public static String formatDate(String date) {
        return toServerDate(date);
    }

    /** True when the dotted version from the backend is higher than APP_VERSION. */
    public static boolean isNewerVersion(String serverVersion) {
        String[] a = serverVersion.trim().split("\\.");
        String[] b = APP_VERSION.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            // Missing parts count as 0: server 1.0.1 against 1.0 compares 1=1, then 0=0, then 1>0,
            // so the result is true; 1.0 against 1.0 is false.
            int x = i < a.length ? parse(a[i]) : 0;
            int y = i < b.length ? parse(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    private static int parse(String part) {
        try {
            // Non-digits are stripped first, so v2 reads as 2; a part with no digits left, or one
            // too large for an int, throws and counts as 0.
            return Integer.parseInt(part.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
