// Stand-in for ktor's OutgoingContent (obfuscated name): c() gives its headers.
package io.ktor.http.content;

public abstract class d {
    public io.ktor.http.n c() {
        return new io.ktor.http.o();
    }
}
