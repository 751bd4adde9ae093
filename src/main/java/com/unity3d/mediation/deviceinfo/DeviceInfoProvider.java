package com.unity3d.mediation.deviceinfo;

/**
 * DeviceInfoProvider provides device and application information related to:
 * - screen info
 * - app info
 * - device environment
 * - network info
 * - platform/OS info
 */
public interface DeviceInfoProvider {
    /**
     * Get the scale of a screen.
     * @return Screen scale of the current device.
     */
    float getScreenScale();

    /**
     * Get the orientation of a screen.
     * @return Screen orientation of the current device.
     */
    Orientation getOrientation();

    /**
     * Get the height of a screen.
     * @return Screen height of the current device.
     */
    int getScreenHeight();

    /**
     * Get the network information.
     * @return Network info characteristics.
     */
    NetworkInfo getNetworkInfo();

    /**
     * Get the platform of the OS.
     *
     * @return the platform
     */
    DeviceInfo getPlatform();

    /**
     * Get the SDK version.
     *
     * @return the build version string
     */
    String getSdkVersion();

    /**
     * Get the app version.
     *
     * @return the version string
     */
    String getAppVersion();

    /**
     * Get the API level of the device.
     *
     * @return the API level
     */
    int getApiLevel();

    /**
     * Return whether the device is a tablet or not.
     *
     * @return true if current device is a tablet
     */
    boolean isTablet();

    /**
     * Returns whether the device is in power save mode.
     *
     * @return True if device power save mode is enabled.
     */
    boolean isLowPowerMode();

}
