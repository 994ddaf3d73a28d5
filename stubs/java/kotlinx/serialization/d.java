// Stand-in for the polymorphic descriptor's builder lambda (obfuscated name): elements "type" and "value".
package kotlinx.serialization;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.a;

public class d implements Function1<Object, Unit> {
    public final Object serializer;
    public final int mode;

    public d(Object serializer, int mode) {
        this.serializer = serializer;
        this.mode = mode;
    }

    @Override
    public Unit invoke(Object builder) {
        a.a((a) builder, "type", com.google.android.gms.dynamite.f.f("kotlin.String", "STRING", new kotlinx.serialization.descriptors.g[0]));
        // Builds the name from the base class object's string form, where kotlinx-serialization
        // uses the class's simple name.
        a.a((a) builder, "value", com.google.android.gms.dynamite.f.f("kotlinx.serialization.Polymorphic<" + ((e) serializer).a + ">", "CONTEXTUAL", new kotlinx.serialization.descriptors.g[0]));
        return Unit.INSTANCE;
    }
}
