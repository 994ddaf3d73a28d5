// Stand-in for the PayU SDK (billing service, not rebuilt): the 3DS2 APIs' answers.
package com.payu.threedsbase.data.apiResponse

class AuthorizePaymentResponse(val authenticationStatus: String?)

class BinInfo(val threeDSVersion: String?)

class BinResponse {
    @JvmField var networkType: String? = null
    @JvmField var authenticationType: String? = null
}

class AuthenticateRespondedData {
    @JvmField var threeDSTransStatus: String? = null
    @JvmField var threeDSServerTransID: String? = null
    @JvmField var acsSignedContent: String? = null
    @JvmField var acsReferenceNumber: String? = null
    @JvmField var acsTransID: String? = null
}
