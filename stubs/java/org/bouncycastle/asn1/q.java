// Stand-in for a Bouncy Castle ASN.1 sub-stream (obfuscated name); c marks definite-length encoding.
package org.bouncycastle.asn1;

import java.io.OutputStream;

public class q extends io.reactivex.internal.functions.c {
    public boolean c;

    public q(OutputStream out, int kind) {
        super(out, kind);
    }
}
