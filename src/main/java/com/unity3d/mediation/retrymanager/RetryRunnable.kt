/*
 * Runs one attempt of a retried request: run calls the stored function and hands it a fresh
 * RetryCallback built from the same manager, tag, caller callback, mode and attempt number, so
 * that attempt's result reaches RetryCallback first.
 */
package com.unity3d.mediation.retrymanager

import com.unity3d.mediation.tracking.ResponseHandler

class RetryRunnable(
    private val manager: DefaultRetryManager,
    private val function: (callback: ResponseHandler.ResponseCallback) -> Unit,
    private val tag: String,
    private val callback: ResponseHandler.ResponseCallback,
    private val callbackFiringBehavior: RetryPolicy.RetryMode,
    private val attempt: Int,
) : Runnable {
    override fun run() {
        function(RetryCallback(
            manager,
            function,
            tag,
            callback,
            callbackFiringBehavior,
            attempt,
        ))
    }
}
