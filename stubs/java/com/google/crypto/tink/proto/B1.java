// Stand-in for a Tink proto builder (obfuscated name): b the message being built, c() before a change, a()
// builds.
package com.google.crypto.tink.proto;

public class B1 {
    public Object b;

    public B1(Object message) {
        this.b = message;
    }

    /** copyOnWrite: edits go to b directly here. */
    public void c() {
    }

    public Object a() {
        return b;
    }
}
