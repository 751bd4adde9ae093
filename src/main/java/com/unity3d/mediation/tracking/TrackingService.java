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
import com.unity3d.mediation.tracking.v2.proto.ProtoEventType;

import java.util.HashMap;
import java.util.Map;

public interface TrackingService {

    class TrackingParams {
        public final Map<String, String> stringTags = new HashMap<>();
        public final Map<String, Integer> intTags = new HashMap<>();
    }

    // Show Events
    void recordShowStart(String adUnitId, ProtoEventType proto, String adapterSdkVersion, String adapterClassName, AdapterType adapterType,  Enums.UsageType usageType, long durationsMs);

    void recordShowSuccess(String adUnitId, ProtoEventType protoEventType,  String adapterClassName, String sessionId, AdapterType adapterType, String lineItemInstanceId, Enums.UsageType usageType, long durationMs, TrackingParams trackingParams);

    void recordShowFailure(String adUnitId, String lineItemInstanceId, AdapterType adapterType, Map<String, String> ext, long durationMs, String sessionId, AdapterShowError error);

    void recordShowFailureWithError(String adUnitId, ProtoEventType proto, String sessionId, String lineItemInstanceId, String adapterClassName, AdapterType adapterType, Enums.UsageType usageType, ShowError error, String message);

    // Load Events

    void recordAdLoaded(String adUnitId, String lineItemInstanceId, AdapterType adapterType, long durationMs, AdLoadResult adLoadResult);

    void recordLoadFailure(String adUnitId, ProtoEventType proto, String sessionId, String auctionId, LoadError error, long durationMs, TrackingParams trackingParams);

    void recordAdLoadCompletion(String adUnitId, String lineItemInstanceId, AdapterType adapterType, AdLoadResult adLoadResult, AdapterLoadError adapterLoadErrors, String sessionId, long durationMs);

    // Error Events

    void recordNetworkError(String adUnitId, ProtoEventType proto, String sessionId, String lineItemInstanceId, String adapterClassName, AdapterType adapterType, Enums.UsageType usageType, AdapterRequestError error, String message);

    void recordMediationError(String adUnitId, String lineItemInstanceId, ProtoEventType proto, String sessionId, String adapterClassName, AdapterType adapterType, AdapterError error, String details, long durationMs, TrackingParams trackingParams);

    // Initialization and Lifecycle Events
    void recordSessionEnd(String sessionId, String auctionId, String lineItemInstanceId);

    void recordError(String message);

    // Additional Metrics
    void recordImpressionCount(String adUnitId, String lineItemInstanceId, String adapterClassName, String adUnitType, String message, int count);

    void recordAdapterInstantiation(String adUnitId, Class<?> classLoaded, String adClassType, String sdkVersion, AdapterType adapterType);

    void recordLoadCount(String adUnitId, String mediatedSessionId, String mediatedAuctionId, String lineItemInstanceId, int count);

    void recordRetryCount(String adUnitId, String auctionId, String lineItemInstanceId, int retryCount);

    // Ad State and Completion Events

    void recordAdStateChange(String adUnitId, String auctionId, String lineItemInstanceId, String adapterClassName, Enums.UsageType usageType, AdapterType adapterType, AdState adState, TrackingParams trackingParams);
    void recordAdCompletion(String adUnitId, String mediatedSessionId, AdapterType adapterType, Enums.UsageType usageType, AdState adState, TrackingParams trackingParams);

    void recordAdStateUpdate(String adUnitId, String sessionId, String lineItemInstanceId,
            AdapterType adapterType, Enums.UsageType usageType, AdState adState,
            TrackingParams trackingParams);

    void recordAdStateChanged(String adUnitId, String sessionId, String lineItemInstanceId,
            AdState adState, TrackingParams trackingParams);

    void recordAdClick(String adUnitId, ProtoEventType protoEventType,
            String adapterClassName, TrackingParams trackingParams);

    void recordBidRequest(String adUnitId, String sessionId, String auctionId, String instanceId, int abGroup, int count);

    void recordAdapterParams(String mediatedSessionId, String sessionId, AdapterType adapterType,
        Map<String, String> adapterParams, long adapterParamsTaskDuration);

    void recordAdDataUpdate(String mediatedSessionIdDummy, String sessionId, AdapterType adapterType, Map<String, String> adData, Enums.UsageType usageType);

    void recordEventComplete(String expectedEvent, ProtoEventType protoEventType, String mediatedSessionId, TrackingParams trackingParams);

    void setUserProperty(String name, String value);

    void setUserPropertyValue(String name, String value);

    void setPrivacyConsent(boolean consentArePresent);

    void recordAdLoadStart(String adUnitId,String sessionId, String instanceId, AdapterType adapterType, String adapterSdkVersion, String adapter);

    void recordBannerAdUnitClicked(String adUnitId, String sessionId, String instanceId, AdapterType adapterType,  Enums.UsageType usageType, String requestId, TrackingParams params);
}
