/*
 * Singleton comparator using natural order; elements that are not Comparable fail with
 * ClassCastException.
 */
package io.reactivex.internal.functions;

import java.util.Comparator;

public enum f implements Comparator {
    INSTANCE;

    @Override // java.util.Comparator
    public int compare(Object obj, Object obj2) {
        return ((Comparable) obj).compareTo(obj2);
    }
}
