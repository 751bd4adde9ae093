package com.unity3d.mediation.deviceinfo;

/**
 * Enum for various device screen orientations.
 */
public enum Orientation {
    LANDSCAPE,
    PORTRAIT,
    OTHER
}
