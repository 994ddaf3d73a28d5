// Stand-in for ktor's HeaderValue (obfuscated name): a the value, b its parameters.
package io.ktor.http;

import java.util.List;

public class h {
    /** Stand-in for HeaderValueParam. */
    public static class Param {
        public final String name;
        public final String value;

        public Param(String name, String value) {
            this.name = name;
            this.value = value;
        }

        @Override
        public String toString() {
            // Gives name=value, while ktor's data-class HeaderValueParam prints both fields by
            // name.
            return name + "=" + value;
        }
    }

    public final String a;
    public final List<?> b;

    public h(String value, List<?> params) {
        this.a = value;
        this.b = params;
    }
}
