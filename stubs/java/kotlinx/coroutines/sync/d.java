// Stand-in for kotlinx-coroutines' MutexImpl (obfuscated name).
package kotlinx.coroutines.sync;

import java.util.concurrent.Semaphore;

public class d {
    private final Semaphore permit = new Semaphore(1);
    private Object owner;

    public void lock(Object owner) throws InterruptedException {
        permit.acquire();
        this.owner = owner;
    }

    /** unlock(owner): the owner, when given, must be the one holding the lock. */
    public void e(Object owner) {
        if (owner != null && this.owner != owner) {
            throw new IllegalStateException("This mutex is locked by " + this.owner + ", but " + owner + " is expected");
        }
        // Unlocking when not locked adds a permit here; kotlinx-coroutines throws
        // IllegalStateException instead.
        this.owner = null;
        permit.release();
    }
}
