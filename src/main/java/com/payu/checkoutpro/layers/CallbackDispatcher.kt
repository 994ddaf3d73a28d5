/*
 * Packs many small callbacks into one function object: the integer kind picks the behaviour,
 * payload is the captured context and value is the call argument. Some kinds adapt a result for a
 * listener, some tear down resources when a Throwable arrives, some fill in HTTP headers or TLS
 * handshake bytes, and others format strings. invoke(Any?) handles some kinds itself and routes
 * the others to mapThrowable, invoke(Throwable?), writeHeaders or writeTlsRecord. Each of those
 * switches on kind again, so each must be reached only with the kinds it handles, because its else
 * branch takes whatever is left. payload and value must have the types their kind casts to;
 * otherwise a ClassCastException is thrown.
 */
package com.payu.checkoutpro.layers

import com.payu.base.listeners.OnFetchGaidListener
import com.payu.base.models.GoogleAdIdInfo
import com.payu.gpay.utils.AttributesFactory
import com.payu.payuanalytics.analytics.model.CleverTapConfig
import io.ktor.http.G
import io.ktor.http.cio.u
import io.ktor.http.o
import io.ktor.network.sockets.A
import io.ktor.network.sockets.q
import io.ktor.network.tls.J
import io.ktor.network.tls.d0
import io.ktor.network.tls.extensions.f
import io.ktor.network.tls.extensions.h
import io.ktor.network.tls.extensions.k
import io.ktor.network.tls.extensions.n
import io.ktor.utils.io.D
import io.ktor.utils.io.E
import io.ktor.utils.io.L
import io.ktor.utils.io.core.j
import io.ktor.utils.io.core.w
import java.net.SocketTimeoutException
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.T
import kotlinx.coroutines.j0

/**
 * Runs the callback selected by [kind] against [payload].
 */
class CallbackDispatcher(
    @JvmField val payload: Any?,
    @JvmField val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // A null adIdInfo or info makes gaId null, and Kotlin's toString on null hands the
                // listener the text "null" rather than a null.
                val adIdInfo = value as GoogleAdIdInfo?
                val listener = payload as OnFetchGaidListener
                val gaId = adIdInfo?.info?.a
                listener.onFetchGaidResponse(gaId.toString())
                return Unit
            }

            1, 7 -> {
                // Kinds 1 and 7 share this path; writeHeaders tells them apart.
                writeHeaders(value as o)
                return Unit
            }

            2 -> {
                (value as com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer).addListener(
                    payload as com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
                )
                return Unit
            }

            // Each of these kinds has its own branch in invoke(Throwable?). The else branch at the
            // end of this when covers every kind outside 0..28 and reaches that method's else
            // branch.
            3, 5, 6, 8, 9, 11, 12, 14, 19, 20 -> {
                invoke(value as Throwable?)
                return Unit
            }

            4 -> {
                val client = value as io.ktor.client.d
                val attributes = client.i
                val registryKey = io.ktor.client.features.d.e_2
                // Look up the installed features registry, creating it when missing
                var registry: Any?
                when (attributes.a) {
                    // attributes.a selects the storage. With a concurrent map, putIfAbsent makes
                    // racing callers adopt whichever registry was inserted first, so only one is
                    // kept per key.
                    0 -> {
                        val map = attributes.b as ConcurrentHashMap<Any?, Any?>
                        registry = map[registryKey]
                        if (registry == null) {
                            registry = AttributesFactory.create()
                            val previous = map.putIfAbsent(registryKey, registry)
                            if (previous != null) {
                                registry = previous
                            }
                        }
                    }

                    else -> {
                        registry = attributes.b()[registryKey]
                        if (registry == null) {
                            registry = AttributesFactory.create()
                            val previous = attributes.b().put(registryKey, registry)
                            if (previous != null) {
                                registry = previous
                            }
                        }
                    }
                }
                val features = registry as io.ktor.util.b
                val configurations = client.j.b_2
                val feature = payload as io.ktor.client.features.s
                // The configuration block stored under the feature key may be null. Whatever
                // feature.b returns is passed with the client to feature.a and is then recorded in
                // the registry under the same key.
                val prepared = feature.b(configurations[feature.key] as ((Any?) -> Unit)?)
                feature.a(prepared, client)
                features.b().put(feature.key, prepared)
                return Unit
            }

            10 -> {
                val config = value as io.ktor.client.features.o
                val client = payload as io.ktor.client.e
                config.c = client.g.j() as Boolean?
                config.a.add(io.ktor.client.features.f(2, null))
                return Unit
            }

            13 -> {
                val pair = value as Pair<*, *>
                val option = payload as G
                // Builds "key" or "key=value", encoding each part only if its option flag is set.
                // With both flags off, ("q", "a b") gives "q=a b", while ("q", null) gives just
                // "q".
                var text = if (option.`getEncodeKey$ktor_http`()) {
                    io.ktor.http.c.f(pair.first as String, true)
                } else {
                    pair.first as String
                }
                val second = pair.second
                if (second != null) {
                    val secondText = second.toString()
                    text = text + "=" + (if (option.`getEncodeValue$ktor_http`()) io.ktor.http.c.f(secondText, true) else secondText)
                }
                return text
            }

            15, 28 -> return mapThrowable(value as Throwable?)

            16, 17, 18 -> {
                writeTlsRecord(value as j)
                return Unit
            }

            // A collection that contains itself prints the marker in place of itself, so rendering
            // it does not recurse without end.
            21 -> return if (value === payload as kotlin.collections.AbstractCollection<*>) "(this Collection)" else value.toString()

            22 -> {
                val text = value as String
                (payload as ArrayList<String>).add(text)
                return Unit
            }

            23 -> {
                android.support.v4.media.d.x(value)
                throw NullPointerException()
            }

            // value is ignored; the result of the zero-argument payload function is returned.
            24 -> return (payload as kotlin.jvm.functions.Function0<*>).invoke()

            25 -> {
                (value as Number).toInt()
                android.support.v4.media.d.x(payload)
                throw NullPointerException()
            }

            26 -> {
                val suffix = value as String
                return android.support.v4.media.d.p(StringBuilder(), payload as String, suffix)
            }

            27 -> {
                val range = value as IntRange
                val text = payload as CharSequence
                // IntRange is inclusive but subSequence's end is exclusive, hence the +1; for
                // example, 2..4 on "abcdef" yields "cde".
                return text.subSequence(range.first, range.last + 1).toString()
            }

            else -> {
                invoke(value as Throwable?)
                return Unit
            }
        }
    }

    fun mapThrowable(cause: Throwable?): Throwable? {
        when (kind) {
            15 -> {
                // Walk down to the root cause
                var root = cause
                while (root?.cause != null) root = root.cause
                // Only the root cause is tested, but the original cause is what gets passed on
                // with the request payload; any other chain comes back unchanged.
                return if (root is SocketTimeoutException) {
                    ch.qos.logback.core.net.ssl.a.e(payload as io.ktor.client.request.d, cause)
                } else cause
            }

            else -> {
                // The copy is kept only if its message equals the cause's message or the cause's
                // toString. Otherwise, or if anything throws, including a null cause hitting !!,
                // runCatching makes the result null.
                val create = payload as (Throwable?) -> Any?
                return runCatching {
                    val copy = create(cause) as Throwable
                    if (cause!!.message != copy.message && copy.message != cause.toString()) null else copy
                }.getOrNull()
            }
        }
    }

    fun invoke(cause: Throwable?) {
        when (kind) {
            3 -> {
                // Kind 3 acts only on a real cause; a normal completion with null does nothing.
                if (cause != null) ch.qos.logback.core.net.ssl.b.f((payload as io.ktor.client.d).a_2, null)
            }

            5 -> {
                (payload as io.ktor.client.engine.e).close()
            }

            6 -> {
                (payload as D).m(null)
            }

            8 -> {
                val engine = payload as io.ktor.client.engine.cio.u
                engine.f_2.b.c()
                io.ktor.client.engine.cio.u.l.decrementAndGet(engine)
            }

            9 -> {
                (payload as L).a(null)
            }

            11 -> {
                (payload as T).dispose()
            }

            12 -> {
                (payload as j0).e(null)
            }

            14 -> {
                (payload as q).t()
            }

            19 -> {
                (payload as E).a(cause)
            }

            20 -> {
                // A null cause leaves the continuation untouched; only a failure resumes it.
                if (cause != null) (payload as io.ktor.utils.io.jvm.javaio.c).b.resumeWith(Result.failure(cause))
            }

            else -> {
                (payload as kotlinx.coroutines.sync.h).c()
            }
        }
    }

    fun writeHeaders(headers: o) {
        when (kind) {
            1 -> {
                val config = payload as CleverTapConfig
                // Both credential values are cast to String, so a null account id or passcode
                // throws before the header is added.
                headers.a("X-CleverTap-Account-Id", config.credentials.accountId as String)
                headers.a("X-CleverTap-Passcode", config.credentials.passcode as String)
            }

            else -> {
                val source = payload as u
                val headersMap = io.ktor.http.cio.c(source.a)
                headersMap.b(io.ktor.client.engine.android.d(headers, 2))
                source.a.d()
            }
        }
    }

    fun writeTlsRecord(builder: j) {
        when (kind) {
            16 -> {
                android.support.v4.media.d.x(payload)
                // Kind 16 builds the body in a separate builder; if that throws, bodyBuilder.j()
                // is called before the exception is rethrown.
                val bodyBuilder = w.a(0)
                val body = try {
                    bodyBuilder.z()
                } catch (e: Throwable) {
                    bodyBuilder.j()
                    throw e
                }
                // 24-bit length prefix followed by the body
                val length = body.j().toInt()
                // The 24-bit prefix is written as the high byte followed by the low 16 bits; for
                // example, a length of 70000 (0x011170) becomes byte 0x01 and then short 0x1170.
                builder.F((length ushr 16 and 0xff).toByte())
                A.D(builder, (length and 0xffff).toShort())
                builder.s(body)
            }

            17 -> {
                // Client hello: version, random, session id, cipher suites, compression and extensions
                val version = d0.TLS12
                val handshake = payload as J
                val config = handshake.a_2
                val cipherSuites = config.d_2 as List<io.ktor.network.tls.c>
                // Kotlin zero-fills the array, so the session id is 32 zero bytes after its length
                // byte.
                val sessionId = ByteArray(32)
                val serverName = config.e_2 as String?
                A.D(builder, version.code.toShort())
                com.bumptech.glide.d.Z(builder, handshake.d_2)
                builder.F(32.toByte())
                com.bumptech.glide.d.X(builder, sessionId, 0, 32)
                // Each suite code takes two bytes, so three suites give a list length of 6.
                A.D(builder, (cipherSuites.size * 2).toShort())
                for (suite in cipherSuites) {
                    A.D(builder, suite.a)
                }
                // One compression method follows, with code 0, which is "no compression" in the
                // TLS standard.
                builder.F(1.toByte())
                builder.F(0.toByte())

                val extensions = ArrayList<io.ktor.utils.io.core.l>()

                val algorithms = k.a as List<io.ktor.network.tls.extensions.c>
                val signatureBuilder = w.a(0)
                val signatureExtension = try {
                    A.D(signatureBuilder, n.SIGNATURE_ALGORITHMS.code)
                    // Each algorithm is a hash byte plus a signature byte. Five algorithms give a
                    // list of 10 bytes and an extension data length of 12, the extra 2 covering
                    // the list length field.
                    val size = algorithms.size * 2
                    A.D(signatureBuilder, (size + 2).toShort())
                    A.D(signatureBuilder, size.toShort())
                    for (algorithm in algorithms) {
                        signatureBuilder.F(algorithm.a.code)
                        signatureBuilder.F(algorithm.b.code)
                    }
                    signatureBuilder.z()
                } catch (e: Throwable) {
                    signatureBuilder.j()
                    throw e
                }
                extensions.add(signatureExtension)

                val curves = f.a as List<io.ktor.network.tls.extensions.e>
                val curvesBuilder = w.a(0)
                val curvesExtension = try {
                    // At most 16382 curves gives 32764 bytes, plus 2 makes 32766, which still fits
                    // a positive 16-bit short.
                    if (curves.size > 16382) {
                        throw IllegalArgumentException("Too many named curves provided: at most 16382 could be provided")
                    }
                    A.D(curvesBuilder, n.ELLIPTIC_CURVES.code)
                    val size = curves.size * 2
                    A.D(curvesBuilder, (size + 2).toShort())
                    A.D(curvesBuilder, size.toShort())
                    for (curve in curves) {
                        A.D(curvesBuilder, curve.code)
                    }
                    curvesBuilder.z()
                } catch (e: Throwable) {
                    curvesBuilder.j()
                    throw e
                }
                extensions.add(curvesExtension)

                val pointFormats = h.a as List<io.ktor.network.tls.extensions.g>
                val formatsBuilder = w.a(0)
                val formatsExtension = try {
                    A.D(formatsBuilder, n.EC_POINT_FORMAT.code)
                    val size = pointFormats.size
                    // Point formats use a one-byte count, so the extension data is size + 1 bytes.
                    A.D(formatsBuilder, (size + 1).toShort())
                    formatsBuilder.F(size.toByte())
                    for (format in pointFormats) {
                        formatsBuilder.F(format.code)
                    }
                    formatsBuilder.z()
                } catch (e: Throwable) {
                    formatsBuilder.j()
                    throw e
                }
                extensions.add(formatsExtension)

                if (serverName != null) {
                    val nameBuilder = w.a(0)
                    val nameExtension = try {
                        // The name extension data is the length + 5 (list length 2, name type 1,
                        // name length 2), and the list length is the length + 3. Rejecting 32762
                        // and above keeps length + 5 below 32767.
                        if (serverName.length >= 32762) {
                            throw IllegalArgumentException("Server name length limit exceeded: at most 32762 characters allowed")
                        }
                        A.D(nameBuilder, n.SERVER_NAME.code)
                        A.D(nameBuilder, (serverName.length + 5).toShort())
                        A.D(nameBuilder, (serverName.length + 3).toShort())
                        // Name type 0 is host_name in the TLS server name extension.
                        nameBuilder.F(0.toByte())
                        A.D(nameBuilder, serverName.length.toShort())
                        ch.qos.logback.core.net.ssl.d.h0(nameBuilder, serverName)
                        nameBuilder.z()
                    } catch (e: Throwable) {
                        nameBuilder.j()
                        throw e
                    }
                    extensions.add(nameExtension)
                }

                // The extensions block length is the sum of extension.j() over the list, and it
                // must be written before any extension bytes.
                var totalLength = 0
                for (extension in extensions) {
                    totalLength += extension.j().toInt()
                }
                A.D(builder, totalLength.toShort())
                for (extension in extensions) {
                    builder.s(extension)
                }
            }

            else -> {
                com.bumptech.glide.d.Z(
                    builder,
                    (payload as io.ktor.network.tls.cipher.a).c_2.iv
                )
            }
        }
    }
}
