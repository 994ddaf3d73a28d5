// Stand-in for kotlinx-serialization's PolymorphicSerializer (obfuscated name); a is its base class.
package kotlinx.serialization;

public class e {
    public final Object a;

    public e(Object baseClass) {
        this.a = baseClass;
    }
}
