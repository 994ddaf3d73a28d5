// Stand-in for lottie's network configuration (obfuscated name).
package com.airbnb.lottie;

public class a {
}
