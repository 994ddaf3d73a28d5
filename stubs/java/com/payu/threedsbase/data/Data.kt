// Stand-in for the PayU SDK (billing service, not rebuilt): the 3DS2 flow's data, enums and listener.
@file:JvmName("ThreeDsBase")
package com.payu.threedsbase.data

import com.payu.threedsbase.enums.CardScheme
import com.payu.threedsbase.enums.WarningSeverity

class DeviceDataRequest(@JvmField val cardScheme: CardScheme?, @JvmField val threeDSVersion: String?)

class PArqResponse(val sdkAppID: String?, val sdkEncData: String?, val crv: String?, val kty: String?,
                   val x: String?, val y: String?, val sdkTransID: String?, val sdkReferenceNumber: String?) {
    override fun toString() = "PArqResponse(sdkAppID=$sdkAppID, sdkTransID=$sdkTransID, sdkReferenceNumber=$sdkReferenceNumber)"
}

/** code 0: done, with data; otherwise message says what failed. */
class SdkOutputData(val message: String?, val code: Int, val data: Any?)

class SdkWarning(val id: String?, val message: String?, val severity: WarningSeverity)
