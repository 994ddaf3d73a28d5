// Stand-in for protobuf's Schema (obfuscated name): g writes a message through a field writer; size measures
// it.
package com.google.crypto.tink.shaded.protobuf;

public interface n0<T> {
    void g(T message, Object writer);

    int size(T message);
}
