// Stand-in for Bouncy Castle's ECPoint (obfuscated name): an affine point on a prime curve y^2 = x^3 + ax + b
// (mod p); b_2 is the x coordinate, null at infinity.
package org.bouncycastle.math.ec;

import java.math.BigInteger;

/**
 * Only prime-field curves in short Weierstrass form are handled, while Bouncy Castle's ECPoint
 * also covers binary-field curves.
 */
public class n {
    /** The curve. */
    public static class Curve {
        public final BigInteger p;
        public final BigInteger a;
        public final BigInteger b;

        public Curve(BigInteger p, BigInteger a, BigInteger b) {
            this.p = p;
            this.a = a;
            this.b = b;
        }
    }

    /** A field element: u() is its value. */
    public static class Field {
        public final BigInteger v;

        public Field(BigInteger v) {
            this.v = v;
        }

        public BigInteger u() {
            return v;
        }
    }

    public final Curve curve;
    public final Field b_2;
    public final Field y;

    public n(Curve curve, BigInteger x, BigInteger y) {
        this.curve = curve;
        this.b_2 = x == null ? null : new Field(x.mod(curve.p));
        this.y = y == null ? null : new Field(y.mod(curve.p));
    }

    /** isInfinity. */
    public boolean i() {
        return b_2 == null;
    }

    /** normalize: the point is kept affine, so it is itself. */
    public n n() {
        return this;
    }

    /** Checks the point is normalized (always, here). */
    public n b() {
        return this;
    }

    private n add(n other) {
        if (i()) {
            return other;
        }
        if (other.i()) {
            return this;
        }
        BigInteger p = curve.p;
        BigInteger x1 = b_2.v, y1 = y.v, x2 = other.b_2.v, y2 = other.y.v;
        BigInteger slope;
        if (x1.equals(x2)) {
            if (!y1.equals(y2) || y1.signum() == 0) {
                return new n(curve, null, null);
            }
            slope = x1.pow(2).multiply(BigInteger.valueOf(3)).add(curve.a).multiply(y1.shiftLeft(1).modInverse(p)).mod(p);
        } else {
            slope = y2.subtract(y1).multiply(x2.subtract(x1).modInverse(p)).mod(p);
        }
        BigInteger x3 = slope.pow(2).subtract(x1).subtract(x2).mod(p);
        BigInteger y3 = slope.multiply(x1.subtract(x3)).subtract(y1).mod(p);
        return new n(curve, x3, y3);
    }

    /** multiply(k) by double-and-add. */
    public n l(BigInteger k) {
        // A negative k is not negated: -1 has bit length 0 and gives infinity here, where Bouncy
        // Castle multiplies by the absolute value and then negates the point.
        n result = new n(curve, null, null);
        n addend = this;
        for (int bit = 0; bit < k.bitLength(); bit++) {
            if (k.testBit(bit)) {
                result = result.add(addend);
            }
            addend = addend.add(addend);
        }
        return result;
    }
}
