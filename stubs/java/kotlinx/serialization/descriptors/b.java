// Stand-in for kotlinx-serialization's ContextDescriptor (obfuscated name): a descriptor tied to its class.
package kotlinx.serialization.descriptors;

public class b implements g {
    public final g original;
    public final Object kClass;

    public b(g original, Object kClass) {
        this.original = original;
        this.kClass = kClass;
    }

    @Override
    public String b() {
        // Puts kClass's toString in the brackets; kotlinx-serialization uses the class's simple
        // name.
        return original.b() + "<" + kClass + ">";
    }

    @Override
    public Object c() {
        return original.c();
    }

    @Override
    public g[] elements() {
        return original.elements();
    }
}
