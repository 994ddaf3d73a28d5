// Stand-in for a merged static holder (obfuscated name): ktor's header parameter adder and Guava's
// lenientFormat.
package ch.qos.logback.core.net.ssl;

import java.util.ArrayList;

public final class g {
    /** Adds the parameter named by value[start, end) with the given value, when the name is not blank. */
    public static void U(kotlin.g parameters, String value, int start, int end, String paramValue) {
        String name = value.substring(start, end).trim();
        if (name.isEmpty()) {
            return;
        }
        @SuppressWarnings("unchecked")
        ArrayList<Object> list = (ArrayList<Object>) parameters.getValue();
        list.add(new io.ktor.http.h.Param(name, paramValue));
    }

    /** lenientFormat: each %s takes the next argument; extra arguments are appended in brackets. */
    public static String M(String template, Object... args) {
        // An argument whose toString throws ends the call, as does a null template or a null
        // argument array. Guava's lenientFormat prints substitutes in those cases instead.
        StringBuilder sb = new StringBuilder();
        int from = 0;
        int i = 0;
        while (i < args.length) {
            int at = template.indexOf("%s", from);
            if (at < 0) {
                break;
            }
            sb.append(template, from, at).append(args[i++]);
            from = at + 2;
        }
        sb.append(template.substring(from));
        if (i < args.length) {
            sb.append(" [");
            for (int k = i; k < args.length; k++) {
                sb.append(k > i ? ", " : "").append(args[k]);
            }
            sb.append(']');
        }
        return sb.toString();
    }
}
