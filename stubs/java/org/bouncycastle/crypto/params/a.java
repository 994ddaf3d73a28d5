// Stand-in for Bouncy Castle's ECDomainParameters (obfuscated name): a curve, c G, d n, e h, b seed.
package org.bouncycastle.crypto.params;

import java.math.BigInteger;
import org.bouncycastle.math.ec.n;

public class a {
    public final n.Curve a;
    public final n c;
    public final BigInteger d;
    public final BigInteger e;
    public final byte[] b;

    public a(n.Curve curve, n g, BigInteger order, BigInteger cofactor, byte[] seed) {
        this.a = curve;
        this.c = g;
        this.d = order;
        this.e = cofactor;
        this.b = seed;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof a)) {
            return false;
        }
        a other = (a) o;
        // The curve must be the same object; Bouncy Castle compares curves with equals.
        return a == other.a && d.equals(other.d) && c.b_2.v.equals(other.c.b_2.v) && c.y.v.equals(other.c.y.v);
    }

    @Override
    public int hashCode() {
        return d.hashCode() * 31 + c.b_2.v.hashCode();
    }
}
