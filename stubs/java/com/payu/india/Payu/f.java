// Stand-in for the PayU SDK: string helper (obfuscated name).
package com.payu.india.Payu;

public final class f {
    /** text with every occurrence of from replaced by to. */
    public static String k(String text, String from, String to) {
        return text == null ? null : text.replace(from, to);
    }
}
