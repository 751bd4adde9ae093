package com.unity3d.mediation.deviceinfo;

/**
 * How the device is connected; ordinal 0 is cellular, 1 wifi.
 */
public enum ConnectivityType {
    CELLULAR,
    WIFI,
    NONE
}
