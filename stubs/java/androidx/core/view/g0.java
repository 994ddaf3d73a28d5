// Stand-in for merged iterators (obfuscated name): over an array, or over a descriptor's elements.
package androidx.core.view;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class g0 implements Iterator<Object> {
    private final Object[] items;
    private int next;

    public g0(Object[] items) {
        this.items = items;
    }

    public g0(kotlinx.serialization.descriptors.g descriptor) {
        this.items = descriptor.elements();
    }

    @Override
    public boolean hasNext() {
        return next < items.length;
    }

    @Override
    public Object next() {
        if (next >= items.length) {
            throw new NoSuchElementException();
        }
        return items[next++];
    }
}
