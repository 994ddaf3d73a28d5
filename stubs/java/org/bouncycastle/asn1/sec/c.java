// Stand-in for Bouncy Castle's SECNamedCurves (obfuscated name): a_2 name to OID, c OID to name, d(oid) the
// parameters.
package org.bouncycastle.asn1.sec;

import java.util.HashMap;
import java.util.Map;
import org.bouncycastle.asn1.n;

public final class c {
    public static final Map<String, n> a_2 = new HashMap<>();
    public static final Map<n, String> c = new HashMap<>();

    static {
        // Only three; Bouncy Castle's SECNamedCurves also holds the other secp and all sect
        // curves.
        String[][] curves = {{"secp256r1", "1.2.840.10045.3.1.7"}, {"secp384r1", "1.3.132.0.34"}, {"secp521r1", "1.3.132.0.35"}};
        for (String[] curve : curves) {
            n oid = new n(curve[1]);
            a_2.put(curve[0], oid);
            c.put(oid, curve[0]);
        }
    }

    public static org.bouncycastle.asn1.x9.e d(n oid) {
        String name = c.get(oid);
        return name == null ? null : org.bouncycastle.asn1.x9.e.named(name);
    }
}
