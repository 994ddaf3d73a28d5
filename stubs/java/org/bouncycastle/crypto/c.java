// Stand-in for Bouncy Castle's CipherParameters (obfuscated name).
package org.bouncycastle.crypto;

public interface c {
}
