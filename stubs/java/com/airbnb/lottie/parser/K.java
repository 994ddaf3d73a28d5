// Stand-in for Lottie's ValueParser (obfuscated name).
package com.airbnb.lottie.parser;

public interface K {
    Object c(com.airbnb.lottie.parser.moshi.c reader, float scale) throws com.airbnb.lottie.parser.moshi.a;
}
