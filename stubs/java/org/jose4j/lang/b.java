// Stand-in for jose4j's JoseException / InvalidAlgorithmException (obfuscated name).
package org.jose4j.lang;

public class b extends Exception {
    public b(String message) {
        super(message);
    }

    public b(String message, Throwable cause) {
        super(message, cause);
    }
}
