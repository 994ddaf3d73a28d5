// Stand-in for Bouncy Castle's ECGOST3410NamedCurves (obfuscated name); no GOST curves here, so the tables are
// empty.
package org.bouncycastle.asn1.cryptopro;

import java.util.HashMap;
import java.util.Map;

public final class b {
    /**
     * Empty, so a() gives null; Bouncy Castle lists GOST curves.
     */
    public static final Map<String, Object> a_2 = new HashMap<>();
    private static final Map<Object, String> names = new HashMap<>();

    public static String a(Object oid) {
        return names.get(oid);
    }
}
