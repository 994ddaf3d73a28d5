// Stand-in for Bouncy Castle's ECParameterSpec (obfuscated name): a curve, c G, d n, e h, b seed.
package org.bouncycastle.jce.spec;

import java.math.BigInteger;
import org.bouncycastle.math.ec.n;

public class d {
    public final n.Curve a;
    public final n c;
    public final BigInteger d;
    public final BigInteger e;
    public final byte[] b;

    public d(n.Curve curve, n g, BigInteger order, BigInteger cofactor, byte[] seed) {
        this.a = curve;
        this.c = g;
        this.d = order;
        this.e = cofactor;
        this.b = seed;
    }
}
