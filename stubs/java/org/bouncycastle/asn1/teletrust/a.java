// Stand-in for Bouncy Castle's TeleTrusTNamedCurves (obfuscated name); the platform has no brainpool curves,
// so the tables are empty.
package org.bouncycastle.asn1.teletrust;

import java.util.HashMap;
import java.util.Map;

public final class a {
    /**
     * Empty; Bouncy Castle lists the brainpool curves here.
     */
    public static final Map<String, Object> a = new HashMap<>();
    public static final Map<Object, Object> b_2 = new HashMap<>();
    public static final Map<Object, String> c = new HashMap<>();
}
