/*
 * Turns one of several captured pairs (`b`, `c`) into a one-argument callback, with `a_2` choosing
 * the action. The one-argument `invoke` casts its argument to the type the selector expects. For
 * most selectors it then acts on the pair directly, copying settings, reading a channel or
 * building descriptors. For selectors 0 and 6 to 9 it forwards a nullable Throwable to the
 * overload `invoke(Throwable?)`, which completes a future, hands an error to `b` and `c`, removes
 * a Runnable, or passes `c` to `b.e`. Every branch casts unchecked and returns Unit, so the
 * selector must match what the constructor stored.
 */
package androidx.privacysandbox.ads.adservices.java.internal

import com.payu.base.models.SodexoCardOption
import com.payu.ui.model.utils.MultipleClickHandler
import com.payu.ui.view.fragments.y
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.util.concurrent.CancellationException
import javax.net.ssl.X509TrustManager

// `a_2` selects the action applied to the argument.
class b(

    @JvmField val a_2: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?

) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (this.a_2) {

            0 -> {
                // The cast routes the call to the Throwable overload, where a null argument is the
                // success path.
                this.invoke(p1 as Throwable?)
                Unit
            }

            1 -> {

                val doubleValue = (p1 as Number).toDouble()

                // The amount is applied only when the click guard allows it. Nothing happens if
                // `b` is null or the fragment's `s` is null.
                if (MultipleClickHandler.isSafeOnClickListener()) {

                    (this.b
                            as SodexoCardOption?)
                                    ?.let {
                                        val fragment = this.c as y
                                        // The amount is stored as Double text, so 250 becomes
                                        // "250.0".
                                        it.loadAmount = doubleValue.toString()
                                        fragment.s
                                                ?.y(it)
                                    }
                }
                Unit
            }

            // The optional first function runs before the required second one, and both receive
            // the same argument.
            2 -> {
                (this.b
                        as ((Any?) -> Any?)?)
                        ?.invoke(p1)
                (this.c as (Any?) -> Any?)
                        .invoke(p1)
                Unit
            }

            3 -> {
                // The same header wrapper, built by `d(headers, 2)`, is applied both to `b` and to
                // the object returned by `c.c()`.
                val headers = p1 as io.ktor.http.o
                (this.b
                        as io.ktor.http.n)
                                .b(io.ktor.client.engine.android.d(headers, 2))
                (this.c
                        as io.ktor.http.content.d)
                        .c()
                        .b(io.ktor.client.engine.android.d(headers, 2))
                Unit
            }

            4 -> {
                val builder = p1 as io.ktor.network.tls.M

                val config = (this.b
                        as io.ktor.client.engine.cio.u)
                        .e_2.b

                // Entries from the builder's `a_2` are appended to the config list rather than
                // replacing it, while the other settings are copied from the config into the
                // builder.
                config.a_2.addAll(builder.a_2)
                builder.b      = config.b
                builder.d      = config.d
                var serverName = config.e
                builder.e      = serverName
                val trustManager = config.c
                // A non-null trust manager of any other type aborts the whole configuration with
                // IllegalStateException; a null trust manager is accepted.
                if ( trustManager != null && trustManager !is X509TrustManager ) {
                    throw IllegalStateException(
                        "Failed to set [trustManager]: $trustManager. " +
                                "Only [X509TrustManager] supported.")
                }
                builder.c      = trustManager

                // Without a configured server name, the host of `c` is used when `c` is an
                // InetSocketAddress and an empty string otherwise. `hostName` may perform a
                // reverse lookup.
                if (serverName == null) {
                    serverName = (this.c
                        as? InetSocketAddress)
                        ?.hostName
                        ?: ""
                }
                builder.e      = serverName
                Unit
            }

            5 -> {
                // The count returned by `read` is stored in the shared IntRef, where -1 means end
                // of stream, following the ReadableByteChannel contract.
                val buffer = p1 as ByteBuffer
                (this.b
                        as kotlin.jvm.internal.Ref.IntRef).element =
                                (this.c
                                        as ReadableByteChannel)
                                        .read(buffer)
                Unit
            }

            6, 7, 8, 9 -> {
                this.invoke(p1 as Throwable?)
                Unit
            }

            10 -> {
                val builder = p1 as kotlinx.serialization.descriptors.a
                val values = (this.b
                        as kotlinx.serialization.internal.r).a_2
                val serialName = this.c as String
                // Each value gets an element descriptor named from the serial name plus its own
                // name, so value A under serial name Color becomes "Color.A".
                for (value in values) {
                    val descriptor = com.google.android.gms.dynamite.f.f(
                        "$serialName.${value.name}",
                        kotlinx.serialization.descriptors.k.d,
                        arrayOf<kotlinx.serialization.descriptors.g>()
                    )
                    kotlinx.serialization.descriptors.a.a(builder, value.name, descriptor)
                }
                Unit
            }

            else -> {
                val cache = this.b as okhttp3.internal.cache.i
                val editor = this.c as com.android.volley.o
                // `editor.d()` runs while holding the monitor of `cache`, so it cannot interleave
                // with other code that synchronizes on the same cache.
                synchronized(cache) {
                    editor.d()
                }
                Unit
            }
        }
    }

    fun invoke(e: Throwable?) {
        when (this.a_2) {
            0 -> {
                // Every path sets `d` first. It clears `a`, `b` and `c` only when the call on the
                // future returns true, and otherwise leaves those fields untouched.
                val completer = this.b as androidx.concurrent.futures.i
                if (e != null) {
                    // A cancellation cancels the future with interruption allowed; any other error
                    // is passed to the future through `j`.
                    if (e is CancellationException) {
                        completer.d = true
                        val future = completer.b
                        if (future != null && future.b.cancel(true)) {
                            completer.a = null
                            completer.b = null
                            completer.c = null
                        }
                    } else {
                        completer.d = true
                        val future = completer.b
                        if (future != null && future.b.j(e)) {
                            completer.a = null
                            completer.b = null
                            completer.c = null
                        }
                    }
                } else {
                    // With no error, the result of `c.j()` is passed to the future through `i`.
                    val result = (this.c as kotlinx.coroutines.L).j()
                    completer.d = true
                    val future = completer.b
                    if (future != null && future.b.i(result)) {
                        completer.a = null
                        completer.b = null
                        completer.c = null
                    }
                }
            }

            // A null error is ignored; otherwise `b` and `c` receive the same error, in that
            // order.
            6 -> {
                if (e != null) {
                    (this.b
                            as io.ktor.utils.io.L)
                            .a(e)
                    (this.c
                            as io.ktor.utils.io.L)
                            .a(e)
                }
            }

            // Works like selector 6, but passes the error through `m`.
            7 -> {
                if (e != null) {
                    (this.b
                            as io.ktor.utils.io.D)
                            .m(e)
                    (this.c
                            as io.ktor.utils.io.D)
                            .m(e)
                }
            }

            // The error is ignored here, and Runnable `c` is removed through `removeCallbacks` on
            // `b.c`.
            8 -> {
                (this.b    as kotlinx.coroutines.android.d).c
                        .removeCallbacks(this.c
                                            as Runnable)
            }
            else -> {
                (this.b  as kotlinx.coroutines.sync.d).e( this.c )
            }
        }

    }
}
