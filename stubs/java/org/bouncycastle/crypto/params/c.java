// Stand-in for Bouncy Castle's ECNamedDomainParameters (obfuscated name).
package org.bouncycastle.crypto.params;

import java.math.BigInteger;
import org.bouncycastle.math.ec.n;

public class c extends a {
    /**
     * Takes no curve OID, unlike Bouncy Castle's ECNamedDomainParameters.
     */
    public c(n.Curve curve, n g, BigInteger order, BigInteger cofactor, byte[] seed) {
        super(curve, g, order, cofactor, seed);
    }
}
