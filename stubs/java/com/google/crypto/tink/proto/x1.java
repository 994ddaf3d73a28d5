// Stand-in for Tink's KeyTemplate (obfuscated name): its type URL, value and s() output prefix type.
package com.google.crypto.tink.proto;

public class x1 {
    public final String typeUrl;
    public final byte[] value;
    private final V1 prefix;

    public x1(String typeUrl, byte[] value, V1 prefix) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.prefix = prefix;
    }

    public V1 s() {
        return prefix;
    }
}
