package com.unity3d.mediation.errors;

/**
 * Why an ad unit failed to show.
 */
public enum ShowError {
    AD_NOT_LOADED
}
