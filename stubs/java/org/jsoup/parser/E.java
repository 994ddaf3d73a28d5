// Stand-in for a jsoup tokeniser state set (obfuscated name); c is the initial state.
package org.jsoup.parser;

public enum E {
    c
}
