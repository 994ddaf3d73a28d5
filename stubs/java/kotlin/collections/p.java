// Stand-in for Kotlin's EmptyList holder (obfuscated name).
package kotlin.collections;

import java.util.Collections;
import java.util.List;

public final class p {
    public static final List<Object> a_2 = Collections.emptyList();
}
