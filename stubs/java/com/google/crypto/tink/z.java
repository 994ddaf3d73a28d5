// Stand-in for Tink's Registry (obfuscated name): no key managers are registered in this app.
package com.google.crypto.tink;

import java.security.GeneralSecurityException;

public final class z {
    /** newKeyData(template). */
    public static Object e(com.google.crypto.tink.proto.x1 template) throws GeneralSecurityException {
        throw new GeneralSecurityException("No key manager found for key type " + template.typeUrl);
    }
}
