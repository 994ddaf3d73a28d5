/*
 * Bundles several unrelated roles in one class, with a_2 choosing the role and the untyped fields
 * c, d and e_2 holding whatever that role's constructor stored, so every method's casts assume the
 * matching constructor ran. Modes 2 and 8 edit one disk cache entry: e() or f() hand out the
 * target file or sink and mark slots as written, and a() or b() then finish the edit with false or
 * true. Mode 1 answers get() by building a Glide registry, with a guard against re-entry. Mode 6
 * starts a BIN info hash request through a ThreeDsViewModel and subscribes the activity to its
 * states.
 */
package com.android.volley

import android.app.Activity
import android.opengl.Matrix
import android.os.Trace

import com.google.crypto.tink.proto.W0
import com.google.crypto.tink.x
import com.payu.paymentparamhelper.PaymentParams

import io.ktor.http.y

import java.io.File
import java.io.FileNotFoundException
import java.util.ArrayList
import java.util.Timer
import java.util.concurrent.ArrayBlockingQueue

import kotlin.math.sqrt

import okio.A

import org.jsoup.parser.D
import org.jsoup.parser.E

class o : com.bumptech.glide.util.g, com.bumptech.glide.manager.q {

    // Selects which of the behaviours below this instance takes part in.
    @JvmField var a_2: Int = 0
    /**
     * Filled by each constructor with a different kind of object, such as a parser, cache entry,
     * Glide instance, listener, view model or float array.
     */
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField var e_2: Any? = null
    /**
     * Mode 8 sets it once the edit is finished, so a later a(), b() or f() fails its check; get()
     * holds it true only while the registry is being built.
     */
    @JvmField var b_2: Boolean = false

    constructor(parser: org.jsoup.parser.b) {
        a_2 = 9
        b_2 = false
        c = parser
        e_2 = E.c
        d = D()
    }

    /**
     * Status 7 gets a queue bounded at 1024 items; every other status gets two 16-float arrays,
     * the size of a 4x4 matrix.
     */
    constructor(status: Int) {
        a_2 = status
        if (status != 7) {
            c = FloatArray(16)
            d = FloatArray(16)
            e_2 = androidx.activity.result.k(5)
            return
        }
        c = ArrayBlockingQueue<Any>(1024)
    }

    constructor(name: String, value: Cache.Entry) {
        a_2 = 0
        b_2 = false
        c = name
        d = value
        e_2 = null
    }

    constructor(parent: VolleyError) {
        a_2 = 0
        b_2 = false
        c = null
        d = null
        e_2 = parent
    }

    constructor(glide: com.bumptech.glide.Glide, list: ArrayList<*>, extra: io.ktor.network.sockets.A) {
        a_2 = 1
        c = glide
        d = list
        e_2 = extra
    }

    /**
     * e_2 is built from this before d and c are assigned.
     */
    constructor(supplier: com.google.android.gms.common.l, listener: com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener) {
        a_2 = 3
        e_2 = com.bumptech.glide.manager.s(this)
        d = supplier
        c = listener
    }

    constructor(
        cache: com.bumptech.glide.disklrucache.e,
        entry: com.bumptech.glide.disklrucache.c,
        unused: Int
    ) : this(cache, entry) {
        a_2 = 2
    }

    constructor(cache: com.bumptech.glide.disklrucache.e, entry: com.bumptech.glide.disklrucache.c) {
        a_2 = 2
        e_2 = cache
        c = entry
        // Gets one written-flag per value, cache.g of them, unless entry.e is set; e() only
        // indexes the array when entry.e is false, so the null is never read.
        d = if (entry.e) null else BooleanArray(cache.g)
    }

    constructor(cache: okhttp3.internal.cache.i, entry: okhttp3.internal.cache.f) {
        a_2 = 8
        e_2 = cache
        c = entry
        // With two slots, f() can only be called with index 0 or 1 while entry.e is false.
        d = if (entry.e) null else BooleanArray(2)
    }

    fun a() {
        when (a_2) {
            2 -> {
                // Unlike b(), this branch leaves b_2 unchanged.
                com.bumptech.glide.disklrucache.e.c(e_2 as com.bumptech.glide.disklrucache.e, this, false)
            }
            else -> {
                val diskCache = e_2 as okhttp3.internal.cache.i
                synchronized(diskCache) {
                    // Throws IllegalStateException when a() or b() has already finished this
                    // editor.
                    check(!b_2)
                    // The cache is told only when y.f accepts the entry's g and this editor;
                    // either way the editor is then marked finished.
                    if (y.f((c as okhttp3.internal.cache.f).g, this)) {
                        diskCache.d(this, false)
                    }
                    b_2 = true
                }
            }
        }
    }

    fun b() {
        when (a_2) {
            2 -> {
                // Mode 2 hands the editor back with true and, unlike a(), marks it finished.
                com.bumptech.glide.disklrucache.e.c(e_2 as com.bumptech.glide.disklrucache.e, this, true)
                b_2 = true
            }
            else -> {
                val diskCache = e_2 as okhttp3.internal.cache.i
                synchronized(diskCache) {
                    check(!b_2)
                    if (y.f((c as okhttp3.internal.cache.f).g, this)) {
                        diskCache.d(this, true)
                    }
                    b_2 = true
                }
            }
        }
    }

    /**
     * Takes no lock and does not check b_2. When l_2 is set, it finishes the edit with false at
     * once; otherwise it only sets the entry's f flag.
     */
    fun d() {
        if (y.f((c as okhttp3.internal.cache.f).g, this)) {
            val diskCache = e_2 as okhttp3.internal.cache.i
            if (diskCache.l_2) {
                diskCache.d(this, false)
            } else {
                (c as okhttp3.internal.cache.f).f = true
            }
        }
    }

    fun e(): File {
        val cache = e_2 as com.bumptech.glide.disklrucache.e
        synchronized(cache) {
            val entry = c as com.bumptech.glide.disklrucache.c
            // Identity comparison: once the entry points at another editor, this one may no longer
            // write.
            if (entry.f !== this) {
                throw IllegalStateException()
            }
            if (!entry.e) {
                (d as BooleanArray)[0] = true
            }
            val file = entry.d[0]
            // Creates cache.a and any missing parents before the path is returned.
            cache.a.mkdirs()
            return file
        }
    }

    fun f(index: Int): A {
        val diskCache = e_2 as okhttp3.internal.cache.i
        synchronized(diskCache) {
            check(!b_2)
            if (y.f((c as okhttp3.internal.cache.f).g, this)) {
                val entry = c as okhttp3.internal.cache.f
                if (!entry.e) {
                    (d as BooleanArray)[index] = true
                }
                val file = entry.d[index] as File
                // When the file cannot be opened, or the editor is no longer the entry's g,
                // okio.f() is returned instead of an exception.
                val sink = try {
                    (diskCache.a as okhttp3.internal.io.a).d(file)
                } catch (e: FileNotFoundException) {
                    return okio.f()
                }
                // The sink is wrapped together with a callback built from the cache and this
                // editor.
                return okhttp3.internal.cache.j(
                    sink,
                    androidx.privacysandbox.ads.adservices.java.internal.b(11, diskCache, this)
                )
            }
            return okio.f()
        }
    }

    companion object {
        // Builds a rotation about the Y axis from elements 8 and 10 of the source matrix.
        @JvmStatic
        fun c(inR: FloatArray, gravity: FloatArray) {
            // Starting from identity keeps the entries this method does not overwrite at identity
            // values.
            Matrix.setIdentityM(inR, 0)
            val abs1 = gravity[10]
            val abs2 = gravity[8]
            // For gravity[10]=3 and gravity[8]=4 the length is 5, giving 0.6, 0.8, -0.8 and 0.6.
            // When both are zero, all four entries become NaN.
            val sqrt = sqrt(abs1 * abs1 + abs2 * abs2)
            inR[0] = abs1 / sqrt
            inR[2] = abs2 / sqrt
            inR[8] = -abs2 / sqrt
            inR[10] = abs1 / sqrt
        }
    }

    override fun get(): Any? {
        // Re-entry happens when registry building calls back into this supplier while b_2 is still
        // true.
        check(!b_2) {
            "Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!"
        }
        Trace.beginSection("Glide registry")
        b_2 = true
        try {
            return net.minidev.asm.f.d(c as com.bumptech.glide.Glide, d as List<*>)
        } finally {
            // Cleared in finally, so a failed build can be retried and the trace section is always
            // closed.
            b_2 = false
            Trace.endSection()
        }
    }

    /**
     * Mode 6 stores the activity in d and the view model in c, which the observers registered at
     * the end read again.
     */
    constructor(activity: androidx.appcompat.app.AppCompatActivity) {
        this.a_2 = 6
        // Clearing the store first makes ViewModelProvider create a new ThreeDsViewModel instead
        // of returning a stored one.
        activity.viewModelStore.clear()
        this.d = activity
        val session = kotlin.reflect.l.a_2
        // Only a session that already exists gets the activity.
        if (session != null) {
            session.e = activity
        }
        val viewModel = androidx.lifecycle.ViewModelProvider(activity)
            .get(com.payu.threedsui.viewmodel.ThreeDsViewModel::class.java) as com.payu.threedsui.viewmodel.ThreeDsViewModel
        this.c = viewModel
        viewModel.flowType = com.payu.threedsbase.enums.ApiType.BinInfo
        viewModel.loadingState.setValue(true)

        // The card number is preferred, then the network token, then the card token.
        val cardBin = if (!(kotlin.reflect.l.a_2.c as PaymentParams).getCardNumber().isNullOrEmpty()) {
            (kotlin.reflect.l.a_2.c as PaymentParams).getCardNumber()
        } else if (!(kotlin.reflect.l.a_2.c as PaymentParams).getNetworkToken().isNullOrEmpty()) {
            (kotlin.reflect.l.a_2.c as PaymentParams).getNetworkToken()
        } else if (!(kotlin.reflect.l.a_2.c as PaymentParams).getCardToken().isNullOrEmpty()) {
            (kotlin.reflect.l.a_2.c as PaymentParams).getCardToken()
        } else {
            ""
        }
        (kotlin.reflect.l.a_2.c as PaymentParams).getSiParams()
        // For example, with an empty card number and a non-empty network token, cardBin is that
        // token.
        val switchCallback = x(kotlin.reflect.l.a_2)
        val hashRequestedParamObject = PaymentParams()
        hashRequestedParamObject.setCardBin(cardBin)
        hashRequestedParamObject.setKey(com.payu.socketverification.util.a.d_2)

        // Both stay null when validation passes, which selects the hash request branch.
        var errorCode: Int? = null
        var errorMessage: String? = null
        // The card check comes first, so an empty bin yields 101 even when the key is empty too.
        if (!hashRequestedParamObject.getCardBin().isNullOrEmpty()) {
            if (hashRequestedParamObject.getKey().isNullOrEmpty()) {
                com.wibmo.threeds2.sdk.util.location.b.c(
                    (switchCallback.b as com.google.firebase.messaging.s).e as Activity,
                    "Bin Info API",
                    "Bin Info Validation Merchant key cannot be null or empty"
                )
                errorCode = 102
                errorMessage = "Merchant key cannot be null or empty"
            }
        } else {
            com.wibmo.threeds2.sdk.util.location.b.c(
                (switchCallback.b as com.google.firebase.messaging.s).e as Activity,
                "Bin Info API",
                "Bin Info Validation Card details cannot be null or empty"
            )
            errorCode = 101
            errorMessage = "Card details cannot be null or empty"
        }

        if (errorCode != null && errorMessage != null) {
            // On failure no hash request or timeout timer is started.
            viewModel.handleFailure(errorCode, errorMessage)
        } else {
            val callback = com.google.android.gms.measurement.internal.m(
                viewModel, switchCallback, hashRequestedParamObject, 19
            )
            val key = hashRequestedParamObject.getKey()
            val hashType = com.payu.paymentparamhelper.HashType.BinInfoHash
            // The hash request parameters carry only the merchant key, not the card bin.
            val hashParams = PaymentParams()
            hashParams.setKey(key)
            val reqParams = W0.m(hashType, hashParams)
            val responseFlag = kotlin.jvm.internal.Ref.BooleanRef()
            val timerFlag = kotlin.jvm.internal.Ref.BooleanRef()
            // Scheduled for 10000 ms, i.e. 10 seconds, before generateHash is called. The timer
            // task and the hash callback share the same two BooleanRef objects.
            Timer().schedule(com.payu.threeDS2.utils.ThreeDsTimeoutTask(responseFlag, timerFlag, viewModel), 10000L)
            viewModel.generateHash(
                reqParams,
                com.google.android.gms.measurement.internal.m(responseFlag, callback, timerFlag, 22)
            )
        }

        (c as com.payu.threedsui.viewmodel.ThreeDsViewModel?)?.errorData?.observe(d as androidx.appcompat.app.AppCompatActivity, com.payu.threedsui.f(this, 0))
        (c as com.payu.threedsui.viewmodel.ThreeDsViewModel?)?.pArqData?.observe(d as androidx.appcompat.app.AppCompatActivity, com.payu.threedsui.f(this, 1))
        (c as com.payu.threedsui.viewmodel.ThreeDsViewModel?)?.threeDsFlowState?.observe(d as androidx.appcompat.app.AppCompatActivity, com.payu.threedsui.f(this, 2))
        (c as com.payu.threedsui.viewmodel.ThreeDsViewModel?)?.deviceDataState?.observe(d as androidx.appcompat.app.AppCompatActivity, com.payu.threedsui.f(this, 3))
        (c as com.payu.threedsui.viewmodel.ThreeDsViewModel?)?.loadingState?.observe(d as androidx.appcompat.app.AppCompatActivity, com.payu.threedsui.f(this, 4))
        (c as com.payu.threedsui.viewmodel.ThreeDsViewModel?)?.challengeData?.observe(d as androidx.appcompat.app.AppCompatActivity, com.payu.threedsui.f(this, 5))
        (c as com.payu.threedsui.viewmodel.ThreeDsViewModel?)?.fallbackState?.observe(d as androidx.appcompat.app.AppCompatActivity, com.payu.threedsui.f(this, 6))
        (c as com.payu.threedsui.viewmodel.ThreeDsViewModel?)?.completionState?.observe(d as androidx.appcompat.app.AppCompatActivity, com.payu.threedsui.f(this, 7))
        (c as com.payu.threedsui.viewmodel.ThreeDsViewModel?)?.bypassState?.observe(d as androidx.appcompat.app.AppCompatActivity, com.payu.threedsui.f(this, 8))
    }
}
