// Stand-in for Tink's PublicKeyVerify (obfuscated name) as the release build left it (verify inlined away).
package com.google.crypto.tink;

public interface u {
}
