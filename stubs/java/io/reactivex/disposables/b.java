// Stand-in for RxJava 2's Disposable (obfuscated name).
package io.reactivex.disposables;

public interface b {
    void dispose();

    boolean isDisposed();
}
