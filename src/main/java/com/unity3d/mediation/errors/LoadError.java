package com.unity3d.mediation.errors;

/**
 * Why an ad unit failed to load.
 */
public enum LoadError {
    NO_FILL
}
