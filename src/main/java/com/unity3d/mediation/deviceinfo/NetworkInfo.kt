package com.unity3d.mediation.deviceinfo

/**
 * The device and its connectivity, sent with each diagnostics event.
 */
data class NetworkInfo(
    val make: String,
    val model: String,
    val apiLevel: Int,
    val osVersion: String,
    val connectivity: ConnectivityType,
)
