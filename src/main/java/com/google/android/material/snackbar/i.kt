/*
 * Bundles many unrelated behaviours in one class: the integer kind set by the constructor decides
 * which one an instance serves, and payload holds the object that behaviour works on. The
 * behaviours include writing protobuf fields over a wrapped output and reading notification
 * parameters from a copied Bundle. They also cover growing a keyset with randomly numbered keys,
 * sending an OkHttp request for a 3DS flow, handling Rx and Task callbacks for challenge screens,
 * timers and token fetches, and turning OTP polling responses into payment callbacks. Most methods
 * cast payload to the type their behaviour expects, so calling a method that belongs to another
 * kind fails at that cast. The polling code also shares static state held elsewhere: a timer and a
 * payment callback that are cleared once a final result is reported.
 */
package com.google.android.material.snackbar

import android.app.Activity
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import androidx.appcompat.widget.k1

import com.google.android.gms.measurement.internal.E3
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.crypto.tink.proto.B1
import com.google.crypto.tink.proto.D1
import com.google.crypto.tink.proto.E1
import com.google.crypto.tink.proto.V1
import com.google.crypto.tink.proto.u1
import com.google.crypto.tink.proto.x1
import com.google.crypto.tink.shaded.protobuf.J
import com.google.crypto.tink.shaded.protobuf.n0
import com.google.firebase.messaging.s
import com.google.gson.JsonIOException
import com.payu.base.listeners.OnFetchImageListener
import com.payu.base.models.ImageDetails
import com.payu.otpassist.network.PayUAsyncTaskResponse
import com.payu.ui.model.utils.ImageViewUtils

import io.ktor.http.v
import io.ktor.http.y

import java.io.BufferedWriter
import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.security.GeneralSecurityException
import java.security.SecureRandom
import java.util.Arrays
import java.util.Collections
import java.util.Date
import java.util.EnumMap
import java.util.HashMap
import java.util.MissingFormatArgumentException
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Headers

/**
 * Multi-purpose holder: [kind] selects which behaviour an instance provides and [payload]
 * carries the state that behaviour works on.
 */
class i : Continuation<Any?, Any?>, com.google.gson.internal.ObjectConstructor<Any?>, PayUAsyncTaskResponse, OnFetchImageListener,
    k1, rx.f<Any?>, rx.c<Any?>, io.reactivex.functions.n<Any?, Any?> {

    /** Selects which behaviour of this class an instance provides. */
    @JvmField
    val kind: Int

    /** State used by the behaviour selected by [kind]. */
    @JvmField
    var payload: Any? = null

    /**
     * General constructor: stores the payload as given, so the caller must pass an object whose
     * type matches what the methods of that kind cast it to.
     */
    constructor(payload: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
    }

    /** Kind 16's request holder, under the name the 3DS callers read it by. */
    @JvmField
    var b_2: Any? = null

    /**
     * Kind 16 keeps the interactor in both payload and b_2; executeRequest later overwrites
     * payload with the enqueued OkHttp call, so b_2 is the field that still holds the interactor
     * afterwards.
     */
    constructor(interactor: s) {
        this.kind = 16
        this.payload = interactor
        this.b_2 = interactor
    }

    /**
     * Kinds 26 and 27 start with a fresh object in payload (a ReentrantLock for 27); kind 17 and
     * every other kind start with payload null.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            17 -> return
            26 -> {
                this.payload = io.ktor.client.features.observer.c(2, null)
                return
            }
            27 -> {
                this.payload = ReentrantLock()
                return
            }
        }
        this.payload = null
    }

    /**
     * Kind 9, used by the notification parameter readers. The bundle is copied, so later changes
     * to the caller's bundle do not show up in getParam; a null bundle is rejected with
     * NullPointerException("data").
     */
    constructor(params: Bundle?) {
        kind = 9
        if (params == null) {
            throw NullPointerException("data")
        }
        this.payload = Bundle(params)
    }

    /**
     * Kind 3. Pointing output.a back at this wrapper matters: writeGroupField and
     * writeMessageField hand output.a to the schema, so nested messages are written through this
     * same object and its field writers.
     */
    constructor(output: com.google.crypto.tink.shaded.protobuf.o) {
        kind = 3
        J.a(output, "output")
        this.payload = output
        output.a = this
    }

    /**
     * Kind 5 keeps its own copy of the first length bytes. A negative length fails when the array
     * is allocated, and a length larger than the source array makes System.arraycopy throw
     * IndexOutOfBoundsException.
     */
    constructor(array: ByteArray, length: Int) {
        kind = 5
        this.payload = ByteArray(length)
        System.arraycopy(array, 0, this.payload, 0, length)
    }

    /**
     * Kind 0 only configures the behaviour and leaves payload null. The clamps leave the values
     * unchanged: max(0, 0.1) = 0.1 and min(0.1, 1) = 0.1, likewise 0.6, so the start and end alpha
     * swipe distances become 0.1 and 0.6 and the swipe direction is set to 0.
     */
    constructor(swipeBehavior: SwipeDismissBehavior<*>) {
        kind = 0
        // both distances are clamped to [0, 1]
        swipeBehavior.setStartAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.1f), 1.0f))
        swipeBehavior.setEndAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.6f), 1.0f))
        swipeBehavior.setSwipeDirection(0)
    }

    // Protobuf field writers on top of the wrapped output stream (kind 3)
    fun writeInt32Field(fieldNumber: Int, value: Int) {
        // Every field writer below casts payload, so they work only on a kind 3 instance.
        // Varint-style fields (int32, enum, uint32, sint32, bool) write a tag with wire type 0
        // first and then the value; int32 and enum pass the value to z0, while uint32 and sint32
        // pass it to C0.
        val output = payload as com.google.crypto.tink.shaded.protobuf.o
        output.B0(fieldNumber, 0) // 0 = WIRETYPE_VARINT
        output.z0(value)
    }

    /**
     * Fixed32 and sfixed32 both go to v0, which receives the field number and the value together,
     * so no separate tag call is made here.
     */
    fun writeFixed32Field(fieldNumber: Int, value: Int) {
        (payload as com.google.crypto.tink.shaded.protobuf.o).v0(fieldNumber, value)
    }

    /**
     * Fixed64 and sfixed64 share x0; the double writer also ends here after converting to raw
     * bits.
     */
    fun writeFixed64Field(fieldNumber: Int, value: Long) {
        (payload as com.google.crypto.tink.shaded.protobuf.o).x0(fieldNumber, value)
    }

    /**
     * floatToRawIntBits keeps the exact bit pattern, including any NaN payload, and the 32 bits
     * are then written like a fixed32 field through v0; for example, 1.0f goes out as 0x3F800000.
     */
    fun writeFloatField(fieldNumber: Int, value: Float) {
        val output = payload as com.google.crypto.tink.shaded.protobuf.o
        output.v0(fieldNumber, java.lang.Float.floatToRawIntBits(value))
    }

    /**
     * A group has no length prefix: the start tag (wire type 3) and the end tag (wire type 4) with
     * the same field number bracket the body, which the schema writes through output.a, this
     * wrapper.
     */
    fun writeGroupField(fieldNumber: Int, schema: n0<Any?>, value: Any?) {
        val output = payload as com.google.crypto.tink.shaded.protobuf.o
        val message = value as com.google.crypto.tink.shaded.protobuf.b
        output.B0(fieldNumber, 3) // WIRETYPE_START_GROUP = 3
        schema.g(message, output.a)
        output.B0(fieldNumber, 4) // WIRETYPE_END_GROUP
    }

    fun writeEnumField(fieldNumber: Int, value: Int) {
        val output = payload as com.google.crypto.tink.shaded.protobuf.o
        output.B0(fieldNumber, 0)
        output.z0(value)
    }

    /**
     * The int64, uint64 and sint64 writers all end in D0 with the field number; only sint64
     * changes the value first.
     */
    fun writeInt64Field(fieldNumber: Int, value: Long) {
        (payload as com.google.crypto.tink.shaded.protobuf.o).D0(fieldNumber, value)
    }

    /**
     * The length prefix comes from message.b(schema) and is written before the body, so it must
     * equal the number of bytes schema.g then writes, or every field after this one is framed
     * wrongly.
     */
    fun writeMessageField(fieldNumber: Int, schema: n0<Any?>, value: Any?) {
        val output = payload as com.google.crypto.tink.shaded.protobuf.o
        val message = value as com.google.crypto.tink.shaded.protobuf.b
        output.B0(fieldNumber, 2) // WIRETYPE_LENGTH_DELIMITED = 2
        output.C0(message.b(schema))
        schema.g(message, output.a)
    }

    fun writeSFixed32Field(fieldNumber: Int, value: Int) {
        (payload as com.google.crypto.tink.shaded.protobuf.o).v0(fieldNumber, value)
    }

    fun writeSFixed64Field(fieldNumber: Int, value: Long) {
        (payload as com.google.crypto.tink.shaded.protobuf.o).x0(fieldNumber, value)
    }

    /**
     * Zig-zag maps signed values to small unsigned ones. (value shr 31) is 0 for non-negative and
     * -1 for negative values, so -1 becomes (-1) xor (-2) = 1, 1 becomes 0 xor 2 = 2, and -2
     * becomes 3.
     */
    fun writeSInt32Field(fieldNumber: Int, value: Int) {
        val output = payload as com.google.crypto.tink.shaded.protobuf.o
        output.B0(fieldNumber, 0)
        // zig-zag encoding
        output.C0((value shr 31) xor (value shl 1))
    }

    /**
     * The same zig-zag over 64 bits: -2 gives (-1) xor (-4) = 3 and 2 gives 4, and the result is
     * written through D0.
     */
    fun writeSInt64Field(fieldNumber: Int, value: Long) {
        (payload as com.google.crypto.tink.shaded.protobuf.o).D0(fieldNumber, (value shr 63) xor (value shl 1))
    }

    fun writeUInt32Field(fieldNumber: Int, value: Int) {
        val output = payload as com.google.crypto.tink.shaded.protobuf.o
        output.B0(fieldNumber, 0)
        output.C0(value)
    }

    fun writeUInt64Field(fieldNumber: Int, value: Long) {
        (payload as com.google.crypto.tink.shaded.protobuf.o).D0(fieldNumber, value)
    }

    /**
     * A boolean is one raw byte after the tag: 1 for true and 0 for false.
     */
    fun writeBoolField(fieldNumber: Int, value: Boolean) {
        val output = payload as com.google.crypto.tink.shaded.protobuf.o
        output.B0(fieldNumber, 0)
        output.s0((if (value) 1 else 0).toByte())
    }

    /**
     * Wire type 2 marks a length-delimited field; the byte string goes to u0 after the tag.
     */
    fun writeBytesField(fieldNumber: Int, value: com.google.crypto.tink.shaded.protobuf.m) {
        val output = payload as com.google.crypto.tink.shaded.protobuf.o
        output.B0(fieldNumber, 2)
        output.u0(value)
    }

    /**
     * doubleToRawLongBits keeps the exact 64-bit pattern, which is then written like a fixed64
     * field through x0.
     */
    fun writeDoubleField(fieldNumber: Int, value: Double) {
        val output = payload as com.google.crypto.tink.shaded.protobuf.o
        output.x0(fieldNumber, java.lang.Double.doubleToRawLongBits(value))
    }

    /** Builds and enqueues the HTTP call described by [request]; failures before sending go to [callback]. */
    fun executeRequest(method: v, request: s, callback: com.google.crypto.tink.g) {
        // This start time is used for the elapsed milliseconds reported with every failure, and it
        // is also passed to the response callback.
        val currentTimeMillis = System.currentTimeMillis()
        val post = v.c
        // Only POST needs a body; a null or empty body ends the call at once with code 1, and
        // nothing is sent.
        if (y.f(method, post)) {
            val body = request.c as String?
            if (body == null || body.length == 0) {
                callback.h("Request body missing", 1, System.currentTimeMillis() - currentTimeMillis)
                return
            }
        }
        // The endpoint URL is request.b; without it the whole block is skipped and "API endpoint
        // path missing" is reported below.
        val url = request.b as String?
        if (url != null && url.length != 0) {
            // A new OkHttpClient is built for each call, with connect, read and write timeouts of
            // 10 seconds each.
            val clientBuilder = OkHttpClient.Builder()
            val unit = TimeUnit.SECONDS
            clientBuilder.connectTimeout(10L, unit)
            clientBuilder.readTimeout(10L, unit)
            clientBuilder.writeTimeout(10L, unit)
            val client = clientBuilder.build()
            // The form media type is attached only to POST bodies; the accept header asks for JSON
            // in both branches.
            val mediaType = "application/x-www-form-urlencoded".toMediaType()
            val requestBuilder = Request.Builder()
            requestBuilder.addHeader("accept", "application/json")
            if (y.f(method, post)) {
                requestBuilder.method("POST", (request.c as String).toRequestBody(mediaType))
                requestBuilder.url(request.b as String)
            } else {
                // Non-POST requests put request.e into the URL as key=value pairs joined with '&',
                // in HashMap iteration order, with each value rendered through string
                // concatenation.
                val query = request.e as HashMap<*, *>?
                var queryString = ""
                if (query != null) {
                    for (entry in query.entries) {
                        queryString = queryString + (entry.key as String?) + "=" + entry.value + "&"
                    }
                }
                val urlBuilder = StringBuilder().append(request.b as String?).append('?')
                // drops the trailing '&'
                val end = queryString.length - 1
                // For the query {a=1, b=2} the built string is "a=1&b=2&" and end is 7, one short
                // of its length. With no query, end is clamped to 0 instead of -1.
                requestBuilder.url(urlBuilder.append(kotlin.text.m.w0(if (end < 0) 0 else end, queryString)).toString())
            }
            // Extra headers from request.d_2 are added after the accept header; both keys and
            // values must be strings, or the casts fail.
            val headers = request.d_2 as HashMap<*, *>?
            if (headers != null) {
                for (entry in headers.entries) {
                    requestBuilder.addHeader(entry.key as String, entry.value as String)
                }
            }
            val builtRequest = requestBuilder.build()
            val call = client.newCall(builtRequest)
            // Storing the call in payload keeps it reachable from this instance after the method
            // returns; ResponseCallback receives the caller's callback, the start time and this
            // instance.
            payload = call
            call.enqueue(com.payu.threeDS2.network.ResponseCallback(callback, currentTimeMillis, this))
            return
        }
        callback.h("API endpoint path missing", 1, System.currentTimeMillis() - currentTimeMillis)
    }

    override fun apply(t: Any?): Any? {
        when (kind) {
            28 -> {
                callWithArgs(t as Array<Any?>)
                throw NullPointerException()
            }
            else -> {
                callWithArgs(t as Array<Any?>)
                throw NullPointerException()
            }
        }
    }

    /** Adds a new key built from [template] to the keyset. */
    @Synchronized
    @Throws(GeneralSecurityException::class)
    fun addKey(template: x1) {
        // createKey, hasKeyId and this method lock the same monitor, so no other thread can add a
        // key between choosing an unused id and inserting the key.
        val key = createKey(template)
        val builder = payload as B1
        builder.c()
        E1.p(builder.b as E1, key)
    }

    /**
     * Runs e() on the object held in payload's e_2 field and reports the outcome to the Rx
     * subscriber. If e() throws, the error is logged and passed to onError; if onError itself
     * throws, onCompleted is sent before that exception propagates.
     */
    override fun c(o1: Any?) {
        val subscriber = o1 as rx.k<*>
        try {
            ((payload as androidx.browser.customtabs.g).e_2 as com.wibmo.threeds2.sdk.impl.d).e()
        } catch (e1: Throwable) {
            try {
                Log.e("wibmo.3dssdk.Txn", "Error: $e1", e1)
                subscriber.onError(e1)
            } catch (e2: Throwable) {
                subscriber.onCompleted()
                throw e2
            }
        }
        // Reached after a normal run, and also after a handled error whose onError returned
        // normally, so in that case the subscriber receives onError followed by onCompleted.
        subscriber.onCompleted()
    }

    fun callWithArgs(array: Array<Any?>): Any? {
        when (kind) {
            28 -> {
                // Kind 28 takes exactly three arguments and every other kind exactly five; a wrong
                // count fails before payload is touched.
                if (array.size != 3) {
                    throw IllegalArgumentException("Array of size 3 expected but got " + array.size)
                }
                android.support.v4.media.d.x(payload)
                val first = array[0]
                val second = array[1]
                val third = array[2]
                throw NullPointerException()
            }
            else -> {
                if (array.size != 5) {
                    throw IllegalArgumentException("Array of size 5 expected but got " + array.size)
                }
                android.support.v4.media.d.x(payload)
                val first = array[0]
                val second = array[1]
                val third = array[2]
                val fourth = array[3]
                val fifth = array[4]
                throw NullPointerException()
            }
        }
    }

    override fun construct(): Any? {
        // Gson needs the declared map type to build an EnumMap: for EnumMap<TimeUnit, String> the
        // first type argument is TimeUnit::class.java, and the map is created for that key class.
        // A raw EnumMap type, or a key argument that is not a plain Class (such as a wildcard or
        // type variable), throws JsonIOException.
        val type = payload as Type?
        if (type !is ParameterizedType) {
            throw JsonIOException("Invalid EnumMap type: " + (payload as Type).toString())
        }
        val first = type.actualTypeArguments[0]
        if (first !is Class<*>) {
            throw JsonIOException("Invalid EnumMap type: " + (payload as Type).toString())
        }
        // The key type is only known at runtime; the cast only satisfies the compiler.
        @Suppress("UNCHECKED_CAST")
        return EnumMap<TimeUnit, Any?>(first as Class<TimeUnit>)
    }

    @Throws(IOException::class)
    fun encode(request: com.google.android.datatransport.cct.internal.q, writer: BufferedWriter) {
        // payload holds four settings that are copied into a fresh json encoder on every call, and
        // the writer is flushed once encoding ends.
        val config = payload as com.google.firebase.encoders.json.d
        val encoder = com.google.firebase.encoders.json.e(writer, config.a, config.b, config.c, config.d)
        encoder.f(request)
        encoder.h()
        encoder.b.flush()
    }

    /** @return A boolean that was client supplied. */
    fun getBoolean(str: String): Boolean {
        // "1" counts as true; any other value goes through parseBoolean, so "true" in any letter
        // case is true, while "yes", "0" or a missing param are false.
        val str2 = getParam(str)
        return when ("1" == str2) {
            true -> true
            false -> java.lang.Boolean.parseBoolean(str2)
        }
    }

    /** Get an int value for a key that was client supplied. */
    fun getInteger(str: String): Int? {
        val value = getParam(str)
        // A missing or empty param gives null without logging; "12" gives 12, while "12a" is
        // logged and also gives null.
        if (TextUtils.isEmpty(value)) {
            return null
        }
        try {
            return Integer.parseInt(value)
        } catch (unused: NumberFormatException) {
            Log.w("NotificationParams",
                "Couldn't parse value of ${stripNotificationPrefix(str)}($value) into an int"
            )
            return null
        }
    }

    /**
     * Gets the param for [str] parsed as a JSON array.
     *
     * @return The array, or null if the param is missing or is malformed JSON.
     */
    fun getJsonArray(str: String): org.json.JSONArray? {
        // The lookup uses getParam, so a "gcm.n." key also matches its "gcm.notification." form;
        // an empty value returns null without parsing.
        val param = getParam(str)
        return when (TextUtils.isEmpty(param)) {
            false -> try {
                org.json.JSONArray(param)
            } catch (unused: org.json.JSONException) {
                Log.w("NotificationParams",
                    "Malformed JSON for key ${stripNotificationPrefix(str)}: $param, falling back to default"
                )
                null
            }
            true -> null
        }
    }

    @Synchronized
    @Throws(GeneralSecurityException::class)
    fun getKeysetHandle(): com.bumptech.glide.c {
        val keyset = (payload as B1).a() as E1
        // The keyset built from the builder in payload is rejected when r() is zero or less, as
        // the "empty keyset" message states.
        if (keyset.r() <= 0) {
            throw GeneralSecurityException("empty keyset")
        }
        return com.bumptech.glide.c(keyset, 29)
    }

    /**
     * Gets the LED settings: a json encoded array with the colour as a string and the on and off
     * times.
     *
     * @return The colour, on time and off time, or null if missing or invalid.
     */
    fun getLightSettings(): IntArray? {
        // A missing or malformed array returns null before any checks. The array must have exactly
        // three entries: a colour string for Color.parseColor, then the on and off times as ints.
        // For example, ["#FF0000", 100, 200] yields [0xFFFF0000 as an int, 100, 200].
        val lightSettings = getJsonArray("gcm.n.light_settings") ?: return null
        val iArr = IntArray(3)
        try {
            if (lightSettings.length() != 3) {
                throw org.json.JSONException("lightSettings don't have all three fields")
            }
            // An unknown colour string makes parseColor throw IllegalArgumentException, which
            // lands in the second catch along with the colour rejected below; both catches log and
            // return null.
            val parseColor = Color.parseColor(lightSettings.getString(0))
            if (parseColor == Color.BLACK) {
                throw IllegalArgumentException("Transparent color is invalid")
            }
            iArr[0] = parseColor
            iArr[1] = lightSettings.getInt(1) // onMS
            iArr[2] = lightSettings.getInt(2) // offMS
            return iArr
        } catch (unused: org.json.JSONException) {
            Log.w("NotificationParams",
                "LightSettings is invalid: $lightSettings. Skipping setting LightSettings"
            )
        } catch (e3: IllegalArgumentException) {
            Log.w("NotificationParams",
                "LightSettings is invalid: $lightSettings. ${e3.message}. Skipping setting LightSettings"
            )
        }
        return null
    }

    /**
     * Get the localization arguments for a notification.
     *
     * @param str The base name of the parameter. The `_loc_args` suffix is added automatically.
     * @return The string array or `null` if the parameter is not set or is not an array.
     */
    fun getLocalizationArgs(str: String): Array<out Any?>? {
        // The args come from the "<str>_loc_args" param; each element is turned into a string with
        // optString, so numbers in the array are passed as text to the format call.
        val jsonArray = getJsonArray(str + "_loc_args")
            ?: return null
        return Array(jsonArray.length()) { index -> jsonArray.optString(index) }
    }

    /**
     * Get the localization key for a notification.
     *
     * @param str The base name of the parameter. The `_loc_key` suffix is added automatically.
     * @return The string or `null` if the parameter is not set.
     */
    fun getLocalizationKey(str: String): String? {
        return getParam(str + "_loc_key")
    }

    /**
     * Get the time the event occurred.
     *
     * @return Time in millis since epoch or `null`.
     */
    fun getEventTime(): Long? {
        // The value must be a decimal long such as "123". An empty or missing param gives null,
        // and unparsable text is logged and also gives null.
        val param = getParam("gcm.n.event_time")
        return when (TextUtils.isEmpty(param)) {
            false -> try {
                param!!.toLong()
            } catch (unused: NumberFormatException) {
                Log.w("NotificationParams",
                    "Couldn't parse value of ${stripNotificationPrefix("gcm.n.event_time")}($param) into a long"
                )
                null
            }
            true -> null
        }
    }

    /**
     * Resolves a string either from the param itself or from the string resource named by its
     * `_loc_key` param, formatted with its `_loc_args` param when present.
     *
     * @return The resolved string, or null if it could not be resolved.
     */
    fun resolveLocalizedString(resources: Resources, packageName: String, fcmLegacyResourceNameString: String): String? {
        // The direct param wins: a non-empty value for the key is returned without looking at
        // resources.
        val fromParam = getParam(fcmLegacyResourceNameString)
        if (!TextUtils.isEmpty(fromParam)) {
            return fromParam
        }
        // Otherwise the "_loc_key" param names a string resource in packageName; with no key at
        // all, the method returns null without logging.
        val fcmLegacyResourceNameKey = getLocalizationKey(fcmLegacyResourceNameString)
        val empty = TextUtils.isEmpty(fcmLegacyResourceNameKey)
        var resolved: String? = null
        if (!empty) {
            // check to see if there is a resource for the given name
            val resId = resources.getIdentifier(fcmLegacyResourceNameKey, "string", packageName)
            // getIdentifier returns 0 when no string resource has that name, so the method logs
            // and returns null.
            if (resId == 0) {
                Log.w("NotificationParams",
                    "${stripNotificationPrefix(fcmLegacyResourceNameString + "_loc_key")} resource not found: $fcmLegacyResourceNameString" + " Default value will be used."
                )
            } else {
                // When "_loc_args" is present, the resource is used as a format string: a resource
                // "%1$s items" with args ["3"] gives "3 items". Too few args throw
                // MissingFormatArgumentException, which is logged, and null is returned.
                val localizationArgs = getLocalizationArgs(fcmLegacyResourceNameString)
                if (localizationArgs == null) {
                    resolved = resources.getString(resId)
                } else {
                    try {
                        resolved = resources.getString(resId, *localizationArgs)
                    } catch (e: MissingFormatArgumentException) {
                        Log.w("NotificationParams",
                            "Missing format argument for " + stripNotificationPrefix(fcmLegacyResourceNameString) + ": " + Arrays.toString(localizationArgs) + " Default value will be used.", e
                        )
                    }
                }
            }
        }
        return resolved
    }

    override fun onCompleted() {}

    override fun onError(throwable: Throwable) {
        when (kind) {
            23 -> {
                // Kind 23 posts the error message for the activity held by the timer object, and
                // skips the post when either one is null.
                val activity = (payload as com.wibmo.threeds2.sdk.impl.b).a
                val message = throwable.message
                if (message != null && activity != null) {
                    com.payu.socketverification.util.a.a_2.post(E3(activity, message, 7))
                }
            }
            else -> {
                // Other kinds log a runtime error event for the challenge screen and pass an error
                // built from the throwable's message to N.g_2.
                val screen = payload as com.wibmo.threeds2.sdk.ui.k
                com.wibmo.threeds2.sdk.impl.c.e(screen, screen.L, "sdk_challenge_runtime_error",
                    "errorMessage: " + throwable.message)
                com.wibmo.threeds2.sdk.ui.k.N.g_2.v(com.google.android.gms.common.internal.o(5, "1", throwable.message))
                if ((payload as com.wibmo.threeds2.sdk.ui.k).J
                    && (payload as com.wibmo.threeds2.sdk.ui.k).I != null
                    && (payload as com.wibmo.threeds2.sdk.ui.k).I.isShowing
                    && !(payload as com.wibmo.threeds2.sdk.ui.k).K) {
                    (payload as com.wibmo.threeds2.sdk.ui.k).I.dismiss()
                } else {
                    val dialog = (payload as com.wibmo.threeds2.sdk.ui.k).H
                    if (dialog != null && dialog.isShowing) {
                        val challengeScreen = payload as com.wibmo.threeds2.sdk.ui.k
                        if (!challengeScreen.K) {
                            challengeScreen.H.dismiss()
                        }
                    }
                }
                Log.e("wibmo.3dssdk.CllBase", "We have error: $throwable", throwable)
            }
        }
    }

    override fun onImageGenerated(imageDetails: ImageDetails?) {
        // The kinds differ only in the type of view holder held in payload and in which of its
        // image views receives the image.
        when (kind) {
            18 -> {
                val view = payload as com.payu.ui.view.customViews.c
                val image = view.p
                ImageViewUtils.setImage(image, imageDetails)
            }
            19 -> {
                ImageViewUtils.setImage((payload as com.payu.ui.view.fragments.g).B, imageDetails)
            }
            else -> {
                ImageViewUtils.setImage((payload as com.payu.ui.view.fragments.handlers.c).f, imageDetails)
            }
        }
    }

    override fun onNext(`object`: Any?) {
        when (kind) {
            23 -> {
                // Kind 23 receives a timer tick whose value is not used; only the wall clock
                // compared with the start time d matters.
                val tick = `object` as Long?
                val time = System.currentTimeMillis()
                val timer = payload as com.wibmo.threeds2.sdk.impl.b
                // Integer division truncates, so 59999 ms after d counts as 59 seconds.
                val elapsedSeconds = (time - timer.d) / 1000L
                // The e flag limits the warning to one post per timer object, even though every
                // later tick still passes the time check.
                if (!timer.e && elapsedSeconds >= timer.c) {
                    timer.e = true
                    val activity = timer.a
                    if (activity != null) {
                        com.payu.socketverification.util.a.a_2.post(E3(activity, "This screen will timeout in 1m", 7))
                    }
                }
                val countdown = payload as com.wibmo.threeds2.sdk.impl.b
                // Once the elapsed seconds reach b, g.b() is called and then f runs. With c = 4
                // and b = 5, a tick 4 s after d posts the warning, and a tick 5 s after d runs f.
                if (elapsedSeconds >= countdown.b) {
                    countdown.g.b()
                    (payload as com.wibmo.threeds2.sdk.impl.b).f.run()
                }
            }
            else -> {
                // Other kinds end by finishing the challenge screen; first they copy the latest
                // response and error messages from N into the screen's A and B fields.
                val cancelled = `object` as Boolean?
                val screen = payload as com.wibmo.threeds2.sdk.ui.k
                val sdk = com.wibmo.threeds2.sdk.ui.k.N
                screen.A = sdk.i
                val errorMessages = sdk.j
                screen.B = errorMessages
                // Error code "402" is handled as a timeout: it is logged with the ACS transaction
                // id, and the challenge object is told through x(). Any other state is treated as
                // a user cancellation.
                if (errorMessages != null && errorMessages.errorCode.equals("402")) {
                    val timedOutScreen = payload as com.wibmo.threeds2.sdk.ui.k
                    com.wibmo.threeds2.sdk.impl.c.e(timedOutScreen, timedOutScreen.L, "sdk_challenge_timeout_error",
                        "errorCode: " + (payload as com.wibmo.threeds2.sdk.ui.k).B.errorCode
                            + ", acsTransID: " + (payload as com.wibmo.threeds2.sdk.ui.k).B.acsTransID)
                    com.wibmo.threeds2.sdk.ui.k.N.g_2.x()
                } else {
                    val cancelledScreen = payload as com.wibmo.threeds2.sdk.ui.k
                    val response = cancelledScreen.A
                    if (response == null) {
                        cancelledScreen.M.sdkTransID
                        (payload as com.wibmo.threeds2.sdk.ui.k).M.acsTransID
                        (payload as com.wibmo.threeds2.sdk.ui.k).M.threeDSServerTransID
                    } else {
                        response.sdkTransID
                        (payload as com.wibmo.threeds2.sdk.ui.k).A.acsTransID
                        (payload as com.wibmo.threeds2.sdk.ui.k).A.threeDSServerTransID
                    }
                    Date().time
                    val challenge = com.wibmo.threeds2.sdk.ui.k.N.g_2
                    // b.d receives the elapsed time since the start held in challenge.b_2 only
                    // while the host activity is neither destroyed nor finishing; handleFailure(5,
                    // ...) on the view model runs in either case.
                    if (!(challenge.c as Activity).isDestroyed && !(challenge.c as Activity).isFinishing) {
                        val activity = challenge.c as Activity
                        val message = y.F("User Cancelled the transaction", "ThreeDS SDK Challenge Response ")
                        val startTime = (challenge.b_2 as kotlin.jvm.internal.r).a
                        com.wibmo.threeds2.sdk.util.location.b.d(activity, "Challenge Flow", message,
                            System.currentTimeMillis() - startTime)
                    }
                    (challenge.d_2 as com.payu.threedsui.viewmodel.ThreeDsViewModel).handleFailure(5, "User Cancelled the transaction")
                }
                (payload as com.wibmo.threeds2.sdk.ui.k).finish()
            }
        }
    }

    override fun onPayUAsyncTaskResponse(
        requestType: String?,
        response: String?,
        responseObject: Headers?,
        httpStatusCode: Int
    ) {
        // The raw response is logged through the shared view model before any status checks.
        val viewModel = com.payu.otpassist.apis.b.c
        if (viewModel != null) {
            viewModel.d("api", y.F(response, "Response: "))
        }

        // Responses with status 0 or 504 are ignored entirely: this method neither cancels the
        // timer nor calls any callback for them.
        if (httpStatusCode != 0 && httpStatusCode != 504) {
            try {
            val responseJson = org.json.JSONObject(response)
            val statusCode = responseJson.getInt("status")
            val message = responseJson.getString("message")
            // Only the first element of the "result" array is used; a missing key or an empty
            // array throws JSONException, which ends up in reportError with the HTTP status code.
            var result: String? = responseJson.getJSONArray("result").get(0).toString()
            if (result == null) {
                result = ""
            }
            // A "status" of 0 in the body is an API-level error, reported with that status and the
            // body's message.
            if (statusCode.toInt() == 0) {
                reportError(statusCode.toString(), message)
            } else {
                // The first result element must itself be JSON text for an object whose "status"
                // is "pending", "success" or anything else, and anything else counts as failure.
                val resultJson = org.json.JSONObject(result)
                val otpViewModel = com.payu.otpassist.apis.b.c
                if (otpViewModel != null) {
                    // false is posted to pollingStarted for every non-zero body status, before the
                    // payment status is checked.
                    otpViewModel.pollingStarted.postValue(java.lang.Boolean.FALSE)
                }
                val paymentStatus = resultJson.getString("status")
                if (y.f(paymentStatus, "pending")) {
                    val pendingViewModel = com.payu.otpassist.apis.b.c
                    // A pending payment only updates pendingStatus, and only when the view model's
                    // n0 flag is set; it neither cancels the timer nor calls a callback.
                    if (pendingViewModel != null && pendingViewModel.n0) {
                        pendingViewModel.pendingStatus.postValue(java.lang.Boolean.TRUE)
                    }
                } else if (y.f(paymentStatus, "success")) {
                    val successViewModel = com.payu.otpassist.apis.b.c
                    if (successViewModel != null) {
                        successViewModel.c(result)
                    }
                    // The payment callback fires only while b_2 still holds a timer. Cancelling
                    // the timer and setting b_2 to null first means later responses no longer
                    // reach onPaymentSuccess or onPaymentFailure. The result string is passed as
                    // both arguments.
                    val timer = com.payu.otpassist.apis.b.b_2
                    if (timer != null) {
                        timer.cancel()
                        com.payu.otpassist.apis.b.b_2 = null
                        val callback = com.payu.checkoutpro.utils.b.b_2
                        if (callback != null) {
                            callback.onPaymentSuccess(result, result)
                        }
                    }
                } else {
                    val failureViewModel = com.payu.otpassist.apis.b.c
                    if (failureViewModel != null) {
                        failureViewModel.c(result)
                    }
                    // Failure follows the same rule as success: any status other than "pending" or
                    // "success" cancels and clears the timer and reports onPaymentFailure once.
                    val timer = com.payu.otpassist.apis.b.b_2
                    if (timer != null) {
                        timer.cancel()
                        com.payu.otpassist.apis.b.b_2 = null
                        val callback = com.payu.checkoutpro.utils.b.b_2
                        if (callback != null) {
                            callback.onPaymentFailure(result, result)
                        }
                    }
                }
            }
            } catch (e: org.json.JSONException) {
                // Parse errors and null values in the body are reported with the HTTP status code
                // instead of a body status; when e.message is null, an empty string is sent.
                reportError(httpStatusCode.toString(), e.message ?: "")
            } catch (e: NullPointerException) {
                reportError(httpStatusCode.toString(), e.message ?: "")
            }
        }
    }

    private fun reportError(code: String, message: String) {
        // Uses the same guard as success and failure: the error reaches the callback only while
        // b_2 holds a timer, and the timer is cancelled and cleared first, so a later error is not
        // delivered again.
        val timer = com.payu.otpassist.apis.b.b_2
        if (timer != null) {
            timer.cancel()
            com.payu.otpassist.apis.b.b_2 = null
            val callback = com.payu.checkoutpro.utils.b.b_2
            if (callback != null) {
                callback.onError(code, message)
            }
        }
    }

    /**
     * Get a notification parameter, falling back to the `gcm.notification.` form of a `gcm.n.` key.
     *
     * @return The param value or `null` if it does not exist.
     */
    fun getParam(str: String): String? {
        val bundle = payload as Bundle
        val key = str
        // For a "gcm.n." key the exact key is tried first and then its "gcm.notification." form;
        // keys with any other prefix are looked up only as given.
        return when (bundle.containsKey(key) || !str.startsWith("gcm.n.")) {
            true -> bundle.getString(key)
            false -> {
                // With "gcm.n.title" missing and "gcm.notification.title" present, the latter's
                // value is returned; with neither present, the original key is looked up and
                // yields null. The startsWith test is always true on this branch, which is reached
                // only for "gcm.n." keys.
                val replace = if (!str.startsWith("gcm.n.")) key else str.replace("gcm.n.", "gcm.notification.")
                bundle.getString(when ((payload as Bundle).containsKey(replace)) {
                    true -> replace
                    false -> key
                })
            }
        }
    }

    /**
     * Get the custom vibrate pattern set by the caller.
     *
     * @return Array of times to vibrate and not vibrate, in milliseconds.
     */
    fun getVibrateTimings(): LongArray? {
        // At least two entries are required, so [500] is rejected, while [0, 200, 100] gives those
        // three longs. Entries that are not numbers become 0 through optLong instead of failing.
        val vibrateTimings = getJsonArray("gcm.n.vibrate_timings") ?: return null
        return try {
            if (vibrateTimings.length() <= 1) {
                throw org.json.JSONException("vibrateTimings have invalid length")
            }
            LongArray(vibrateTimings.length()) { index ->
                vibrateTimings.optLong(index)
            }
        } catch (unused: org.json.JSONException) {
            Log.w("NotificationParams",
                "User defined vibrateTimings is invalid: $vibrateTimings. Skipping setting vibrateTimings."
            )
            null
        } catch (e: NumberFormatException) {
            Log.w("NotificationParams",
                "User defined vibrateTimings is invalid: $vibrateTimings. Skipping setting vibrateTimings."
            )
            null
        }
    }

    @Synchronized
    fun hasKeyId(keyId: Int): Boolean {
        // Scans every key in the keyset builder and compares its t() value with keyId, so the cost
        // grows linearly with the number of keys.
        val iterator = Collections.unmodifiableList(((payload as B1).b as E1).s()).iterator()
        while (iterator.hasNext()) {
            val key = iterator.next() as D1
            if (key.t() == keyId) {
                return true
            }
        }
        return false
    }

    /** Builds an enabled key from [data] with a fresh key id not yet used in the keyset. */
    @Throws(GeneralSecurityException::class)
    fun createKey(data: x1): D1 {
        synchronized(this) {
            // The key material comes from z.e(data). The id is chosen afterwards under the monitor
            // that hasKeyId and addKey also use, and the nested synchronized blocks reenter that
            // monitor without blocking.
            val keyData = com.google.crypto.tink.z.e(data)
            val keyId = synchronized(this) {
                // Random positive ids are drawn until one is not already in the keyset.
                var candidate = randomPositiveInt()
                while (hasKeyId(candidate)) {
                    candidate = randomPositiveInt()
                }
                candidate
            }
            val prefixType = data.s()
            // A template with UNKNOWN_PREFIX gets the TINK output prefix; any other prefix type is
            // kept as is.
            val outputPrefixType = if (prefixType == V1.UNKNOWN_PREFIX) V1.TINK else prefixType
            val builder = D1.x()
            builder.c()
            D1.o(builder.b as D1, keyData)
            builder.c()
            D1.r(builder.b as D1, keyId)
            // Every key built here is marked ENABLED.
            val status = u1.ENABLED
            builder.c()
            D1.q(builder.b as D1, status)
            builder.c()
            D1.p(builder.b as D1, outputPrefixType)
            return builder.a() as D1
        }
    }

    override fun then(task: Task<Any?>): Any? {
        // Kind 6 logs the task's exception message on failure and returns the Uri from payload,
        // rebuilt with no changes.
        when (kind) {
            6 -> {
                val uri = payload as Uri
                val newBuilder = uri.buildUpon()
                if (task.isSuccessful) {
                    android.support.v4.media.d.x(task.result)
                    throw NullPointerException()
                }
                Log.e("GenericIdpActivity", "Unexpected error getting App Check token: " + task.exception!!.message)
                return newBuilder.build()
            }
            else -> {
                // Other kinds handle a reCAPTCHA token task. On failure the exception goes to
                // com.payu.upisdk.util.a.o and the literal "NO_RECAPTCHA" goes to wrapper.j, so
                // the flow goes on with a placeholder token, as the log line says. On success the
                // token string is passed instead.
                val wrapper = payload as androidx.core.content.res.b
                val tokenTask = if (!task.isSuccessful) {
                    val exception = task.exception
                    com.payu.upisdk.util.a.o(exception)
                    Log.e("RecaptchaCallWrapper", "Failed to get Recaptcha token, error - " + exception!!.message + "\n\n Failing open with a fake token.")
                    wrapper.j("NO_RECAPTCHA")
                } else {
                    wrapper.j(task.result as String?)
                }
                return tokenTask
            }
        }
    }

    /**
     * Kind 11 shows the wrapped reflection Field; other kinds use the default Object form.
     */
    override fun toString(): String {
        return when (kind) {
            11 -> (payload as Field).toString()
            else -> super.toString()
        }
    }

    /** Copy of the params keeping only the `google.c.a.` keys and `from`. */
    fun getAnalyticsBundle(): Bundle {
        // Removes keys from a copy while iterating the original key set, so the iteration is not
        // disturbed and payload stays intact. {google.c.a.e=1, from=x, title=y} yields
        // {google.c.a.e=1, from=x}.
        val bundle = Bundle(payload as Bundle)
        for (key in (payload as Bundle).keySet()) {
            if (!key.startsWith("google.c.a.") && key != "from") {
                bundle.remove(key)
            }
        }
        return bundle
    }

    companion object {
        @JvmStatic
        fun isNotificationFlagSet(bundle: Bundle): Boolean {
            // True when "gcm.n.e" or its "gcm.notification.e" form equals "1"; "true" or any other
            // value counts as unset.
            return "1" == bundle.getString("gcm.n.e") || "1" == bundle.getString(
                "gcm.n.e".replace(
                    "gcm.n.",
                    "gcm.notification."
                )
            )
        }

        /** Returns a random non-zero int with the sign bit cleared. */
        @JvmStatic
        fun randomPositiveInt(): Int {
            // A new SecureRandom is created on each call. Masking the first byte with 0x7f clears
            // the sign bit, so bytes 0xFF, 0x00, 0x00, 0x01 give 0x7F000001.
            val random = SecureRandom()
            val bytes = ByteArray(4)
            var result = 0
            // Zero is redrawn, so the result always lies between 1 and Int.MAX_VALUE.
            while (result == 0) {
                random.nextBytes(bytes)
                result = ((bytes[0].toInt() and 0x7f) shl 24) or
                    ((bytes[1].toInt() and 0xff) shl 16) or
                    ((bytes[2].toInt() and 0xff) shl 8) or
                    (bytes[3].toInt() and 0xff)
            }
            return result
        }

        @JvmStatic
        fun stripNotificationPrefix(str: String): String {
            return when (str.startsWith("gcm.n.")) {
                // 6 is the length of "gcm.n.", so "gcm.n.title" becomes "title" in log messages;
                // other keys come back unchanged.
                true -> str.substring(6)
                false -> str
            }
        }
    }
}
