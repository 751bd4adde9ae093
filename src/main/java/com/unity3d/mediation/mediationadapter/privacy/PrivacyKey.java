package com.unity3d.mediation.mediationadapter.privacy;

/**
 * The privacy laws a consent is given under.
 */
public enum PrivacyKey {
    CCPA,
    GDPR,
    /**
     * PIPL has two separate keys, one for ad personalization and one for data transport.
     */
    PIPLAdPersonalization,
    PIPLDataTransport
}
