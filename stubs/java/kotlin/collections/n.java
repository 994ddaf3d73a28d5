// Stand-in for Kotlin's CollectionsKt (obfuscated name): M is first().
package kotlin.collections;

import java.util.List;
import java.util.NoSuchElementException;

public final class n {
    public static Object M(List<?> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }
}
