package com.unity3d.mediation.waterfallservice;

import com.unity3d.mediation.mediationadapter.AdapterType;

/**
 * Creates the adapters used to load the line items of a waterfall.
 */
public interface AdapterFactory<T> {
    /**
     * Returns an adapter that supports the given adapter type.
     *
     * @param sourceAdapterType The adapter type of the line item to load
     * @return An adapter for the type, or null if none is available
     * @throws IllegalArgumentException if this factory does not support the provided sourceAdapterType
     */
    AdapterCallback<T> createAdapter(AdapterType sourceAdapterType)
            throws IllegalArgumentException;

    /**
     * Returns the class of the adapters provided by this factory, reported when an adapter
     * cannot be created.
     *
     * @return The adapter class of this factory
     */
    Class<?> getAdapterClass();
}
