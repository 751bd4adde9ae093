package com.unity3d.mediation.mediationadapter.errors;

/**
 * Adapter error reported to diagnostics.
 */
public enum AdapterShowError {
}
