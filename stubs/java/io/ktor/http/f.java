// Stand-in for ktor's ContentType (obfuscated name); e is any type.
package io.ktor.http;

import java.util.Collections;
import java.util.List;

public class f {
    public static final f e = new f("*", "*", Collections.emptyList());
    public final String type;
    public final String subtype;
    public final List<?> parameters;

    public f(String type, String subtype, List<?> parameters) {
        this.type = type;
        this.subtype = subtype;
        this.parameters = parameters;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(type).append('/').append(subtype);
        for (Object p : parameters) {
            // Parameter values are written unquoted, unlike ktor, which quotes a value that needs
            // it.
            sb.append("; ").append(p);
        }
        return sb.toString();
    }
}
