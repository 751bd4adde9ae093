package com.unity3d.mediation

import android.os.SystemClock
import java.util.concurrent.TimeUnit

/**
 * Per-key backoff: each [increaseBackoff] doubles the key's delay (from one second up to a minute),
 * [resetBackoff] clears it, and [getRemainingDelayMs] tells how much of it is left.
 */
class BackoffState {
    private class Backoff(val delayMs: Long, val untilMs: Long)

    private val backoffs = HashMap<String, Backoff>()

    @Synchronized
    fun getRemainingDelayMs(key: String): Long {
        val backoff = backoffs[key] ?: return 0
        return (backoff.untilMs - SystemClock.elapsedRealtime()).coerceAtLeast(0)
    }

    @Synchronized
    fun increaseBackoff(key: String) {
        val delayMs = backoffs[key]?.let { (it.delayMs * 2).coerceAtMost(MAX_DELAY_MS) } ?: INITIAL_DELAY_MS
        backoffs[key] = Backoff(delayMs, SystemClock.elapsedRealtime() + delayMs)
    }

    @Synchronized
    fun resetBackoff(key: String) {
        backoffs.remove(key)
    }

    private companion object {
        val INITIAL_DELAY_MS = TimeUnit.SECONDS.toMillis(1)
        val MAX_DELAY_MS = TimeUnit.MINUTES.toMillis(1)
    }
}
