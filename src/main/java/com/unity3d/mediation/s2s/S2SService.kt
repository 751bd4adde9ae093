/*
 * Declares an open S2SClient built from a ConfigStore, a Session, a ResponseHandler and a
 * RetryPolicy, keeping them as properties; only httpClient is public.
 */
package com.unity3d.mediation.s2s

import com.unity3d.mediation.ConfigStore
import com.unity3d.mediation.instantiationservice.Session
import com.unity3d.mediation.retrymanager.RetryPolicy
import com.unity3d.mediation.tracking.ResponseHandler

open class S2SService(
    private val serviceHostUrlManager: ConfigStore,
    private val sessionManager: Session,
    val httpClient: ResponseHandler,
    private val retryManager: RetryPolicy,
) : S2SClient
