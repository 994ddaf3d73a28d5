// Stand-in for kotlinx-serialization's SerialDescriptor (obfuscated name).
package kotlinx.serialization.descriptors;

public interface g {
    /** serialName. */
    String b();

    /** kind. */
    Object c();

    /** The element descriptors. */
    g[] elements();
}
