/*
 * Final callback for s2s events that only logs the outcome. It closes each response because
 * nothing else reads it.
 */
package com.unity3d.mediation.s2s

import com.unity3d.mediation.logger.ApplicationLogger
import com.unity3d.mediation.tracking.ResponseHandler
import okhttp3.Response

class LoggingCallback : ResponseHandler.ResponseCallback {
    override fun onFailure(exception: Exception) {
        ApplicationLogger.logFine("Failed to send an s2s callback event")
    }

    override fun onResponse(response: Response) {
        ApplicationLogger.logFine("Successfully sent s2s callback event")
        response.close()
    }
}
