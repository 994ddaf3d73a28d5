// Stand-in for json-smart's JsonWriterI implementations (merged, obfuscated name): a(value, out) writes value
// as JSON.
package net.minidev.json.writer;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.Date;
import java.util.Map;

public class e {
    public final Object registry;
    public final int kind;

    public e(Object registry, int kind) {
        this.registry = registry;
        this.kind = kind;
    }

    /**
     * One writer for every kind: the value's runtime type picks the form and kind is never read;
     * json-smart has a separate writer per type.
     */
    public void a(Object value, Appendable out) throws IOException {
        if (value == null) {
            out.append("null");
        } else if (value instanceof net.minidev.json.a) {
            out.append(((net.minidev.json.a) value).toJSONString());
        } else if (value instanceof CharSequence || value instanceof Character || value instanceof Date) {
            out.append('"');
            for (char ch : value.toString().toCharArray()) {
                switch (ch) {
                    case '"': out.append("\\\""); break;
                    case '\\': out.append("\\\\"); break;
                    case '\n': out.append("\\n"); break;
                    case '\r': out.append("\\r"); break;
                    case '\t': out.append("\\t"); break;
                    default:
                        if (ch < 0x20) {
                            out.append(String.format("\\u%04x", (int) ch));
                        } else {
                            out.append(ch);
                        }
                }
            }
            out.append('"');
        } else if (value instanceof Map) {
            out.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (!first) {
                    out.append(',');
                }
                first = false;
                a(String.valueOf(entry.getKey()), out);
                out.append(':');
                a(entry.getValue(), out);
            }
            out.append('}');
        } else if (value instanceof Iterable || value.getClass().isArray()) {
            out.append('[');
            Object[] items = value instanceof Iterable ? toArray((Iterable<?>) value) : null;
            int length = items != null ? items.length : Array.getLength(value);
            for (int i = 0; i < length; i++) {
                if (i > 0) {
                    out.append(',');
                }
                a(items != null ? items[i] : Array.get(value, i), out);
            }
            out.append(']');
        } else {
            out.append(value.toString());
        }
    }

    private static Object[] toArray(Iterable<?> items) {
        java.util.List<Object> list = new java.util.ArrayList<>();
        for (Object item : items) {
            list.add(item);
        }
        return list.toArray();
    }
}
