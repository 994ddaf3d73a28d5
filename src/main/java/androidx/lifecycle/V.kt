/*
 * Wraps a captured value `b` as a no-argument function whose result depends on the selector `a`.
 * Selectors 0 to 9 are handled directly in `invoke`. Some of them cast `b` and return a field or a
 * value derived from it, 1 and 2 perform a side effect through `e`, and 3 builds a value from a
 * fixed name without using `b`. Any other selector falls through to `d`, which returns a
 * certificate list either from a captured function (selector 10) or from `b`. Each branch casts
 * `b` unchecked, so the selector must match the type stored in `b`.
 */
package androidx.lifecycle

import android.webkit.WebChromeClient
import com.skydoves.powerspinner.PowerSpinnerView
import java.security.cert.X509Certificate
import java.util.LinkedHashSet
import javax.net.ssl.SSLPeerUnverifiedException

// `a` selects which captured value or action this instance provides.
class V(
    @JvmField val b:                       Any?,
    @JvmField val a:                       Int
) : () -> Any? {

    override fun invoke(): Any? {

        return when ( this.a ) {
            0   -> U.d(b as ViewModelStoreOwner)
            1   -> { e() }
            2   -> { e() }
            3   -> { io.ktor.client.utils.b("ktor-android-dispatcher") }
            4   -> { (this.b as io.ktor.client.features.r).c }
            // Adds the string form of each indexed entry of `b_2`, from 0 to `b_2.b`, to an
            // insertion-ordered set. The set's initial capacity is taken from `b_2.b`, so
            // duplicate entries collapse and keep their first position.
            5   -> {
                (this.b as io.ktor.http.cio.c)
                    .let { val set = LinkedHashSet<String>(it.b_2.b)
                        val map = it.b_2
                        for (i in 0 until map.b) {
                            set.add(map.b(i).toString())
                        }
                        set
                    }

            }
            6 -> { androidx.core.view.g0(b as Array<*>) }
            7 -> { b }
            8 -> { ( this.b as kotlinx.serialization.e )
                .let {
                    kotlinx.serialization.descriptors.b(
                        com.google.android.gms.dynamite.f.e(
                            "kotlinx.serialization.Polymorphic",
                            kotlinx.serialization.descriptors.c.a,
                            arrayOf<kotlinx.serialization.descriptors.g>(),
                            kotlinx.serialization.d(it, 0)
                        ),
                        it.a
                    )
                }
            }
            // Combines four parts in 31-based steps: the hash of `a`, the content hash of array
            // `k`, a running hash over each element's `b()` and another over each element's `c()`.
            // Null values contribute 0.
            9 -> { ( this.b as kotlinx.serialization.descriptors.h )
                .let {
                    var _hashCode :Int  = (it.a.hashCode() * 31) + it.k.contentHashCode()
                    var result      :Int = 1
                    val names = androidx.core.view.g0(it)
                    while (names.hasNext()) {
                        val name = (names.next() as kotlinx.serialization.descriptors.g).b()
                        result = 31 * result + (name?.hashCode() ?: 0)
                    }
                    var elementDescriptors: Int = 1
                    val kinds = androidx.core.view.g0(it)
                    while (kinds.hasNext()) {
                        val kind = (kinds.next() as kotlinx.serialization.descriptors.g).c()
                        elementDescriptors = elementDescriptors * 31 + (kind?.hashCode() ?: 0)
                    }
                    // With no elements, both running hashes stay 1, so the result is
                    // ((a.hashCode()*31 + k.contentHashCode())*31 + 1)*31 + 1.
                    _hashCode = (_hashCode * 31 + result) * 31 + elementDescriptors
                    _hashCode
                }
            }

            else ->
            {          d()
            }
        }

    }

    /**
     * Selector 10 calls the captured function and turns only SSLPeerUnverifiedException into an
     * empty list; any other exception propagates to the caller.
     */
    fun d(): List<*> = when (this.a) {
        10 -> {
            try {
                (b as Function0<*>)
                    .invoke() as List<*>

            } catch (e: SSLPeerUnverifiedException) { emptyList<X509Certificate>() }
        }
        else ->  {
            ((b as okhttp3.internal.connection.k)
                  .e_2
                  .a() as Iterable<*>)
                              .map {it
                                     as X509Certificate
                             }
        }
    }

    /**
     * Selector 1 notifies the custom view callback. Any other selector treats `b` as a spinner and
     * dismisses it only while it is showing, so a call on a closed spinner has no effect.
     */
    fun e() {
        when (a) {
            1 -> { (b as WebChromeClient.CustomViewCallback ).onCustomViewHidden() }
            else -> { (b as PowerSpinnerView ).let {
                if ( it.isShowing ) {
                    // dismiss() animates the arrow back, closes the window and clears the flag.
                    it.dismiss()
                } }
            }
        }
    }
}
