// Stand-in for a merged Runnable holder (obfuscated name): 7 shows a toast, 11 is RxJava's ref-count dispose
// task.
package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.widget.Toast;

public class E3 implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public E3(int kind, Object first, Object second) {
        this.kind = kind;
        this.a = first;
        this.b = second;
    }

    public E3(Object first, Object second, int kind) {
        this(kind, first, second);
    }

    @Override
    public void run() {
        switch (kind) {
            case 7:
                Toast.makeText((Context) a, String.valueOf(b), Toast.LENGTH_SHORT).show();
                return;
            case 11: {
                io.reactivex.internal.operators.observable.F1 refCount = (io.reactivex.internal.operators.observable.F1) a;
                refCount.e.lock();
                try {
                    // Disposes the connection whenever it is still b; RxJava's ref-count task
                    // first decrements the subscriber count and disconnects only when it reaches
                    // zero.
                    if (refCount.c == b) {
                        refCount.c.dispose();
                        refCount.c = new io.reactivex.disposables.a();
                    }
                } finally {
                    refCount.e.unlock();
                }
                return;
            }
            default:
                throw new IllegalStateException("E3 kind " + kind);
        }
    }
}
