// Stand-in for the PayU SDK (billing service, not rebuilt): one API request's settings and its answer.
package com.payu.india.Model

import org.json.JSONObject

/** environment 0: production, 2: sandbox; data: the JSON body. */
class RequestConfig(val environment: Int, val data: String?)

class ResponseStatus {
    private var code = -1
    private var status: String? = null
    private var result: String? = null
    fun getCode() = code
    fun setCode(code: Int) { this.code = code }
    fun getStatus() = status
    fun setStatus(status: String?) { this.status = status }
    fun getResult() = result
    fun setResult(result: String?) { this.result = result }
}

class ApiResponse {
    var rawResponse: JSONObject? = null
    var responseStatus: ResponseStatus? = null
}
