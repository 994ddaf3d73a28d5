// Stand-in for firebase-encoders' JsonDataEncoderBuilder state (obfuscated name): a object encoders, b value
// encoders, c fallback, d ignore nulls.
package com.google.firebase.encoders.json;

import java.util.HashMap;
import java.util.Map;

public class d {
    public final Map<Class<?>, Object> a = new HashMap<>();
    public final Map<Class<?>, Object> b = new HashMap<>();
    public Object c;
    public boolean d;
}
