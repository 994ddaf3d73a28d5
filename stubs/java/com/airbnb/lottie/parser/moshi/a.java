// Stand-in for a merged I/O exception (obfuscated name): moshi's JsonEncodingException / ktor's TLSException.
package com.airbnb.lottie.parser.moshi;

import java.io.IOException;

public class a extends IOException {
    public a(String message) {
        super(message);
    }

    public a(String message, Throwable cause) {
        super(message, cause);
    }
}
