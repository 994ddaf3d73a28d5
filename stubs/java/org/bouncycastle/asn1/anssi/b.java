// Stand-in for Bouncy Castle's ANSSINamedCurves (obfuscated name); no ANSSI curves here, so the table is
// empty.
package org.bouncycastle.asn1.anssi;

import java.util.HashMap;
import java.util.Map;

public final class b {
    /**
     * Empty, though Bouncy Castle's ANSSINamedCurves holds FRP256v1.
     */
    public static final Map<String, Object> a = new HashMap<>();
}
