// Stand-in for RxJava 1's BackpressureOverflow (obfuscated name); a is ON_OVERFLOW_DEFAULT (nothing dropped:
// overflow is an error).
package rx;

public final class a {
    public static final b a = () -> false;
}
