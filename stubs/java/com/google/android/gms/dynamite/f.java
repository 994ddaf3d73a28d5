// Stand-in for a merged static helper holder (obfuscated name): descriptor builders and exception text.
package com.google.android.gms.dynamite;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.a;
import kotlinx.serialization.descriptors.g;
import kotlinx.serialization.descriptors.h;

public final class f {
    /** buildSerialDescriptor(name, kind, typeParameters, builder). */
    public static g e(String name, Object kind, g[] typeParameters, Function1<Object, ?> builder) {
        if (name.trim().isEmpty()) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        a elements = new a(name);
        builder.invoke(elements);
        return new h(name, kind, typeParameters, elements);
    }

    /** buildSerialDescriptor(name, kind, typeParameters) with no elements. */
    public static g f(String name, Object kind, g[] typeParameters) {
        return new h(name, kind, typeParameters, null);
    }

    /** The throwable with its chain of causes, as text. */
    public static String u(Throwable th) {
        StringBuilder sb = new StringBuilder();
        for (Throwable t = th; t != null; t = t.getCause()) {
            if (sb.length() > 0) {
                sb.append("; caused by: ");
            }
            sb.append(t);
        }
        return sb.toString();
    }
}
