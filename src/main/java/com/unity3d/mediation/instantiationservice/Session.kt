package com.unity3d.mediation.instantiationservice

import java.util.UUID

/**
 * One run of the SDK, identified by a random session id.
 */
class Session {
    @JvmField
    val sessionId: String = UUID.randomUUID().toString()
}
