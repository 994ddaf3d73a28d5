// Stand-in for Bouncy Castle's CustomNamedCurves (obfuscated name): c_2 OID to holder, d(name) the parameters;
// the platform's curves come from the SEC table instead.
package org.bouncycastle.crypto.ec;

import java.util.HashMap;
import java.util.Map;

public final class b {
    public static final Map<Object, Object> c_2 = new HashMap<>();

    public static org.bouncycastle.asn1.x9.e d(String name) {
        // Always null; Bouncy Castle returns parameters for names such as secp256r1.
        return null;
    }
}
