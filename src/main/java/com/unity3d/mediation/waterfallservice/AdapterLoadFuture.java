/*
 * Gives one line item load a future whose failure path wakes the waiting waterfall thread and
 * reports the failure to the resolver's tracking service, tagged with the game, placement, ad
 * format, line item, auction and load start time it was built with.
 */
package com.unity3d.mediation.waterfallservice;

import com.unity3d.mediation.logger.ApplicationLogger;
import com.unity3d.mediation.mediationadapter.errors.AdapterError;
import com.unity3d.mediation.tracking.TrackingService;
import com.unity3d.mediation.tracking.v2.proto.AdUnitFormat;

/**
 * A {@link LoadFuture} that records failed loads as mediation errors.
 */
public class AdapterLoadFuture extends LoadFuture {
    public final WaterfallAdapterResolver resolver;
    public final LineItem lineItem;
    public final String auctionId;
    public final long startTimeMs;
    public final String gameId;
    public final String placementId;
    public final AdUnitFormat proto;
    public final TrackingService.TrackingParams trackingOptions;

    public AdapterLoadFuture(WaterfallAdapterResolver resolver, long timeoutMs, String gameId, String placementId, AdUnitFormat type,
                             LineItem lineItem, String auctionId, long startTimeMs, TrackingService.TrackingParams trackingOptions) {
        // The timeout is kept on the base future, and the waterfall task reads it back to bound
        // its wait on the latch.
        super(timeoutMs);
        this.resolver = resolver;
        this.gameId = gameId;
        this.placementId = placementId;
        this.proto = type;
        this.lineItem = lineItem;
        this.auctionId = auctionId;
        this.startTimeMs = startTimeMs;
        this.trackingOptions = trackingOptions;
    }

    /**
     * Completes a failed load call and records the error.
     */
    @Override
    public void fail(AdapterError errorCode, String message) {
        ApplicationLogger.logInfo(errorCode + ": " + message);
        // Opening the latch without setting completed is how the waiter tells a failure from a
        // fill: the wait ends but completed stays false, so no result is read.
        latch.countDown();
        resolver.tracker.recordAdapterLoadFailed(gameId, placementId, proto, lineItem.lineItemId, auctionId,
                lineItem.adapterType, errorCode, message, startTimeMs, trackingOptions);
    }
}
