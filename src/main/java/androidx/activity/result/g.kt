package androidx.activity.result

import kotlin.random.Random

/**
 * With 2147418112 as the bound, results run from 65536 up to 2147483647, so they never fall in
 * 0..0xFFFF.
 */
object g : Function0<Int> {

    // Random int in [0x10000, Int.MAX_VALUE]
    override fun invoke(): Int = Random.nextInt(2147418112) + 65536
}
