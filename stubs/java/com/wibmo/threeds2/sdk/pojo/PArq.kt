// Stand-in for the 3DS SDK that the PayU SDK uses: the device data of an authentication request.
package com.wibmo.threeds2.sdk.pojo

class EphemPubKey(val crv: String?, val kty: String?, val x: String?, val y: String?)

class PArq(val sdkAppID: String?, val sdkEncData: String?, val sdkEphemPubKey: EphemPubKey,
           val sdkTransID: String?, val sdkReferenceNumber: String?)
