// Stand-in for logback's LogbackException (obfuscated name).
package ch.qos.logback.core;

public class h extends RuntimeException {
    public h(String message) {
        super(message);
    }

    public h(String message, Throwable cause) {
        super(message, cause);
    }
}
