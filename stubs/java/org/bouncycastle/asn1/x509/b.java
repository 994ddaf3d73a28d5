// Stand-in for Bouncy Castle's SubjectPublicKeyInfo (obfuscated name): a_2 is its algorithm.
package org.bouncycastle.asn1.x509;

import org.bouncycastle.asn1.n;

public class b {
    /** Stand-in for AlgorithmIdentifier: a is the algorithm OID. */
    public static class Algorithm {
        public final n a;

        public Algorithm(n oid) {
            this.a = oid;
        }
    }

    public final Algorithm a_2;
    public final byte[] encoded;

    public b(Algorithm algorithm, byte[] encoded) {
        this.a_2 = algorithm;
        this.encoded = encoded;
    }

    /** getInstance(DER bytes): SEQUENCE { SEQUENCE { OID, params }, BIT STRING }. */
    public static b k(byte[] der) {
        // Takes the first OID found; Bouncy Castle parses and checks both fields.
        return new b(new Algorithm(n.read(der, n.find(der, 0))), der);
    }
}
