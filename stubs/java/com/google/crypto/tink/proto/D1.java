// Stand-in for Tink's Keyset.Key (obfuscated name): key data, t() id, status and output prefix.
package com.google.crypto.tink.proto;

public class D1 {
    public Object keyData;
    public int keyId;
    public u1 status = u1.UNKNOWN_STATUS;
    public V1 prefix = V1.UNKNOWN_PREFIX;

    /** newBuilder. */
    public static B1 x() {
        return new B1(new D1());
    }

    public static void o(D1 key, Object keyData) {
        key.keyData = keyData;
    }

    public static void r(D1 key, int id) {
        key.keyId = id;
    }

    public static void q(D1 key, u1 status) {
        key.status = status;
    }

    public static void p(D1 key, V1 prefix) {
        key.prefix = prefix;
    }

    public int t() {
        return keyId;
    }
}
