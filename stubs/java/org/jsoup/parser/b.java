// Stand-in for a jsoup parser part (obfuscated name): holds the text being read.
package org.jsoup.parser;

public class b {
    public final String input;

    public b(String input) {
        this.input = input;
    }
}
