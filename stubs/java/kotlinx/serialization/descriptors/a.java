// Stand-in for kotlinx-serialization's ClassSerialDescriptorBuilder (obfuscated name).
package kotlinx.serialization.descriptors;

import java.util.ArrayList;
import java.util.List;

public class a {
    public final String serialName;
    public final List<String> names = new ArrayList<>();
    public final List<g> descriptors = new ArrayList<>();

    public a(String serialName) {
        this.serialName = serialName;
    }

    /** element(name, descriptor) with default annotations; a name may appear once. */
    public static void a(a builder, String name, g descriptor) {
        if (builder.names.contains(name)) {
            throw new IllegalArgumentException("Element with name '" + name + "' is already registered in " + builder.serialName);
        }
        builder.names.add(name);
        builder.descriptors.add(descriptor);
    }
}
