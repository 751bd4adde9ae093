package com.unity3d.mediation.mediationadapter.privacy;

/**
 * A user's answer to a privacy consent.
 */
public enum PrivacyStatus {
    GIVEN,
    REFUSED,
    UNKNOWN
}
