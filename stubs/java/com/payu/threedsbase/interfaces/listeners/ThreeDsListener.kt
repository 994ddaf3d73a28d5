// Stand-in for the PayU SDK (billing service, not rebuilt): who gets the 3DS2 APIs' answers.
package com.payu.threedsbase.interfaces.listeners

interface ThreeDsListener {
    fun handleFailure(errorCode: Int, errorMessage: String?)
    fun handleResponse(response: Any)
}
