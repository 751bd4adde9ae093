package com.unity3d.mediation;

/**
 * Lifecycle state of an ad unit, reported as AD_UNIT_STATE.
 */
public enum AdState {
    UNLOADED,
    LOADING,
    LOADED,
    SHOWING
}
