/*
 * Routes back events for the dispatcher `b`, with the selector `a` choosing the action. When `a`
 * is 0, it records in `b.c` the last enabled callback found in `b.b`, calling `b.a()` first if a
 * callback was already recorded. Otherwise it passes the event value to `b.c`, or to that same
 * fallback search when nothing is recorded.
 */
package androidx.activity

import androidx.fragment.app.P

class v(
    @JvmField val b: E,
    @JvmField val a: Int
) : (Any?) -> Unit {

    override fun invoke(current: Any?) {
        when (this.a) {
            0 -> {
                var enabledCallback: P? = null
                // Scanning backwards from the end lets the most recently added enabled callback
                // win; if no callback has `a` set, `b.c` ends up null.
                val iterator = b.b.listIterator(b.b.size)
                while (iterator.hasPrevious()) {
                    val callback = iterator.previous()
                    if (callback.a) {
                        enabledCallback = callback
                        break
                    }
                }

                // `b.a()` runs only while an earlier callback is still recorded, and before that
                // record is replaced.
                if (b.c != null) {
                    b.a()
                }
                b.c = enabledCallback
            }
            else -> {
                // The callback in progress, else the most recently added enabled one, gets the event.
                var enabledCallback: P? = b.c
                if (b.c == null) {
                    val iterator = b.b.listIterator(b.b.size)
                    while (iterator.hasPrevious()) {
                        val callback = iterator.previous()
                        if (callback.a) {
                            enabledCallback = callback
                            break
                        }
                    }
                }
                enabledCallback?.handleOnBackProgressed(current)
            }
        }
    }

}
