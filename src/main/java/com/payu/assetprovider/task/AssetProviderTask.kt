/*
 * Loads an image or sends a JSON request on a background thread, depending on the taskType chosen
 * at construction. With taskType 0, the first parameter is treated as an image URL and the result
 * is an ImageDetails holding either a PictureDrawable or a Bitmap. Any other taskType casts the
 * parameters to RequestConfig and returns an ApiResponse built by sendRequest. Failures are only
 * logged, so callers always get an object back, with its fields left null or unset.
 */
package com.payu.assetprovider.task

import android.graphics.BitmapFactory
import android.graphics.drawable.PictureDrawable
import android.os.AsyncTask
import android.util.Log
import android.webkit.URLUtil
import com.google.android.gms.measurement.internal.m
import com.payu.assetprovider.enums.DrawableType
import com.payu.assetprovider.enums.ImageType
import com.payu.assetprovider.model.ImageDetails
import com.payu.india.Model.ApiResponse
import com.payu.india.Model.RequestConfig
import com.payu.india.Model.ResponseStatus
import com.payu.india.Payu.HttpConnector
import com.payu.india.Payu.HttpMethod
import com.payu.india.Payu.HttpRequest
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

class AssetProviderTask(@JvmField val taskType : Int) : AsyncTask<Any, Any, Any>() {

    override fun doInBackground(vararg params: Any?): Any? {
        return when(taskType){
            0 -> {
                val url = params as Array<String>
                // Only the first parameter is read; an empty array or a string URLUtil rejects
                // skips the download and falls through to the empty ImageDetails below.
                if(url.isNotEmpty() && URLUtil.isValidUrl(url[0].toString())) {
                    val imageURL = URL(url[0])
                    var conn: HttpURLConnection? = null
                    try {
                        conn = imageURL.openConnection() as HttpURLConnection
                        conn.connect()

                        // handle svg
                        val imageDetails = if(imageURL.path.endsWith(ImageType.SVG.name.lowercase())){
                            // This branch is taken only when the URL path ends with the lowercase
                            // SVG enum name, such as a path ending in "logo.svg"; the stream goes
                            // through m.b, and the j() of that result becomes the picture behind
                            // the drawable.
                            val svg = m.b(conn.inputStream)
                            val pictureDrawable = PictureDrawable(svg.j())
                            ImageDetails(
                                imageDrawableType = DrawableType.PictureDrawable,
                                image = pictureDrawable)
                        } else {
                            // BitmapFactory.decodeStream returns null for data it cannot decode,
                            // so image can be null here without any exception being thrown.
                            ImageDetails(
                                imageDrawableType = DrawableType.Bitmap,
                                image = BitmapFactory.decodeStream(conn.inputStream)
                            )
                        }
                        // Returning from inside try still runs finally, so the connection is
                        // disconnected only after the stream has been read.
                        return imageDetails
                    } catch (e: Exception) {
                        // Failures from connecting, reading or decoding are only logged, and
                        // control then reaches the empty result below.
                        Log.d(AssetProviderTask::class.simpleName, "Exception while Fetching Image : ${e.message}")
                    } finally {
                        conn?.disconnect()
                    }
                } else {
                    Log.d(AssetProviderTask::class.simpleName, "Exception invalid url  ")

                }

                // An invalid URL or a failure gives an ImageDetails with both fields null, never
                // null itself.
                return ImageDetails(imageDrawableType = null, image = null)
            }
            else -> sendRequest(*(params as Array<out RequestConfig>))
        }

    }

    @Deprecated("Deprecated in Java")
    override fun onPostExecute(result: Any?) {
        super.onPostExecute(result)
    }

    /**
     * Only configs[0] is read, and it supplies both the environment and the body.
     */
    private fun sendRequest(vararg configs: RequestConfig): ApiResponse {
        val response = ApiResponse()
        val responseStatus = ResponseStatus()
        val method: HttpMethod
        val invalidCode: String
        val exception: String
        // taskType 1 POSTs an impression; any other non-zero taskType PUTs a payment id update.
        // The same choice also sets the error result text and the log prefix.
        val endPoint = if (taskType == 1) {
            method = HttpMethod.POST
            invalidCode = "Invalid Request"
            exception = "IOException "
            "sdk/ads/impression"
        } else {
            method = HttpMethod.PUT
            invalidCode = "Invalid RequestID"
            exception = "Exception "
            "ads/update_paymentId"
        }
        try {
            // environment 2 selects the sandbox base; 0 and every other value use the production
            // base.
            val baseUrl = when (configs[0].environment) {
                0 -> URL("https://api.payments.example/")
                2 -> URL("https://sandbox.payments.example/")
                else -> URL("https://api.payments.example/")
            }
            // Each base ends in "/", so the endpoint is appended directly, giving the base
            // followed by "sdk/ads/impression".
            val url = baseUrl.toString() + endPoint

            val request = HttpRequest()
            request.method = method
            request.url = url
            request.headers = null
            request.body = configs[0].data
            request.contentType = "application/json; charset=utf8"
            request.timeout = -1

            val responseConnection = HttpConnector.openConnection(request)
            // With no connection, the response carries a fresh ResponseStatus with nothing set.
            if (responseConnection != null) {
                val inputStream = responseConnection.inputStream
                var read: Int
                val buff = ByteArray(1024)
                val mBuilder = StringBuffer()
                while (inputStream.read(buff).also { read = it } != -1) {
                    mBuilder.append(String(buff, 0, read))
                }
                val json = JSONObject(mBuilder.toString())
                response.rawResponse = json
                // Success needs the "status" key to hold true. A missing key or false gives ERROR
                // with invalidCode. A value that is not a boolean makes getBoolean throw a
                // JSONException, which the catch below logs.
                if (json.has("status") && json.getBoolean("status")) {
                    responseStatus.setCode(0)
                    responseStatus.setStatus("SUCCESS")
                } else {
                    responseStatus.setResult(invalidCode)
                    responseStatus.setStatus("ERROR")
                }
            }
        } catch (e: IOException) {
            Log.d(
                AssetProviderTask::class.java.simpleName,
                exception + e.message
            )
        } catch (e: org.json.JSONException) {
            Log.d(
                AssetProviderTask::class.java.simpleName,
                exception + e.message
            )
        }
        // The status is attached on every path, including the caught failures.
        response.responseStatus = responseStatus
        return response
    }
}
