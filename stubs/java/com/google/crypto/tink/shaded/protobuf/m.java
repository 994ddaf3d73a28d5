// Stand-in for protobuf's ByteString (obfuscated name).
package com.google.crypto.tink.shaded.protobuf;

public class m {
    public final byte[] bytes;

    public m(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }
}
