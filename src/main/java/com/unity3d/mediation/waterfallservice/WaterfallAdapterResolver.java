package com.unity3d.mediation.waterfallservice;

import com.unity3d.mediation.logger.ApplicationLogger;
import com.unity3d.mediation.tracking.TrackingService;

import java.util.concurrent.ExecutorService;

/**
 * This class is responsible for resolving Adapters based on LineItems returned by the
 * Instantiation Service Request.
 */
public class WaterfallAdapterResolver implements AdapterResolver {

    public final ExecutorService executor;
    /**
     * Tracker for failed adapter loads and adapters that cannot be found.
     */
    public final TrackingService tracker;


    /**
     * Construct a new WaterfallAdapterResolver with given dependencies.
     */
    public WaterfallAdapterResolver(ExecutorService executor, TrackingService tracker) {
        this.executor = executor;
        this.tracker = tracker;
    }

    /**
     * Returns the adapter for the line item, or null if the factory does not support its type.
     */
    public AdapterCallback resolveAdapter(String gameId,
                                          String placementId,
                                          String auctionId,
                                          LineItem lineItem,
                                          AdapterFactory adapterFactory) {

        // The factory signals an unsupported type with IllegalArgumentException. That case is
        // logged, tracked, and turned into null so the caller can move to the next line item.
        try {
            // A factory may also return null without throwing. That case is not tracked here.
            AdapterCallback adapter = adapterFactory.createAdapter(lineItem.adapterType);
            return adapter;
        } catch (IllegalArgumentException e) {
            ApplicationLogger.logFine("IWaterfallAdapterFactory.getAdapter("
                    + lineItem.adapterType.name() + ") failed with exception "
                    + e.getMessage());
            tracker.recordFailedToFindAdapter(gameId, adapterFactory.getAdapterClass(), placementId, auctionId, lineItem.adapterType);
        }
        // Reached only after the exception. Other exception types propagate to the caller.
        return null;
    }
}
