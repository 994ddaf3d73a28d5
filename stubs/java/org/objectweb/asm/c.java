// Stand-in for ASM's SymbolTable (obfuscated name): W(text) adds a UTF-8 constant and gives its index.
package org.objectweb.asm;

import java.util.LinkedHashMap;
import java.util.Map;

public class c {
    private final Map<String, Integer> utf8 = new LinkedHashMap<>();
    private int next = 1;

    public int W(String text) {
        Integer index = utf8.get(text);
        if (index == null) {
            index = next++;
            utf8.put(text, index);
        }
        return index;
    }
}
