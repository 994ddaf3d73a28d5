// Stand-in for Bouncy Castle's X9ECParameters (obfuscated name): a curve's domain parameters.
package org.bouncycastle.asn1.x9;

import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import org.bouncycastle.math.ec.n;

public class e {
    public final n.Curve curve;
    public final n g;
    public final BigInteger order;
    public final BigInteger cofactor;
    public final byte[] seed;

    public e(org.bouncycastle.jce.spec.d spec) {
        this.curve = spec.a;
        this.g = spec.c;
        this.order = spec.d;
        this.cofactor = spec.e;
        this.seed = spec.b;
    }

    /** The named curve's parameters from the platform's EC provider, or null when it does not know the curve. */
    public static e named(String name) {
        try {
            AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
            parameters.init(new ECGenParameterSpec(name));
            ECParameterSpec spec = parameters.getParameterSpec(ECParameterSpec.class);
            return new e(org.bouncycastle.jcajce.provider.asymmetric.util.c.f(spec));
        } catch (Exception unknown) {
            return null;
        }
    }
}
