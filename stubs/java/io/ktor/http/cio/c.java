// Stand-in for ktor's CIOHeaders (obfuscated name): b_2 is the parsed header map.
package io.ktor.http.cio;

import java.util.ArrayList;
import java.util.List;

public class c {
    /** Stand-in for HttpHeadersMap: b header count, b(i) the i-th name. */
    public static class Map {
        public int b;
        private final List<CharSequence> names = new ArrayList<>();
        private final List<CharSequence> values = new ArrayList<>();

        public void put(CharSequence name, CharSequence value) {
            names.add(name);
            values.add(value);
            b++;
        }

        public CharSequence b(int i) {
            return names.get(i);
        }

        public CharSequence valueAt(int i) {
            return values.get(i);
        }

        /** Releases the headers. */
        public void d() {
            names.clear();
            values.clear();
            b = 0;
        }
    }

    public final Map b_2;

    public c(Map headers) {
        this.b_2 = headers;
    }

    /** Hands each header to body (used by the PayU SDK's header lambdas). */
    public void b(kotlin.jvm.functions.Function2<? super String, ? super List<String>, kotlin.Unit> body) {
        for (int i = 0; i < b_2.b; i++) {
            body.invoke(b_2.b(i).toString(), java.util.Collections.singletonList(b_2.valueAt(i).toString()));
        }
    }
}
