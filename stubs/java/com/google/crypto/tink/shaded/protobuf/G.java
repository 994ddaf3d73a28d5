// Stand-in for a protobuf-lite int getter (obfuscated name; EnumLite.getNumber).
package com.google.crypto.tink.shaded.protobuf;

public interface G {
    int L();
}
