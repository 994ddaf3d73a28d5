// Stand-in for the 3DS SDK that the PayU SDK uses (obfuscated name): the SDK object. No 3DS SDK is
// shipped, so it cannot be initialised.
package com.wibmo.threeds2.sdk.impl

import android.content.Context
import com.wibmo.threeds2.sdk.cfg.b
import com.wibmo.threeds2.sdk.cfg.i

class a {
    /** Warnings found at initialisation. */
    @JvmField var b_2: List<i> = ArrayList()

    fun b(context: Context, config: b) {
        throw com.wibmo.threeds2.sdk.error.a("The 3DS SDK is not available in this build")
    }

    /** A transaction with a directory server; none without an initialised SDK. */
    fun a(directoryServerId: String, messageVersion: String?): Transaction? = null

    class Transaction { fun h(): Any? = null }
}
