// Stand-in for kotlinx-serialization's EnumSerializer (obfuscated name); a_2 holds the values.
package kotlinx.serialization.internal;

public class r {
    public final Enum<?>[] a_2;

    public r(Enum<?>[] values) {
        this.a_2 = values;
    }
}
