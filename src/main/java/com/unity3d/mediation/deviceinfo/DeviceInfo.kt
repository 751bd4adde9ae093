/*
 * An immutable value of eleven device properties; as a data class it compares, hashes and copies
 * by all of them, so two snapshots are equal only when every field matches.
 */
package com.unity3d.mediation.deviceinfo

/**
 * A snapshot of the device, sent with a configuration request.
 */
data class DeviceInfo(
    val make: String,
    val model: String,
    val apiLevel: Int,
    val osVersion: String,
    val deviceConnectivityType: ConnectivityType,
    val displayHeightPx: Int,
    val displayWidthPx: Int,
    val userAgent: String,
    val language: String,
    val deviceType: DeviceType,
    val deviceScreenOrientation: Orientation,
) {
    enum class DeviceType {
        PHONE,
        TABLET,
        TV,
        OTHER,
    }
}
