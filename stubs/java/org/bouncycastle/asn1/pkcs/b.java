// Stand-in for Bouncy Castle's PrivateKeyInfo (obfuscated name): b is its algorithm.
package org.bouncycastle.asn1.pkcs;

import org.bouncycastle.asn1.n;
import org.bouncycastle.asn1.x509.b.Algorithm;

public class b {
    public final Algorithm b;
    public final byte[] encoded;

    public b(Algorithm algorithm, byte[] encoded) {
        this.b = algorithm;
        this.encoded = encoded;
    }

    /** getInstance(DER bytes): SEQUENCE { INTEGER version, SEQUENCE { OID, params }, OCTET STRING }. */
    public static b k(byte[] der) {
        // Takes the first OID found; Bouncy Castle parses and checks each field.
        return new b(new Algorithm(n.read(der, n.find(der, 0))), der);
    }
}
