// Stand-in for Bouncy Castle's ECPrivateKey (obfuscated name): a() its parameters, p() its value.
package org.bouncycastle.jce.interfaces;

public interface b extends java.security.PrivateKey {
    org.bouncycastle.jce.spec.d a();

    java.math.BigInteger p();
}
