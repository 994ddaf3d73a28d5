// Stand-in for a ktor response-observer holder (obfuscated name).
package io.ktor.client.features.observer;

public class c {
    public final int kind;
    public final Object value;

    public c(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
