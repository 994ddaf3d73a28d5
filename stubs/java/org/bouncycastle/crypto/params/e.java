// Stand-in for Bouncy Castle's ECPublicKeyParameters (obfuscated name): c the point, b the domain.
package org.bouncycastle.crypto.params;

import org.bouncycastle.math.ec.n;

public class e extends androidx.appcompat.view.c {
    public final n c;
    public final a b;

    public e(n point, a domain) {
        super(false);
        // Stores the point unchecked; Bouncy Castle validates it against the domain.
        this.c = point;
        this.b = domain;
    }
}
