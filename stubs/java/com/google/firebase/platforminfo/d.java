// Stand-in for Firebase's tracing component factory (obfuscated name): creates the component inside a trace
// section.
package com.google.firebase.platforminfo;

import android.os.Trace;
import com.google.firebase.components.b;

public class d implements b.Factory {
    private final String name;
    private final b component;

    public d(String name, int kind, b component) {
        this.name = name;
        this.component = component;
    }

    @Override
    public Object create(Object container) {
        Trace.beginSection(name);
        try {
            return component.f.create(container);
        } finally {
            Trace.endSection();
        }
    }
}
