/*
 * Request function for a retry manager. Each call, including every retry, serializes the event
 * again and sends it through the owner's HTTP client, reporting through the given callback.
 */
package com.unity3d.mediation.s2s

import com.unity3d.mediation.s2s.v1.proto.S2SEvents.S2SEvent
import com.unity3d.mediation.tracking.ResponseHandler

class SendEventLambda(
    private val owner: S2SService,
    private val event: S2SEvent,
    private val url: String,
) :
    (ResponseHandler.ResponseCallback) -> Unit {
    override fun invoke(callback: ResponseHandler.ResponseCallback) {
        val payload = event.toByteArray()
        owner.httpClient.sendEvent(payload, url, callback)
    }
}
