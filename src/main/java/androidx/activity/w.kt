/*
 * Maps the selector `a` to a single call on `b`: 1 runs `b.a()`, and 0 or any other value runs
 * `b.b()`.
 */
package androidx.activity

class w(
    @JvmField val b: E,
    @JvmField val a: Int
) : () -> Unit {

    override fun invoke() {

        when (a) {
            0 -> {
                b.b()
            }
            1 -> {
                b.a()
            }
            else -> {
                b.b()
            }
        }

    }
}
