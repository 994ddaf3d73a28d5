// Stand-in for firebase-encoders' JsonValueObjectEncoderContext (obfuscated name): f(value) writes it, h()
// closes, b is the JSON writer.
package com.google.firebase.encoders.json;

import android.util.JsonWriter;
import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Map;

public class e {
    public final JsonWriter b;
    private final boolean ignoreNulls;

    public e(Writer writer, Map<Class<?>, Object> objectEncoders, Map<Class<?>, Object> valueEncoders, Object fallback, boolean ignoreNullValues) {
        // This stub ignores the encoder maps and fallback, writing each value by its type or
        // public fields; firebase-encoders looks each class up in its registered encoders instead.
        this.b = new JsonWriter(writer);
        this.ignoreNulls = ignoreNullValues;
    }

    /** add(value): maps, collections, strings, numbers and booleans as JSON; other objects by their fields. */
    public e f(Object value) throws IOException {
        if (value == null) {
            b.nullValue();
        } else if (value instanceof Number) {
            b.value((Number) value);
        } else if (value instanceof Boolean) {
            b.value((Boolean) value);
        } else if (value instanceof CharSequence || value instanceof Enum) {
            b.value(value.toString());
        } else if (value instanceof Collection) {
            b.beginArray();
            for (Object item : (Collection<?>) value) {
                f(item);
            }
            b.endArray();
        } else if (value instanceof Map) {
            b.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (entry.getValue() == null && ignoreNulls) {
                    continue;
                }
                b.name(String.valueOf(entry.getKey()));
                f(entry.getValue());
            }
            b.endObject();
        } else {
            b.beginObject();
            for (Field field : value.getClass().getFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                try {
                    Object fieldValue = field.get(value);
                    if (fieldValue == null && ignoreNulls) {
                        continue;
                    }
                    b.name(field.getName());
                    f(fieldValue);
                } catch (IllegalAccessException e) {
                    throw new IOException(e);
                }
            }
            b.endObject();
        }
        return this;
    }

    /** close: flushes what was written. */
    public void h() throws IOException {
        b.flush();
    }
}
