// Stand-in for a merged static holder (obfuscated name): e is checkNotNull(value, message).
package ch.qos.logback.core.joran.conditional;

public final class f {
    public static <T> T e(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
