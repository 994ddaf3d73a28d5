// Stand-in for jose4j's ByteUtil (obfuscated name): a(bytes) is the length in bits.
package org.jose4j.lang;

public final class a {
    public static int a(int byteLength) {
        return byteLength * 8;
    }
}
