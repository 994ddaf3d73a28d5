// Stand-in for protobuf's AbstractMessageLite (obfuscated name): b(schema) is the serialized size.
package com.google.crypto.tink.shaded.protobuf;

public abstract class b {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public int b(n0 schema) {
        return schema.size(this);
    }
}
