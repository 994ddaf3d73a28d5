// Stand-in for Tink's KeyStatusType (obfuscated name).
package com.google.crypto.tink.proto;

public enum u1 {
    UNKNOWN_STATUS, ENABLED, DISABLED, DESTROYED
}
