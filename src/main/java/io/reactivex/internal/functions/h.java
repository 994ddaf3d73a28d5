/*
 * Applies the mapper in b in a way chosen by a. As a two-argument consumer, it puts each value
 * into a map under the key the mapper computes, so a later value with the same key replaces the
 * earlier one. As a function, kind 2 maps the source with d1.INSTANCE before handing it to the
 * mapper, and kinds other than 1 and 2 zip the list of sources with the mapper at the default
 * buffer size.
 */
package io.reactivex.internal.functions;

import io.reactivex.functions.n;
import io.reactivex.internal.operators.observable.H1;
import io.reactivex.internal.operators.observable.d1;
import io.reactivex.m;

import java.util.List;
import java.util.Map;

public final class h implements io.reactivex.functions.b, n {
    public final int a;
    public final n b;

    public h(n mapper, int kind) {
        this.a = kind;
        this.b = mapper;
    }

    @Override // io.reactivex.functions.b
    public final void accept(Object map, Object value) {
        ((Map) map).put(this.b.apply(value), value);
    }

    @Override // io.reactivex.functions.n
    public final Object apply(Object value) {
        switch (this.a) {
            case 1:
                H1 first = new H1((m) this.b.apply(value), 1L, 2);
                // If the H1 built over the mapper's result emits nothing, the original value is
                // returned in its place.
                return first.map(new com.bumptech.glide.disklrucache.a(value, 2)).defaultIfEmpty(value);
            case 2:
                return (m) this.b.apply(((io.reactivex.j) value).map(d1.INSTANCE));
            default:
                return io.reactivex.j.zipIterable((List) value, this.b, false, io.reactivex.j.bufferSize());
        }
    }
}
