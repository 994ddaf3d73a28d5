// Stand-in for the PayU SDK (billing service, not rebuilt): the bank page the caller may show itself.
package com.payu.otpassist.models

class PayUAcsRequest {
    var issuerUrl: String? = null
    var issuerPostData: String? = null
    var acsTemplate: String? = null
}
