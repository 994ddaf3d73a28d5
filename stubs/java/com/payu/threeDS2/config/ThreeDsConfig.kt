// Stand-in for the PayU SDK (billing service, not rebuilt): the caller's 3DS2 settings.
package com.payu.threeDS2.config

class ThreeDsConfig {
    var uiCustomization: Any? = null
    var locale: String? = null
    /** Fall back to the bank's web page when the native 3DS flow cannot run. */
    var enableFallback: Boolean = true
}
