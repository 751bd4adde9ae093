package com.unity3d.mediation.mediationadapter.errors;

/**
 * Why a line item's adapter failed to load.
 */
public enum AdapterError {
    ADAPTER_NOT_FOUND,
    WATERFALL_LOAD_TIMEOUT
}
