/*
 * Singleton supplier returning a new empty HashSet on each call, so callers never share one.
 */
package io.reactivex.internal.functions;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;

public enum e implements Callable {
    INSTANCE;

    @Override // java.util.concurrent.Callable
    public Set<Object> call() throws Exception {
        return new HashSet();
    }
}
