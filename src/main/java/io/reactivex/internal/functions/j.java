/*
 * Holds shared singleton helpers and argument checks for the reactive functions. a compares by
 * reference first and then by equals, so two nulls count as equal and a null first argument is
 * never dereferenced. b throws NullPointerException with the given message when the value is null.
 * c and d reject zero or negative values with IllegalArgumentException naming the parameter; for
 * example, c(0, "bufferSize") reports "bufferSize > 0 required but it was 0".
 */
package io.reactivex.internal.functions;

import io.ktor.http.u;

public abstract class j {
    public static final io.ktor.http.j a = new io.ktor.http.j(19);
    public static final u b = new u(15);
    public static final io.ktor.http.j c = new io.ktor.http.j(16);
    public static final u d = new u(16);
    public static final u e = new u(17);
    public static final io.ktor.http.j f = new io.ktor.http.j(18);
    public static final a g = new a(0);
    public static final androidx.coordinatorlayout.widget.h h = new androidx.coordinatorlayout.widget.h(14);
    public static final u i = new u(19);

    public static boolean a(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    public static void b(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }

    public static void c(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
    }

    public static void d(String name, long value) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
    }
}
