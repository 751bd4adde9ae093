/*
 * Runs one waterfall on the calling thread: it records the total depth, then tries the line items
 * in list order, resolving an adapter from the factory, handing it a future and blocking until the
 * future's latch opens or the line item's timeout passes. The first line item whose future
 * completes is reported to the load bridge and ends the run with its depth recorded. Failures,
 * timeouts and exceptions are reported per line item and the loop moves on; if none fills, the
 * load fails with NO_FILL.
 */
package com.unity3d.mediation.waterfallservice;

import android.os.SystemClock;

import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.LoadRequest;
import com.unity3d.mediation.MediationContext;
import com.unity3d.mediation.logger.ApplicationLogger;
import com.unity3d.mediation.mediationadapter.errors.AdapterError;
import com.unity3d.mediation.tracking.TrackingService;
import com.unity3d.mediation.tracking.v2.proto.AdUnitFormat;

import java.util.concurrent.TimeUnit;

/**
 * Loads the line items of a waterfall one after another until one of them fills.
 */
public final class LineItemLoadTask implements Runnable {
    public final LineItemGroup lineItemGroup;

    public final WaterfallAdapterResolver resolver;

    public final WaterfallListener listener;

    public final String auctionId;

    public final String gameId;

    public final String placementId;

    public final AdUnitFormat proto;

    public final TrackingService.TrackingParams trackingOptions;

    public final long startTimeMs;

    public final AdapterFactory adapterFactory;

    public LineItemLoadTask(WaterfallAdapterResolver resolver, WaterfallListener listener, AdapterFactory adapterFactory,
                            LineItemGroup lineItemGroup, String auctionId, String gameId,
                            String placementId, AdUnitFormat proto,
                            long startTimeMs, TrackingService.TrackingParams trackingOptions) {
        this.resolver = resolver;
        this.listener = listener;
        this.adapterFactory = adapterFactory;
        this.lineItemGroup = lineItemGroup;
        this.auctionId = auctionId;
        this.gameId = gameId;
        this.placementId = placementId;
        this.proto = proto;
        this.startTimeMs = startTimeMs;
        this.trackingOptions = trackingOptions;
    }

    @Override
    public final void run() {
        // An empty group skips the loop and goes straight to the NO_FILL report.
        int size = lineItemGroup.lineItems.size();
        resolver.tracker.recordWaterfallTotalDepth(gameId, placementId, auctionId, lineItemGroup.auctionId, size);
        for (int index = 0; index < size; index++) {
            LineItem lineItem = lineItemGroup.lineItems.get(index);
            boolean loaded = false;
            try {
                // Taken before the adapter is resolved, so the start time recorded for a failed or
                // timed-out load includes resolution.
                long loadStartTime = SystemClock.elapsedRealtime();
                // The listener is cast to MediationContext.LoadCallbackBridge; its context,
                // request and counters supply the event fields for every line item request.
                MediationContext.LoadCallbackBridge bridge = (MediationContext.LoadCallbackBridge) listener;
                MediationContext owner = bridge.mediationContext;
                LoadRequest request = bridge.loadRequest;
                owner.eventSink.logLineItemAdRequested(lineItem.lineItemId, lineItem.adapterType, bridge.waterfallInfo,
                        request.gameId, request.placementId, bridge.loadCallId, lineItem.usageType,
                        owner.installationInfo.getInstallationId(), bridge.waterfallLoadCount);

                AdapterCallback adapter = resolver.resolveAdapter(gameId, placementId, auctionId, lineItem, adapterFactory);
                // A null adapter means the factory returned null or rejected the type; the item is
                // recorded as failed and the loop moves on.
                if (adapter == null) {
                    resolver.tracker.recordAdapterLoadFailed(gameId, placementId, proto, lineItem.lineItemId, auctionId,
                            lineItem.adapterType, AdapterError.ADAPTER_NOT_FOUND,
                            "No valid adapter for " + lineItem.adapterType.name() + " was found!",
                            loadStartTime, trackingOptions);
                    ApplicationLogger.logSevere("No valid adapter for " + lineItem.adapterType.name() + " was found!", null);
                    resolver.tracker.recordFailedToFindAdapter(gameId, adapterFactory.getAdapterClass(), placementId,
                            auctionId, lineItem.adapterType);
                    bridge.onLineItemFailed(lineItem.lineItemId, lineItem.adapterType, lineItem.usageType);
                } else {
                    AdapterLoadFuture future = new AdapterLoadFuture(resolver, lineItem.timeoutMs, gameId, placementId, proto,
                            lineItem, auctionId, loadStartTime, trackingOptions);
                    // If the adapter calls complete or fail before deliver returns, the latch is
                    // already open and the await below returns true at once.
                    adapter.deliver(future, lineItem.values);
                    boolean completedInTime;
                    try {
                        // Returns false when timeoutMs passes first; for example, a 3000 ms line
                        // item with no answer after 3000 ms counts as a timeout.
                        completedInTime = future.latch.await(future.timeoutMs, TimeUnit.MILLISECONDS);
                    } catch (InterruptedException e) {
                        ApplicationLogger.logSevere("Waterfall service thread was interrupted: ", e);
                        // With the interrupt flag restored, each later await in this loop throws
                        // at once, so the remaining line items are reported as timed out too.
                        Thread.currentThread().interrupt();
                        completedInTime = false;
                    }
                    if (!completedInTime) {
                        bridge.onLineItemFailed(lineItem.lineItemId, lineItem.adapterType, lineItem.usageType);
                        // Records the timeout with the tracker and opens the latch; a result the
                        // adapter delivers later is never read.
                        future.fail(AdapterError.WATERFALL_LOAD_TIMEOUT,
                                "Line item: " + lineItem.adapterType.name() + " with values " + lineItem.values.toString()
                                        + " failed to load because of timeout.");
                    } else if (future.completed) {
                        // Only complete sets completed, so an open latch with completed false
                        // means fail was called and the error is already recorded.
                        bridge.onLineItemLoaded(future.result, lineItem.lineItemId, lineItem.adapterType, lineItem,
                                lineItem.usageType);
                        loaded = true;
                    } else {
                        ApplicationLogger.logInfo("Line item: " + lineItem.adapterType.name()
                                + " with values " + lineItem.values.toString() + " failed to load.");
                        bridge.onLineItemFailed(lineItem.lineItemId, lineItem.adapterType, lineItem.usageType);
                    }
                }
            } catch (Exception e) {
                ((MediationContext.LoadCallbackBridge) listener).onLineItemFailed(lineItem.lineItemId,
                        lineItem.adapterType, lineItem.usageType);
                // Any exception from event logging, adapter resolution or delivery fails only this
                // line item; the waterfall continues with the next one.
                ApplicationLogger.logSevere(null, e);
            }
            if (loaded) {
                // Depth is 1-based: if the third of five line items fills, size 5 and depth 3 are
                // recorded, and returning skips the NO_FILL report.
                resolver.tracker.recordWaterfallLoadedDepth(gameId, placementId, auctionId, lineItemGroup.auctionId, size,
                        index + 1);
                return;
            }
        }

        // No line item filled: report the failed load.
        LoadError error = LoadError.NO_FILL;
        // Reached only when every line item failed, timed out or threw; the failure is logged as
        // an event, tracked against the request's timestamp, then sent to the load listener.
        MediationContext.LoadCallbackBridge bridge = (MediationContext.LoadCallbackBridge) listener;
        MediationContext owner = bridge.mediationContext;
        LoadRequest request = bridge.loadRequest;
        owner.eventSink.logWaterfallAdRequestFailed(bridge.waterfallInfo, request.gameId, request.placementId, bridge.loadCallId,
                owner.installationInfo.getInstallationId(), bridge.waterfallLoadCount);
        owner.trackingService.recordAdUnitLoadFailed(request.gameId, request.adFormat, request.placementId,
                bridge.waterfallInfo.getWaterfallId(), error, request.requestedTimestamp, bridge.trackingParams);
        bridge.loadListener.onLoadFailed(error, "No line item filled!");
    }
}
