// Stand-in for Bouncy Castle's BasicAgreement (obfuscated name): a init, d calculateAgreement.
package org.bouncycastle.crypto;

import java.math.BigInteger;

/**
 * Bouncy Castle's BasicAgreement also declares getFieldSize().
 */
public interface a {
    void a(c parameters);

    BigInteger d(c parameters);
}
