/*
 * Response callback for one diagnostic event that only logs at fine level, naming the event on
 * failure and on success.
 */
package com.unity3d.mediation.tracking

import com.unity3d.mediation.logger.ApplicationLogger
import com.unity3d.mediation.tracking.v2.proto.DiagnosticEvent
import okhttp3.Response

open class DiagnosticLogCallback(private val diagnosticEvent: DiagnosticEvent): ResponseHandler.ResponseCallback {
    override fun onFailure(exception: Exception) {
        ApplicationLogger.logFine("Failed to send Diagnostic Event: $diagnosticEvent")
    }

    override fun onResponse(response: Response) {
        ApplicationLogger.logFine("Diagnostic Event: $diagnosticEvent")
        // The body is never read, so closing the response here is what releases it.
        response.close()
    }

}
