// Stand-in for logback's StatusBase (obfuscated name): level, message, origin, cause and date e.
package ch.qos.logback.core.status;

public abstract class e implements d {
    public final int level;
    public final String message;
    public final Object origin;
    public final Throwable cause;
    public final long e = System.currentTimeMillis();

    protected e(int level, String message, Object origin, Throwable cause) {
        this.level = level;
        this.message = message;
        this.origin = origin;
        this.cause = cause;
    }

    @Override
    public String toString() {
        // Here level 1 prints INFO and level 2 prints WARN, whereas logback's Status makes 1 WARN
        // and 2 ERROR.
        return (level == 0 ? "INFO" : level == 1 ? "INFO" : level == 2 ? "WARN" : "ERROR") + " " + message;
    }
}
