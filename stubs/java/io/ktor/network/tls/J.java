// Stand-in for ktor's TLSClientHandshake (obfuscated name): f() negotiates; g_2 and h are the application
// channels. This app ships no TLS engine of its own, so negotiation is refused.
package io.ktor.network.tls;

import java.io.IOException;

public class J {
    public final io.ktor.utils.io.I g_2;
    public final io.ktor.utils.io.L h;
    public final androidx.browser.customtabs.g config;

    public J(io.ktor.utils.io.I input, io.ktor.utils.io.L output, androidx.browser.customtabs.g config, kotlin.coroutines.l context) {
        this.g_2 = input;
        this.h = output;
        this.config = config;
    }

    public void f() throws IOException {
        // This always throws, so no handshake runs, unlike ktor's TLSClientHandshake, which
        // exchanges hello, key and finished messages.
        throw new IOException("TLS negotiation is not available: use the platform's SSLSocket");
    }

    /** The client hello's settings and random (used by the PayU SDK's TLS lambdas). */
    public final Hello a_2 = new Hello();
    public byte[] d_2 = new byte[32];

    public static class Hello {
        /** The cipher suites (a List of io.ktor.network.tls.c) and the server name. */
        public Object d_2 = new java.util.ArrayList<Object>();
        public Object e_2;
    }
}
