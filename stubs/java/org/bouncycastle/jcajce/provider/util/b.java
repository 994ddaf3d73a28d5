// Stand-in for Bouncy Castle's AsymmetricKeyInfoConverter (obfuscated name).
package org.bouncycastle.jcajce.provider.util;

import java.io.IOException;
import java.security.PrivateKey;
import java.security.PublicKey;

public interface b {
    PrivateKey a(org.bouncycastle.asn1.pkcs.b keyInfo) throws IOException;

    PublicKey b(org.bouncycastle.asn1.x509.b keyInfo) throws IOException;
}
