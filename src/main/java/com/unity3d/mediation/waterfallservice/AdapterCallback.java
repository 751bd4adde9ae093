package com.unity3d.mediation.waterfallservice;

import java.util.Map;

/**
 * An adapter returned by an {@link AdapterFactory} that loads a line item and reports
 * the result through a {@link LoadFuture}.
 */
public interface AdapterCallback<T> {
    /**
     * Starts loading with the given line item values.
     *
     * @param adapter the future that receives the load result
     * @param config  the values of the line item
     */
    public void deliver(LoadFuture<T> adapter, Map<String, String> config);
}
