package com.unity3d.mediation.mediationadapter;

import com.unity3d.mediation.mediationadapter.privacy.PrivacyKey;
import com.unity3d.mediation.mediationadapter.privacy.PrivacyStatus;

import java.util.Map;

/**
 * Request object passed to adapters containing parameters
 * needed for an ad request.
 */
public class AdapterRequest {
    /**
     * Extra data that is passed to an ad network through the request.
     */
    public final Map<String, String> extras;

    /**
     * Privacy consents associated with a particular ad request.
     */
    public final Map<PrivacyKey, PrivacyStatus> privacyConsents;


    /**
     * Creates a new Request.
     * @param extras the extra information that will be passed to the ad network.
     * @param privacyConsents the map of privacy consents related to the ad request.
     */
    public AdapterRequest(Map<String, String> extras, Map<PrivacyKey, PrivacyStatus> privacyConsents) {
        this.extras = extras;
        this.privacyConsents = privacyConsents;

    }
}
