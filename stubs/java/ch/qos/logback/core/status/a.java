// Stand-in for logback's Info/Warn/ErrorStatus (merged, obfuscated name), picked by level.
package ch.qos.logback.core.status;

public class a extends e {
    public a(String message, int level, Object origin) {
        super(level, message, origin, null);
    }

    public a(int level, Object origin, String message, Throwable cause) {
        super(level, message, origin, cause);
    }
}
