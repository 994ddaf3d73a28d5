// Stand-in for Bouncy Castle's provider (obfuscated name): a its configuration, b key-info converters by
// algorithm OID.
package org.bouncycastle.jce.provider;

import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

public final class b {
    public static final c a = new c();
    /**
     * Only EC is registered here, and its converter returns the platform's own key objects; Bouncy
     * Castle's provider registers many algorithms, each giving its own key classes.
     */
    public static final Map<Object, Object> b = new HashMap<>();

    static {
        // EC keys (id-ecPublicKey) are converted by the platform's key factory.
        b.put(new org.bouncycastle.asn1.n("1.2.840.10045.2.1"), new org.bouncycastle.jcajce.provider.util.b() {
            @Override
            public java.security.PrivateKey a(org.bouncycastle.asn1.pkcs.b keyInfo) throws java.io.IOException {
                try {
                    return KeyFactory.getInstance("EC").generatePrivate(new PKCS8EncodedKeySpec(keyInfo.encoded));
                } catch (java.security.GeneralSecurityException e) {
                    throw new java.io.IOException(e);
                }
            }

            @Override
            public java.security.PublicKey b(org.bouncycastle.asn1.x509.b keyInfo) throws java.io.IOException {
                try {
                    return KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(keyInfo.encoded));
                } catch (java.security.GeneralSecurityException e) {
                    throw new java.io.IOException(e);
                }
            }
        });
    }
}
