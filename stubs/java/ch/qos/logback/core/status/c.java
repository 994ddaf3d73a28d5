// Stand-in for logback's StatusListener (obfuscated name).
package ch.qos.logback.core.status;

public interface c {
    /** setContext. */
    void f(Object context);

    void start();

    /** addStatusEvent. */
    void a(d status);
}
