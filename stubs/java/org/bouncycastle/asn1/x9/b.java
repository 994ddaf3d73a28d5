// Stand-in for Bouncy Castle's X962NamedCurves (obfuscated name): a name to OID, b OID to holder, c OID to
// name.
package org.bouncycastle.asn1.x9;

import java.util.HashMap;
import java.util.Map;
import org.bouncycastle.asn1.n;

public final class b {
    public static final Map<String, n> a = new HashMap<>();
    public static final Map<n, f> b = new HashMap<>();
    public static final Map<n, String> c = new HashMap<>();

    static {
        // Only prime256v1; Bouncy Castle also maps the other prime and c2 curves.
        n p256 = new n("1.2.840.10045.3.1.7");
        a.put("prime256v1", p256);
        b.put(p256, new f("secp256r1"));
        c.put(p256, "prime256v1");
    }
}
