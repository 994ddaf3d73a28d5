// Stand-in for the PayU SDK (billing service, not rebuilt): its HTTP request and connector.
package com.payu.india.Payu

import java.net.HttpURLConnection
import java.net.URL

enum class HttpMethod { GET, POST, PUT }

class HttpRequest {
    var method: HttpMethod = HttpMethod.GET
    var url: String? = null
    var headers: Map<String, String>? = null
    var body: String? = null
    var contentType: String? = null
    /** Milliseconds; -1 keeps the default. */
    var timeout: Int = -1
}

object HttpConnector {
    /** Sends the request; the connection is ready to read, or null when it could not be made. */
    @JvmStatic
    fun openConnection(request: HttpRequest): HttpURLConnection? = try {
        (URL(request.url).openConnection() as HttpURLConnection).apply {
            requestMethod = request.method.name
            if (request.timeout >= 0) { connectTimeout = request.timeout; readTimeout = request.timeout }
            request.headers?.forEach { (k, v) -> setRequestProperty(k, v) }
            request.contentType?.let { setRequestProperty("Content-Type", it) }
            request.body?.let { b -> doOutput = true; outputStream.use { it.write(b.toByteArray()) } }
        }
    } catch (e: java.io.IOException) {
        null
    }
}
