// Stand-in for RxJava 2's Notification (obfuscated name): a value, an error, or completion (b).
package io.reactivex;

public final class h {
    public static final h b = new h(null);
    public final Object value;

    public h(Object value) {
        this.value = value;
    }

    /** createOnError. */
    public static h a(Throwable error) {
        if (error == null) {
            throw new NullPointerException("error is null");
        }
        return new h(error);
    }

    public boolean isOnError() {
        // Any Throwable value counts as an error, unlike RxJava, which wraps errors.
        return value instanceof Throwable;
    }

    @Override
    public String toString() {
        return value == null ? "OnCompleteNotification" : isOnError() ? "OnErrorNotification[" + value + "]" : "OnNextNotification[" + value + "]";
    }
}
