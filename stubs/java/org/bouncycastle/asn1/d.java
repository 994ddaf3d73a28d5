// Stand-in for Bouncy Castle's ASN1Encodable (obfuscated name): d() is its primitive form.
package org.bouncycastle.asn1;

public interface d {
    r d();
}
