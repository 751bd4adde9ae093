package com.unity3d.mediation.utilities

import android.os.SystemClock
import com.google.protobuf.Timestamp

/**
 * Time for the tracking events: "now" as a protobuf [Timestamp], and milliseconds elapsed on the
 * [SystemClock.elapsedRealtime] clock that load start times are taken from.
 */
object TimeHelper {
    @JvmStatic
    fun now(): Timestamp {
        val millis = System.currentTimeMillis()
        return Timestamp.newBuilder().setSeconds(millis / 1000).setNanos(((millis % 1000) * 1_000_000).toInt()).build()
    }

    @JvmStatic
    fun elapsedSince(startMs: Long): Long = SystemClock.elapsedRealtime() - startMs
}
