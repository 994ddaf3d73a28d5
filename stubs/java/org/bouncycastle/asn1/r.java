// Stand-in for Bouncy Castle's ASN1Primitive (obfuscated name): l(out) encodes it.
package org.bouncycastle.asn1;

import java.io.IOException;

public abstract class r implements d {
    public abstract void l(io.reactivex.internal.functions.c out) throws IOException;

    @Override
    public r d() {
        return this;
    }
}
