package com.unity3d.mediation.retrymanager

import com.unity3d.mediation.logger.ApplicationLogger
import com.unity3d.mediation.tracking.ResponseHandler
import java.io.IOException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.math.pow

/**
 * A default implementation of [RetryPolicy]. This implementation determines the delay of each retry based off
 * 2^attemptNumber (Exponential). The max amount of retries is determined by [maxAttempts] and
 * the maximum delay between each attempt is determined by [maxDelayMillis]. The
 * [loggingEnabled] exists to enable or disable logging from the manager but is defaulted to true.
 */
class DefaultRetryManager : RetryPolicy {
    companion object {
        private val TAG = DefaultRetryManager::class.simpleName

        private val DEFAULT_MAX_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(30)
    }

    /**
     * Attempts are numbered from 0, so a request runs at most maxAttempts + 1 times (six by
     * default).
     */
    private var maxAttempts = 5

    private val maxDelayMillis = DEFAULT_MAX_DELAY_MILLIS

    private val loggingEnabled = true

    override fun enqueue(
        functionToExecute: (callback: ResponseHandler.ResponseCallback) -> Unit,
        tag: String,
        callback: ResponseHandler.ResponseCallback,
        callbackFiringBehavior: RetryPolicy.RetryMode,
    ) {
        // The first try is invoked on the caller's thread with attempt 0; later tries run on a
        // scheduler thread.
        functionToExecute(RetryCallback(
            this,
            functionToExecute,
            tag,
            callback,
            callbackFiringBehavior,
            0,
        ))
    }

    private fun log(message: String) {
        if (loggingEnabled) {
            ApplicationLogger.logWarning("$TAG: $message")
        }
    }

    internal fun scheduleRetry(
        function: (callback: ResponseHandler.ResponseCallback) -> Unit,
        tag: String,
        callback: ResponseHandler.ResponseCallback,
        callbackFiringBehavior: RetryPolicy.RetryMode,
        attempt: Int,
        errorMessage: String,
    ) {
        // Reached only after attempt maxAttempts has failed; in ON_COMPLETION mode this is the
        // single failure the caller sees.
        if (attempt > maxAttempts) {
            log("Request failed - attempt[${maxAttempts + 1}] tag[$tag] error[$errorMessage]")

            if (callbackFiringBehavior == RetryPolicy.RetryMode.ON_COMPLETION) {
                callback.onFailure(IOException("Request failed after ${maxAttempts + 1} attempts: $tag"))
            }
        } else {
            // The delay is 2^attempt seconds, capped at maxDelayMillis: attempts 1-4 wait 2, 4, 8
            // and 16 s; attempt 5 would wait 32 s and is held to 30 s.
            val delay = TimeUnit.SECONDS.toMillis((2.0.pow(attempt)).toLong()).coerceAtMost(maxDelayMillis)
            log("Request failed - attempt[$attempt] tag[$tag] error[$errorMessage] retryingIn[$delay millis]")

            val executor = Executors.newSingleThreadScheduledExecutor()
            executor.schedule(
                RetryRunnable(
                    this,
                    function,
                    tag,
                    callback,
                    callbackFiringBehavior,
                    attempt
                ),
                delay,
                TimeUnit.MILLISECONDS,
            )
            // The scheduled retry still runs; the executor's thread ends after it.
            executor.shutdown()
        }
    }
}
