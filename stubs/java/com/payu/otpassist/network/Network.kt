// Stand-in for the PayU SDK (billing service, not rebuilt): the OTP-assist SDK's HTTP calls.
package com.payu.otpassist.network

import okhttp3.Headers
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import android.os.Handler
import android.os.Looper

/** Answer of one request: its type, body, headers and HTTP status (0 when it failed). */
interface PayUAsyncTaskResponse {
    fun onPayUAsyncTaskResponse(type: String?, response: String?, headers: Headers?, code: Int)
}

class PayUNetworkData {
    var url: String? = null
    /** The url-encoded body; a request without one is a GET. */
    var request: String? = null
    var type: String? = null
    var requestType: String? = null
    var cookiesList: String? = null
}

/** Sends each request on a worker thread and answers on the main thread. */
class PayUNetworkHandler {
    @Volatile private var cancelled = false

    fun executeApi(data: PayUNetworkData, listener: PayUAsyncTaskResponse) {
        cancelled = false
        POOL.execute {
            var body: String? = null
            var code = 0
            var headers: Headers? = null
            try {
                val c = URL(data.url).openConnection() as HttpURLConnection
                if (!data.cookiesList.isNullOrEmpty()) c.setRequestProperty("Cookie", data.cookiesList)
                data.request?.let {
                    c.requestMethod = "POST"
                    c.doOutput = true
                    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                    c.outputStream.use { out -> out.write(it.toByteArray()) }
                }
                code = c.responseCode
                val hb = Headers.Builder()
                c.headerFields.forEach { (k, v) -> if (k != null) v.forEach { hb.add(k, it) } }
                headers = hb.build()
                body = (if (code < 400) c.inputStream else c.errorStream)?.bufferedReader()?.readText()
            } catch (e: Exception) {
                body = e.message
            }
            Handler(Looper.getMainLooper()).post {
                if (!cancelled) listener.onPayUAsyncTaskResponse(data.type, body, headers, code)
            }
        }
    }

    /** Answers still under way are dropped. */
    fun cancel() { cancelled = true }

    private companion object { val POOL = Executors.newCachedThreadPool() }
}
