// Stand-in for logback's JoranException (obfuscated name).
package ch.qos.logback.core.joran.spi;

public class l extends Exception {
    public l(String message) {
        super(message);
    }
}
