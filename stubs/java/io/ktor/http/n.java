// Stand-in for ktor's StringValues / Headers (obfuscated name): b(body) visits each name with its values.
package io.ktor.http;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface n {
    void b(Function2<? super String, ? super List<String>, Unit> body);
}
