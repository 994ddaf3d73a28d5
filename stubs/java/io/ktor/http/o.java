// Stand-in for ktor's HeadersBuilder (obfuscated name).
package io.ktor.http;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class o implements n {
    /**
     * Header names are case-sensitive here, unlike ktor's HeadersBuilder, which merges names that
     * differ only in case.
     */
    public final Map<String, List<String>> values = new LinkedHashMap<>();

    /** appendAll(name, values). */
    public void a(String name, Iterable<String> more) {
        List<String> list = values.computeIfAbsent(name, k -> new ArrayList<>());
        for (String v : more) {
            list.add(v);
        }
    }

    @Override
    public void b(Function2<? super String, ? super List<String>, Unit> body) {
        for (Map.Entry<String, List<String>> e : values.entrySet()) {
            body.invoke(e.getKey(), e.getValue());
        }
    }

    /** Appends one value (used by the PayU SDK's header lambdas). */
    public void a(String name, String value) {
        a(name, java.util.Collections.singletonList(value));
    }
}
