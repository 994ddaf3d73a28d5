/*
 * Caches one factory-computed value per descriptor in a two-level map: descriptor to an inner map,
 * then a fixed key to the value. The no-argument constructor makes a writable concurrent map; the
 * other takes a read-only copy of the source's map, which a() cannot store into.
 */
package com.bumptech.glide;

import androidx.activity.D;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class h {
    public final Map a;

    public h() {
        this.a = new ConcurrentHashMap(1);
    }

    // Returns the value cached for the descriptor, computing and storing it on first access.
    public final Object a(kotlinx.serialization.descriptors.g descriptor, D factory) {
        kotlin.q jsonSerialNamesKey = kotlinx.serialization.json.internal.g.a;
        Map map = this.a;
        Object obj = null;
        Map map2 = (Map) map.get(descriptor);
        Object obj2 = map2 == null ? null : map2.get(jsonSerialNamesKey);
        if (obj2 == null) {
            obj2 = factory.a();
            Map map3 = (Map) map.get(descriptor);
            // The inner map is made lazily, and the factory result must be non-null because
            // ConcurrentHashMap rejects null values.
            if (map3 == null) {
                map3 = new ConcurrentHashMap(1);
                map.put(descriptor, map3);
            }
            ((Map) map3).put(jsonSerialNamesKey, obj2);
        }
        if (obj2 != null) {
            obj = obj2;
        }
        return obj;
    }

    public h(androidx.lifecycle.D source) {
        this.a = Collections.unmodifiableMap(new HashMap<>(source.a));
    }

}
