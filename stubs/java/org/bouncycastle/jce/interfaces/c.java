// Stand-in for Bouncy Castle's ECPublicKey (obfuscated name): a() its parameters, r() its point.
package org.bouncycastle.jce.interfaces;

public interface c extends java.security.PublicKey {
    org.bouncycastle.jce.spec.d a();

    org.bouncycastle.math.ec.n r();
}
