// Stand-in for the PayU SDK (billing service, not rebuilt): the checkout UI's link to its gateway layer.
package com.payu.ui

import com.payu.base.models.BaseApiLayer

object SdkUiInitializer {
    /** Set while a checkout runs; the stand-in never runs one, so it stays null. */
    var apiLayer: BaseApiLayer? = null
}
