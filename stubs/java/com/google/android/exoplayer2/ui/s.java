// Stand-in for firebase-encoders' JsonDataEncoderBuilder (R8 put it under this obfuscated name):
// b(config) takes a configuration's encoders, a() builds the JSON encoder.
package com.google.android.exoplayer2.ui;

import com.google.firebase.encoders.json.d;
import com.google.firebase.encoders.json.e;

import java.io.StringWriter;

public final class s {
    private final d state = new d();

    public s b(d config) {
        state.a.putAll(config.a);
        state.b.putAll(config.b);
        if (config.c != null) {
            state.c = config.c;
        }
        state.d = state.d || config.d;
        return this;
    }

    public com.google.firebase.encoders.c a() {
        d built = new d();
        built.a.putAll(state.a);
        built.b.putAll(state.b);
        built.c = state.c;
        built.d = state.d;
        return value -> {
            StringWriter writer = new StringWriter();
            e encoder = new e(writer, built.a, built.b, built.c, built.d);
            encoder.f(value);
            encoder.h();
            return writer.toString();
        };
    }
}
