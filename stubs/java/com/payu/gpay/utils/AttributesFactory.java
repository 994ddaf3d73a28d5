// Stand-in for the PayU SDK (billing service, not rebuilt): makes the attributes registry of its HTTP client.
package com.payu.gpay.utils;

public final class AttributesFactory {
    public static io.ktor.util.b create() {
        return new io.ktor.util.b();
    }
}
