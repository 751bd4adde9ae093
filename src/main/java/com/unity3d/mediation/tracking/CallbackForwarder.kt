/*
 * Adapts a ResponseHandler.ResponseCallback to OkHttp's Callback, passing the IOException or
 * Response on unchanged and dropping the Call.
 */
package com.unity3d.mediation.tracking

import okhttp3.Call
import okhttp3.Response
import java.io.IOException

open class CallbackForwarder(private val callback: ResponseHandler.ResponseCallback) : okhttp3.Callback {
    override fun onFailure(call: Call, e: IOException) {
        callback.onFailure(e)
    }

    override fun onResponse(call: Call, response: Response) {
        callback.onResponse(response)
    }
}
