// Stand-in for Bouncy Castle's Strings (obfuscated name): b toLowerCase, c toUpperCase.
package org.bouncycastle.util;

import java.util.Locale;

/**
 * Both methods convert every Unicode letter, while Bouncy Castle's Strings converts only the ASCII
 * letters A to Z.
 */
public final class c {
    public static String b(String s) {
        return s.toLowerCase(Locale.ROOT);
    }

    public static String c(String s) {
        return s.toUpperCase(Locale.ROOT);
    }
}
