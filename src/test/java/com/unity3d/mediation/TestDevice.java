/*
 * Supplies fixed device values to the code under test and turns a MockWebServer address into a
 * base URL, so requests from tests go to a local mock server. Every getter returns a constant, and
 * getNetworkInfo and getPlatform build a fresh object on each call.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.deviceinfo.ConnectivityType;
import com.unity3d.mediation.deviceinfo.DeviceInfo;
import com.unity3d.mediation.deviceinfo.DeviceInfoProvider;
import com.unity3d.mediation.deviceinfo.NetworkInfo;
import com.unity3d.mediation.deviceinfo.Orientation;

import okhttp3.mockwebserver.MockWebServer;

/** The device the SDK's caller hands in, and service URLs pointing at local mock servers. */
public final class TestDevice implements DeviceInfoProvider {
    public float getScreenScale() { return 2f; }
    public Orientation getOrientation() { return Orientation.PORTRAIT; }
    public int getScreenHeight() { return 1920; }
    public NetworkInfo getNetworkInfo() { return new NetworkInfo("Acme", "Phone 1", 35, "15", ConnectivityType.WIFI); }
    public DeviceInfo getPlatform() {
        return new DeviceInfo("Acme", "Phone 1", 35, "15", ConnectivityType.CELLULAR, 1920, 1080, "agent", "en",
                DeviceInfo.DeviceType.PHONE, Orientation.PORTRAIT);
    }
    public String getSdkVersion() { return "0.5.0"; }
    public String getAppVersion() { return "1.0"; }
    public int getApiLevel() { return 35; }
    public boolean isTablet() { return false; }
    public boolean isLowPowerMode() { return false; }

    /**
     * server.url("/") ends in a slash; dropping that one character lets callers append paths that
     * start with "/" without doubling it.
     */
    public static String baseUrl(MockWebServer server) {
        String url = server.url("/").toString();
        return url.substring(0, url.length() - 1);
    }
}
