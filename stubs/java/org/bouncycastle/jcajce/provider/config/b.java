// Stand-in for Bouncy Castle's ProviderConfiguration (obfuscated name).
package org.bouncycastle.jcajce.provider.config;

public interface b {
}
