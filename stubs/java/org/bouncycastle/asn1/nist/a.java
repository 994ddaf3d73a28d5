// Stand-in for Bouncy Castle's NISTNamedCurves (obfuscated name): a name to OID, b OID to name.
package org.bouncycastle.asn1.nist;

import java.util.HashMap;
import java.util.Map;
import org.bouncycastle.asn1.n;

public final class a {
    public static final Map<String, n> a = new HashMap<>();
    public static final Map<n, String> b = new HashMap<>();

    static {
        // Only three; Bouncy Castle also maps P-192, P-224 and binary B-/K- curves.
        String[][] curves = {{"P-256", "1.2.840.10045.3.1.7"}, {"P-384", "1.3.132.0.34"}, {"P-521", "1.3.132.0.35"}};
        for (String[] curve : curves) {
            n oid = new n(curve[1]);
            a.put(curve[0], oid);
            b.put(oid, curve[0]);
        }
    }
}
