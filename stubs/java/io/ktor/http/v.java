// Stand-in for ktor's HttpMethod (obfuscated name): a GET, b PUT, c POST.
package io.ktor.http;

public final class v {
    public static final v a = new v("GET");
    public static final v b = new v("PUT");
    public static final v c = new v("POST");
    public final String value;

    public v(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof v && ((v) o).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
