// Stand-in for a jsoup token buffer (obfuscated name).
package org.jsoup.parser;

public class D {
    public final StringBuilder text = new StringBuilder();
}
