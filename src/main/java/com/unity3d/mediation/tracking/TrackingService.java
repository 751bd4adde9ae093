/*
 * Declares the recording calls for mediation metrics. These cover ad unit creation, load and show,
 * adapter initialization and failures, header bidding tokens, banner view lifecycle, waterfall
 * depth, rewards, and HTTP or parsing errors. Every record call takes an app ID and an ad unit ID.
 * Many also take a configuration response instance ID and adapter type, which tie the record to
 * one configuration. Two calls are not records: updateInstallationId and setPrivacyConsent.
 */
package com.unity3d.mediation.tracking;

import com.unity3d.mediation.AdLoadResult;
import com.unity3d.mediation.AdState;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdapterType;
import com.unity3d.mediation.mediationadapter.errors.AdapterError;
import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError;
import com.unity3d.mediation.mediationadapter.errors.AdapterRequestError;
import com.unity3d.mediation.mediationadapter.errors.AdapterShowError;
import com.unity3d.mediation.tracking.v2.proto.AdUnitFormat;

import java.util.HashMap;
import java.util.Map;

public interface TrackingService {

    /**
     * Optional extra tags split by value type. Both maps start empty for each instance, and the
     * fields are final but the maps stay mutable, so callers fill them after construction.
     */
    class TrackingParams {
        public final Map<String, String> stringTags = new HashMap<>();
        public final Map<String, Integer> intTags = new HashMap<>();
    }

    /**
     * Show takes the time the ad was loaded, while recordAdUnitLoaded and recordAdUnitLoadFailed
     * take the time it was requested.
     */
    void recordAdUnitShow(String appId, AdUnitFormat adUnitFormat, String adUnitId, String configurationResponseInstanceId, AdapterType adapterType, Enums.UsageType usageType, long loadedTimestamp);

    void recordAdUnitLoaded(String appId, AdUnitFormat adUnitFormat, String adUnitId, String configurationResponseInstanceId, AdapterType adapterType, String lineItemId, Enums.UsageType usageType, long requestedTimestamp, TrackingParams trackingParams);

    /**
     * Adapter init failure carries the adapter parameters and the init time in milliseconds,
     * matching recordAdapterInitSuccess, plus an error and a message.
     */
    void recordAdapterInitFailed(String appId, String adUnitId, AdapterType adapterType, Map<String, String> adapterParams, long initTimeMs, String errorMessage, AdapterShowError error);

    void recordAdUnitShowFailed(String appId, AdUnitFormat adUnitFormat, String adUnitId, String configurationResponseInstanceId, String lineItemId, AdapterType adapterType, Enums.UsageType usageType, ShowError error, String errorMessage);

    /**
     * Token success and failure both report the adapter's AdLoadResult as its initialization
     * state, along with a time in milliseconds.
     */
    void recordHeaderBiddingTokenSuccess(String appId, String adUnitId, AdapterType adapterType, long timeMs, AdLoadResult adapterInitializationState);

    void recordAdUnitLoadFailed(String appId, AdUnitFormat adUnitFormat, String adUnitId, String configurationResponseInstanceId, LoadError error, long requestedTimestamp, TrackingParams trackingParams);

    void recordHeaderBiddingTokenFailed(String appId, String adUnitId, AdapterType adapterType, AdLoadResult adapterInitializationState, AdapterLoadError error, String errorMessage, long timeMs);

    void recordAdapterShowFailed(String appId, AdUnitFormat adUnitFormat, String adUnitId, String configurationResponseInstanceId, String lineItemId, AdapterType adapterType, Enums.UsageType usageType, AdapterRequestError error, String errorMessage);

    /**
     * Unlike the ad-unit load failure, this adapter-level call also names the line item and
     * adapter. The ad unit ID comes before the format here, the reverse of most other calls.
     */
    void recordAdapterLoadFailed(String appId, String adUnitId, AdUnitFormat adUnitFormat, String lineItemId, String configurationResponseInstanceId, AdapterType adapterType, AdapterError error, String errorMessage, long requestedTimestamp, TrackingParams trackingParams);

    void recordSdkInitializationFailed(String appId, String adUnitId, String errorMessage);

    void updateInstallationId(String installationId);

    /**
     * statusCode is the HTTP status of the failed tracking request. The instantiation-service
     * variant records it without a message or instance ID.
     */
    void recordTrackingServiceHttpError(String appId, String adUnitId, String configurationResponseInstanceId, String url, String errorMessage, int statusCode);

    void recordFailedToFindAdapter(String appId, Class<?> adapterClass, String adUnitId, String configurationResponseInstanceId, AdapterType adapterType);

    /**
     * Total depth records the waterfall length, and recordWaterfallLoadedDepth adds loadedDepth
     * for the same waterfallId.
     */
    void recordWaterfallTotalDepth(String appId, String adUnitId, String configurationResponseInstanceId, String waterfallId, int waterfallLength);

    void recordInstantiationServiceHttpError(String appId, String adUnitId, String url, int statusCode);

    /**
     * Each banner lifecycle record takes an AdState and TrackingParams.
     */
    void recordBannerAdapterDestroyed(String appId, String adUnitId, String configurationResponseInstanceId, String lineItemId, Enums.UsageType usageType, AdapterType adapterType, AdState adState, TrackingParams trackingParams);
    void recordBannerAttachedToViewHierarchy(String appId, String adUnitId, AdapterType adapterType, Enums.UsageType usageType, AdState adState, TrackingParams trackingParams);

    void recordBannerRemovedFromViewHierarchy(String appId, String adUnitId, String lineItemId,
            AdapterType adapterType, Enums.UsageType usageType, AdState adState,
            TrackingParams trackingParams);

    void recordBannerRefreshCalled(String appId, String adUnitId, String configurationResponseInstanceId,
            AdState adState, TrackingParams trackingParams);

    void recordAdUnitCreated(String appId, AdUnitFormat adUnitFormat,
            String adUnitId, TrackingParams trackingParams);

    void recordWaterfallLoadedDepth(String appId, String adUnitId, String configurationResponseInstanceId, String waterfallId, int waterfallLength, int loadedDepth);

    void recordAdapterInitSuccess(String appId, String adUnitId, AdapterType adapterType,
        Map<String, String> adapterParams, long initTimeMs);

    void recordAdapterInitCalled(String appId, String adUnitId, AdapterType adapterType, Map<String, String> adapterParams, Enums.UsageType usageType);

    void recordAdUnitLoad(String appId, AdUnitFormat adUnitFormat, String adUnitId, TrackingParams trackingParams);

    void recordInstantiationServiceProtoFailedToParse(String appId, String adUnitId);

    void recordMediationInitCalled(String appId, String adUnitId);

    /**
     * Takes a single flag for whether consents are present, not the consent values themselves.
     */
    void setPrivacyConsent(boolean consentArePresent);

    /**
     * Reward type and amount are both passed as Strings.
     */
    void recordRewardedUserRewarded(String appId, String adUnitId, String configurationResponseInstanceId, AdapterType adapterType, String rewardType, String rewardAmount);

    void recordBannerAdUnitClicked(String appId, String adUnitId, String configurationResponseInstanceId, AdapterType adapterType, Enums.UsageType usageType, String lineItemId, TrackingParams trackingParams);
}
