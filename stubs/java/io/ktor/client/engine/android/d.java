// Stand-in for ktor's header-append lambda (obfuscated name): appends each name and values to the builder.
package io.ktor.client.engine.android;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class d implements Function2<String, List<String>, Unit> {
    public final io.ktor.http.o headers;
    public final int mode;

    public d(io.ktor.http.o headers, int mode) {
        this.headers = headers;
        this.mode = mode;
    }

    @Override
    public Unit invoke(String name, List<String> values) {
        headers.a(name, values);
        return Unit.INSTANCE;
    }
}
