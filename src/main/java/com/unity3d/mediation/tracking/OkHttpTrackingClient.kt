/*
 * Sends protobuf payloads by HTTP POST through OkHttp, either blocking with executeRequest or
 * asynchronously with sendEvent. Both use one client that retries on connection failure.
 * executeRequest adds a per-call timeout to a copy of that client, while sendEvent uses it as is.
 * sendEvent reports every outcome through the given callback.
 */
package com.unity3d.mediation.tracking

import com.unity3d.mediation.logger.ApplicationLogger
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.util.concurrent.TimeUnit

open class OkHttpTrackingClient: ResponseHandler {

    /**
     * Built once per instance; the newBuilder copies below share its connection pool and
     * dispatcher.
     */
    val okHttpClient: OkHttpClient = OkHttpClient.Builder().apply {

        retryOnConnectionFailure(true)
    }.build()

    override fun executeRequest(
        payload: ByteArray,
        url: String?,
        callTimeoutMillis: Long,
    ):Response? {
        // A null or empty url is logged as severe and yields null without sending anything.
        if (!url.isNullOrEmpty()) {
            val mediaType = "application/protobuf; charset=utf-8".toMediaTypeOrNull()
            val body = payload.toRequestBody(mediaType)
            val request = Request.Builder().url(url).method("POST", body).build()
            val timeoutOkHttpClient = okHttpClient.newBuilder()
                .callTimeout(callTimeoutMillis, TimeUnit.MILLISECONDS)
                .build()
            // Blocks the calling thread until a response arrives or callTimeoutMillis elapses.
            val response: Response? = timeoutOkHttpClient.newCall(request).execute()
            return response
        } else {
            ApplicationLogger.logSevere("Diagnostic url is null or missing for sending request.", null)
        }
        return null
    }

    override fun sendEvent(payload: ByteArray, url: String, callback: ResponseHandler.ResponseCallback) {
        if (url.isNotEmpty() && url != "") {
            val mediaType = "application/protobuf; charset=utf-8".toMediaTypeOrNull()
            val body = payload.toRequestBody(mediaType)
            try {
                val request = Request.Builder().url(url).method("POST", body).build()
                // Returns at once; OkHttp later calls the forwarder on its own thread.
                okHttpClient.newCall(request).enqueue(CallbackForwarder(callback))
            } catch (ex: IllegalArgumentException) {
                // A malformed url is rejected while building the request, so the callback fails
                // synchronously here.
                callback.onFailure(ex)
                ApplicationLogger.logInfo("Url is invalid for sending event. $ex")
            }

        } else {
            ApplicationLogger.logWarning("Url is missing in HttpClient.")
            callback.onFailure(IllegalArgumentException("Url is missing in HttpClient."))
        }
    }
}
