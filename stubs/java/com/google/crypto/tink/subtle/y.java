// Stand-in for Tink's EngineWrapper (obfuscated name): a(algorithm, provider) gets the JCE engine.
package com.google.crypto.tink.subtle;

import java.security.GeneralSecurityException;
import java.security.Provider;

public interface y {
    Object a(String algorithm, Provider provider) throws GeneralSecurityException;
}
