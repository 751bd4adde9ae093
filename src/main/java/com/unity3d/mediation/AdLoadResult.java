package com.unity3d.mediation;

/**
 * Outcome of an adapter's initialization, reported as ADAPTER_INITIALIZATION_STATE.
 */
public enum AdLoadResult {
    SUCCESS,
    FAILURE
}
