// Stand-in for Bouncy Castle's ECPrivateKeyParameters (obfuscated name): c the private value, b the domain.
package org.bouncycastle.crypto.params;

import java.math.BigInteger;

public class d extends androidx.appcompat.view.c {
    public final BigInteger c;
    public final a b;

    public d(BigInteger value, a domain) {
        super(true);
        this.c = value;
        this.b = domain;
    }
}
