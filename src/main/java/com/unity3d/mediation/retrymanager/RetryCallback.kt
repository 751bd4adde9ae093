/*
 * Handles the outcome of one attempt. A thrown failure or an unsuccessful response asks the
 * manager to schedule the next attempt. The caller's callback gets every outcome in PER_ATTEMPT
 * mode, but only a success in ON_COMPLETION mode.
 */
package com.unity3d.mediation.retrymanager

import com.unity3d.mediation.tracking.ResponseHandler
import okhttp3.Response

class RetryCallback(
    private val manager: DefaultRetryManager,
    private val function: (callback: ResponseHandler.ResponseCallback) -> Unit,
    private val tag: String,
    private val callback: ResponseHandler.ResponseCallback,
    private val callbackFiringBehavior: RetryPolicy.RetryMode,
    private val attempt: Int,
) : ResponseHandler.ResponseCallback {
    override fun onFailure(exception: Exception) {
        // If attempt 0 fails, this passes 1, which the manager delays by 2 seconds. Past its
        // limit, the manager gives up instead of retrying.
        manager.scheduleRetry(
            function,
            tag,
            callback,
            callbackFiringBehavior,
            attempt + 1,
            exception.message ?: ""
        )

        if (callbackFiringBehavior == RetryPolicy.RetryMode.PER_ATTEMPT) {
            callback.onFailure(exception)
        }
    }

    override fun onResponse(response: Response) {
        if (!response.isSuccessful) {
            manager.scheduleRetry(
                function,
                tag,
                callback,
                callbackFiringBehavior,
                attempt + 1,
                "${response.code}${if (response.message.isNotEmpty()) " - ${response.message}" else "" }",
            )
        }

        if (callbackFiringBehavior == RetryPolicy.RetryMode.PER_ATTEMPT || response.isSuccessful) {
            callback.onResponse(response)
        } else {
            // Closes the failed response, which no caller receives, so its resources are released.
            response.close()
        }
    }
}
