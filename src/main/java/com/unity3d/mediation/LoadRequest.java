package com.unity3d.mediation;

import com.unity3d.mediation.tracking.v2.proto.AdUnitFormat;

/**
 * One load call of an ad unit.
 */
public final class LoadRequest {
    public final String gameId;
    public final String placementId;
    public final AdUnitFormat adFormat;
    /** When the load was requested ({@code SystemClock.elapsedRealtime()}). */
    public final long requestedTimestamp;

    /**
     * All fields are final, so an instance describes one load call and never changes after it is
     * built.
     */
    public LoadRequest(String gameId, String placementId, AdUnitFormat adFormat, long requestedTimestamp) {
        this.gameId = gameId;
        this.placementId = placementId;
        this.adFormat = adFormat;
        this.requestedTimestamp = requestedTimestamp;
    }
}
