// Stand-in for lottie's static configuration holder (obfuscated name); null means defaults.
package com.airbnb.lottie;

public final class d {
    public static a a_2;
}
