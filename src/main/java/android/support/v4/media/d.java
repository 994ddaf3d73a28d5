/*
 * Small static helpers that build strings by concatenation and write debug logs, called from many
 * other classes so the same code is not repeated inline. B, u, t, i and p return text or a
 * StringBuilder, and D and z log at debug level, always with the tag as the last argument. x
 * accepts a value and does nothing. No state is kept: each call works only on its arguments, so
 * calls may come in any order and from any thread.
 */
package android.support.v4.media;

import android.util.Log;

/**
 * The release build's shared string and log helpers (R8 outlines), called from app and library
 * files alike.
 */
public final class d {
    /**
     * Private so the class is never instantiated; every member is static.
     */
    private d() {
    }

    /** a + b + c. */
    public static String B(String a, String b, String c) {
        return a + b + c;
    }

    /** A builder holding a + b + c, for callers that append more. */
    public static StringBuilder u(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    /** A builder holding a + b, for callers that append more. */
    public static StringBuilder t(String a, String b) {
        return new StringBuilder(a).append(b);
    }

    /**
     * Concatenation turns b into text with String.valueOf, so a null b gives a followed by "null";
     * for example, i("id=", null) returns "id=null".
     */
    public static String i(String a, Object b) {
        return a + b;
    }

    /** sb + a + b as text. */
    public static String p(StringBuilder sb, String a, String b) {
        // sb itself is changed, so the caller's builder keeps a and b appended after the returned
        // String is made.
        return sb.append(a).append(b).toString();
    }

    /** Logs a + b under tag at debug level. */
    public static void D(String a, String b, String tag) {
        Log.d(tag, a + b);
    }

    /** Appends s to sb and logs it under tag at debug level. */
    public static void z(StringBuilder sb, Object s, String tag) {
        // The append changes the caller's builder, so a later append or log on the same sb carries
        // s as well.
        sb.append(s);
        Log.d(tag, sb.toString());
    }

    /** Stands before an unreachable throw: the value is only evaluated. */
    public static void x(Object o) {
    }
}
