// Stand-in for RxJava 1's ObserveOnSubscriber (obfuscated name): l is the requested count, h() schedules
// draining.
package rx.internal.operators;

import java.util.concurrent.atomic.AtomicLong;

public class h {
    public final AtomicLong l = new AtomicLong();
    private final Runnable drain;

    public h(Runnable drain) {
        this.drain = drain;
    }

    public void h() {
        drain.run();
    }
}
