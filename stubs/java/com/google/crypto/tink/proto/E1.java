// Stand-in for Tink's Keyset (obfuscated name): its keys; p adds one.
package com.google.crypto.tink.proto;

import java.util.ArrayList;
import java.util.List;

public class E1 {
    public int primaryKeyId;
    private final List<D1> keys = new ArrayList<>();

    public static void p(E1 keyset, D1 key) {
        keyset.keys.add(key);
    }

    /** getKeyCount. */
    public int r() {
        return keys.size();
    }

    /** getKeyList. */
    public List<D1> s() {
        return keys;
    }
}
