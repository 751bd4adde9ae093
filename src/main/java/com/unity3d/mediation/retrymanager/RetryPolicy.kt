package com.unity3d.mediation.retrymanager

import com.unity3d.mediation.tracking.ResponseHandler

/**
 * A retry manager interface that is responsible for enqueue a request for retrying.
 */
interface RetryPolicy {

    enum class RetryMode {
        ON_COMPLETION,
        PER_ATTEMPT,
    }

    /**
     * Enqueues a request to be attempted by the manager based on its specific strategy.
     *
     * @param functionToExecute A [Function] that accepts a singular entry, which will be the [ResponseHandler.ResponseCallback] through which the default callback is forwarded to.
     * @param tag A String identifier for the request.
     * @param callback A [ResponseHandler.ResponseCallback] for the request [functionToExecute].
     * @param callbackFiringBehavior A [RetryMode] that determines how the callback should be triggered.
     */
    fun enqueue(
        functionToExecute: (callback: ResponseHandler.ResponseCallback) -> Unit,
        tag: String,
        callback: ResponseHandler.ResponseCallback,
        callbackFiringBehavior: RetryMode,
    )
}
