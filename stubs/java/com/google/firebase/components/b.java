// Stand-in for Firebase's Component (obfuscated name): a name, b provided interfaces, c dependencies, d kind,
// e instantiation, f factory, g_2 published events.
package com.google.firebase.components;

import java.util.Set;

public class b {
    /** Stand-in for ComponentFactory. */
    public interface Factory {
        Object create(Object container);
    }

    public final String a;
    public final Set<?> b;
    public final Set<?> c;
    public final int d;
    public final int e;
    public final Factory f;
    public final Set<?> g_2;

    public b(String name, Set<?> provided, Set<?> dependencies, int kind, int instantiation, Factory factory, Set<?> events) {
        this.a = name;
        this.b = provided;
        this.c = dependencies;
        this.d = kind;
        this.e = instantiation;
        this.f = factory;
        this.g_2 = events;
    }
}
