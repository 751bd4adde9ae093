/*
 * Declares the two calls to the Instantiation Service, initializing the SDK for a game and
 * fetching an ad unit's configuration; each returns a protobuf response and reports failure as
 * IOException.
 */
package com.unity3d.mediation.instantiationservice

import com.unity3d.mediation.instantiationservice.v1.proto.Sdk
import com.unity3d.mediation.mediationadapter.privacy.PrivacyKey
import com.unity3d.mediation.mediationadapter.privacy.PrivacyStatus
import java.io.IOException

/**
 * The Instantiation Service: SDK initialization and the waterfall configuration of an ad unit.
 */
interface InstantiationServiceApi {
    /**
     * The bundle id, adapter configs and installation id may be null, but privacy statuses and the
     * tracking flag must always be given.
     */
    @Throws(IOException::class)
    fun requestConfiguration(gameId: String, adUnitId: String, bundleId: String?, adapterConfigs: ArrayList<AdapterConfig>?, privacyStatuses: Map<PrivacyKey, PrivacyStatus>, limitAdTracking: Boolean, installationId: String?): Sdk.ConfigurationResponse

    @Throws(IOException::class)
    fun requestInitialization(gameId: String, installationId: String?, privacyStatuses: Map<PrivacyKey, PrivacyStatus>): Sdk.InitializationResponse
}
