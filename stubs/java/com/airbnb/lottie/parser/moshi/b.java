// Stand-in for Lottie's JsonReader.Token (obfuscated name).
package com.airbnb.lottie.parser.moshi;

public enum b {
    BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT
}
