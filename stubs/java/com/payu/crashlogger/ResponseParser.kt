// Stand-in for the PayU SDK (billing service, not rebuilt): parses the OTP-assist SDK's answers.
package com.payu.crashlogger

import org.json.JSONObject
import java.net.URLDecoder
import java.net.URLEncoder

class OtpDetails(val status: String?, val attemptsLeft: Int?)
class ResendDetails(val attemptsLeft: Int?)
class OtpResult(val otpDetails: OtpDetails?, val resendDetails: ResendDetails?, val message: String?)
class OtpResponse(val result: OtpResult?)

object ResponseParser {
    /** "a=1&b=2" as a map, values url-decoded. */
    fun parseParams(body: String): HashMap<String, String> {
        val map = HashMap<String, String>()
        for (pair in body.split("&")) {
            val eq = pair.indexOf('=')
            if (eq > 0) map[pair.substring(0, eq)] = URLDecoder.decode(pair.substring(eq + 1), "UTF-8")
        }
        return map
    }

    fun buildParams(map: Map<String, String?>): String =
        map.entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value ?: "", "UTF-8") }

    /** The initiate answer is read into the SDK's merged response model, which the stand-in does not hold. */
    fun parseInitiateResponse(response: String?): Nothing? = null

    fun parseSubmitOtpResponse(response: String): OtpResponse = parse(response)

    fun parseResendResponse(response: String): OtpResponse = parse(response)

    private fun parse(response: String): OtpResponse {
        val result = JSONObject(response).optJSONObject("result") ?: return OtpResponse(null)
        val otp = result.optJSONObject("otpDetails")
        val resend = result.optJSONObject("resendDetails")
        return OtpResponse(OtpResult(
            otp?.let { OtpDetails(it.optString("status", null), if (it.has("attemptsLeft")) it.getInt("attemptsLeft") else null) },
            resend?.let { ResendDetails(if (it.has("attemptsLeft")) it.getInt("attemptsLeft") else null) },
            result.optString("message", null)))
    }
}
