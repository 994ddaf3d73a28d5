// Stand-in for the 3DS SDK that the PayU SDK uses (obfuscated names): its exceptions.
package com.wibmo.threeds2.sdk.error

/** Invalid input. */
class a(message: String?) : Exception(message)
/** Already initialised. */
class b(message: String?) : Exception(message)
/** Runtime failure. */
class c(message: String?) : RuntimeException(message)
