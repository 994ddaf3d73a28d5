// Stand-in for Bouncy Castle's X9ECParametersHolder (obfuscated name): b() builds the parameters once.
package org.bouncycastle.asn1.x9;

public class f {
    private final String name;
    private e parameters;

    public f(String name) {
        this.name = name;
    }

    public synchronized e b() {
        if (parameters == null) {
            parameters = e.named(name);
        }
        return parameters;
    }
}
