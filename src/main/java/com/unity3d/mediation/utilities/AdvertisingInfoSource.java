package com.unity3d.mediation.utilities;

import android.content.Context;

/*
 * The AdvertisingInfoSource provides Advertisement Identifier information for installations
 */
public interface AdvertisingInfoSource {
    /**
     * Binds to the google advertising service so that we can get the advertising info
     *
     * @param context - application context
     */
    void bind(Context context);

    /**
     * Returns the advertising id for the current installation if available.
     *
     * @return A valid advertising id, or null if not available
     */
    String getAdvertisingId();
}
