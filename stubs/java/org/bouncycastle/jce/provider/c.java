// Stand-in for Bouncy Castle's provider configuration (obfuscated name): a() is the implicit EC spec, unset by
// default.
package org.bouncycastle.jce.provider;

public class c implements org.bouncycastle.jcajce.provider.config.b {
    public volatile org.bouncycastle.jce.spec.d implicitlyCa;

    public org.bouncycastle.jce.spec.d a() {
        return implicitlyCa;
    }
}
