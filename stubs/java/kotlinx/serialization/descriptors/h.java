// Stand-in for kotlinx-serialization's SerialDescriptorImpl (obfuscated name).
package kotlinx.serialization.descriptors;

import java.util.ArrayList;
import java.util.List;

public class h implements g {
    public final String a;
    public final Object kind;
    public final g[] k;
    public final List<String> names;
    public final g[] elements;

    public h(String serialName, Object kind, g[] typeParameters, a builder) {
        this.a = serialName;
        this.kind = kind;
        this.k = typeParameters;
        this.names = builder == null ? new ArrayList<>() : builder.names;
        this.elements = builder == null ? new g[0] : builder.descriptors.toArray(new g[0]);
    }

    @Override
    public String b() {
        return a;
    }

    @Override
    public Object c() {
        return kind;
    }

    @Override
    public g[] elements() {
        return elements;
    }

    @Override
    public String toString() {
        // Gives the name then the element names, e.g. Foo[x, y]; kotlinx-serialization prints
        // Foo(x: ..., y: ...).
        return a + names;
    }
}
