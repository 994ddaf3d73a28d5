// Stand-in for the 3DS SDK that the PayU SDK uses (obfuscated names): no 3DS SDK is shipped, so
// initialising it fails with error.a and the PayU flow falls back or reports the error.
package com.wibmo.threeds2.sdk.cfg

/** Warning levels. */
enum class d { LOW, MEDIUM, HIGH }

/** A warning: id a, message b, level c. */
class i(@JvmField val a: String?, @JvmField val b: String?, @JvmField val c: d)

/** The SDK's configuration: a extra values, b licence, c environment, d locale, e UI customisation. */
class b {
    @JvmField var a: HashMap<String, String>? = null
    @JvmField var b: String? = null
    @JvmField var c: String? = null
    @JvmField var d: String? = null
    @JvmField var e: Any? = null
    @JvmField var f: Boolean = false
    @JvmField var g: Any? = null
    /** Directory-server keys by id. */
    @JvmField val keys = HashMap<String, String>()
    fun a(key: String, directoryServerId: String) { keys[directoryServerId] = key }
}
