// Stand-in for kotlinx-serialization's StructureKind (obfuscated name); d is OBJECT.
package kotlinx.serialization.descriptors;

public final class k {
    public static final k d = new k("OBJECT");
    public final String name;

    private k(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
