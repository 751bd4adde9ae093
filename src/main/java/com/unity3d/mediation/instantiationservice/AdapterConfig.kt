package com.unity3d.mediation.instantiationservice

/**
 * An adapter's versions, bidding token and extras, sent with a configuration request.
 */
data class AdapterConfig(
    val adNetworkName: String,
    val adNetworkSdkVersion: String,
    val adNetworkAdapterVersion: String,
    val token: String,
    val extras: Map<String, String>,
)
