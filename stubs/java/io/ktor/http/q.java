// Stand-in for ktor's header-parser list initializers (obfuscated name): b items, c parameters; each gives a
// new list.
package io.ktor.http;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public class q implements Function0<Object> {
    public static final q b = new q();
    public static final q c = new q();

    @Override
    public Object invoke() {
        return new ArrayList<>();
    }
}
