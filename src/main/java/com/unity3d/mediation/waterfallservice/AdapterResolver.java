package com.unity3d.mediation.waterfallservice;

/**
 * Finds the adapter that loads a line item.
 */
public interface AdapterResolver {
    AdapterCallback resolveAdapter(String gameId, String placementId, String auctionId, LineItem lineItem,
                                   AdapterFactory adapterFactory);
}
