// Stand-in for Bouncy Castle's DER / DL output streams (merged, obfuscated name); kind 0 DER, 1 DL.
package org.bouncycastle.asn1;

import java.io.OutputStream;

public class V extends io.reactivex.internal.functions.c {
    public V(OutputStream out, int kind) {
        super(out, kind);
    }
}
