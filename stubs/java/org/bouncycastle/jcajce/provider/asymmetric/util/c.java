// Stand-in for Bouncy Castle's EC5Util (obfuscated name): JCA EC specs and points converted. Prime curves
// only.
package org.bouncycastle.jcajce.provider.asymmetric.util;

import java.math.BigInteger;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import org.bouncycastle.math.ec.n;

public final class c {
    /** convertCurve. */
    public static n.Curve curve(ECParameterSpec spec) {
        // Binary-field curves throw here, while Bouncy Castle's EC5Util converts those as well.
        if (!(spec.getCurve().getField() instanceof ECFieldFp)) {
            throw new IllegalArgumentException("only prime field curves are supported");
        }
        BigInteger p = ((ECFieldFp) spec.getCurve().getField()).getP();
        return new n.Curve(p, spec.getCurve().getA(), spec.getCurve().getB());
    }

    /** convertSpec. */
    public static org.bouncycastle.jce.spec.d f(ECParameterSpec spec) {
        n.Curve curve = curve(spec);
        ECPoint g = spec.getGenerator();
        // Always gives a plain spec, even for named-curve input, where EC5Util keeps the curve
        // name.
        return new org.bouncycastle.jce.spec.d(curve, new n(curve, g.getAffineX(), g.getAffineY()),
                spec.getOrder(), BigInteger.valueOf(spec.getCofactor()), spec.getCurve().getSeed());
    }

    /** convertPoint. */
    public static n c(ECParameterSpec spec, ECPoint point) {
        return new n(curve(spec), point.getAffineX(), point.getAffineY());
    }
}
