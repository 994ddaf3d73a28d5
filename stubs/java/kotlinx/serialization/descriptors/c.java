// Stand-in for kotlinx-serialization's PolymorphicKind (obfuscated name); a is OPEN.
package kotlinx.serialization.descriptors;

public final class c {
    public static final c a = new c("OPEN");
    public final String name;

    private c(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
