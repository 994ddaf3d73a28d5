// Stand-in for Bouncy Castle's ECNamedCurveParameterSpec (obfuscated name): f is the curve name.
package org.bouncycastle.jce.spec;

import java.math.BigInteger;
import org.bouncycastle.math.ec.n;

public class b extends d {
    public final String f;

    public b(String name, n.Curve curve, n g, BigInteger order, BigInteger cofactor, byte[] seed) {
        super(curve, g, order, cofactor, seed);
        this.f = name;
    }
}
