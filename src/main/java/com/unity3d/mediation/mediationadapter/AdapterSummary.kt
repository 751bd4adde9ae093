package com.unity3d.mediation.mediationadapter

/**
 * Immutable summary of a mediation network adapter's version.
 *
 * @property adNetwork The [AdapterType] of the adapter.
 * @property adapterSDKVersion Version of the SDK adapter.
 * @property adNetworkSDKVersion Version of the network's SDK.
 */
data class AdapterSummary(
    val adNetwork: AdapterType,
    val adapterSDKVersion: String,
    val adNetworkSDKVersion: String,
)
