// Stand-in for Tink's OutputPrefixType (obfuscated name).
package com.google.crypto.tink.proto;

public enum V1 {
    UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY
}
