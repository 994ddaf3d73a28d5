// Stand-in for ktor's TLSConfigBuilder (obfuscated name).
package io.ktor.network.tls;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import javax.net.ssl.TrustManager;

/**
 * Cipher suites start empty here, while ktor's builder defaults to its supported suites.
 */
public class M {
    /** certificates. */
    public final List<Object> a_2 = new ArrayList<>();
    /** random. */
    public SecureRandom b;
    /** trustManager. */
    public TrustManager c;
    /** cipherSuites. */
    public List<Object> d = new ArrayList<>();
    /** serverName. */
    public String e;
}
