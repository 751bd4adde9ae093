/*
 * Bundles the three things a waterfall load reports through (the tracking event sink, the tracking
 * service and the installation id) so they travel as one object. LoadCallbackBridge is created per
 * load call with that context, the request and the waterfall's details. It turns each line item's
 * failure or load into a sink event tagged with the request's game and placement ids, the load
 * call id, the installation id and the waterfall load count. A loaded line item's result is also
 * kept on the bridge.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdapterType;
import com.unity3d.mediation.tracking.TrackingEventSink;
import com.unity3d.mediation.tracking.TrackingService;
import com.unity3d.mediation.tracking.WaterfallInfo;
import com.unity3d.mediation.waterfallservice.LineItem;
import com.unity3d.mediation.waterfallservice.WaterfallListener;

/**
 * What a waterfall load reports to: the tracking event sink, the diagnostics service and the installation.
 */
public final class MediationContext {
    public final TrackingEventSink eventSink;
    public final TrackingService trackingService;
    public final InstallationInfo installationInfo;

    public MediationContext(TrackingEventSink eventSink, TrackingService trackingService, InstallationInfo installationInfo) {
        this.eventSink = eventSink;
        this.trackingService = trackingService;
        this.installationInfo = installationInfo;
    }

    /**
     * Wraps the installation id; bridges read it through getInstallationId at the moment each
     * event is logged.
     */
    public static final class InstallationInfo {
        private final String installationId;

        public InstallationInfo(String installationId) {
            this.installationId = installationId;
        }

        public String getInstallationId() {
            return installationId;
        }
    }

    public interface LoadListener {
        void onLoadFailed(LoadError error, String message);
    }

    /**
     * Carries one load call through the waterfall and reports each line item's outcome as a tracking event.
     */
    public static final class LoadCallbackBridge implements WaterfallListener<Object> {
        public final MediationContext mediationContext;
        public final LoadRequest loadRequest;
        public final WaterfallInfo waterfallInfo;
        public final String loadCallId;
        /** How many times this waterfall was loaded. */
        public final int waterfallLoadCount;
        public final TrackingService.TrackingParams trackingParams;
        public final LoadListener loadListener;
        /**
         * Holds the result of the last line item that loaded. It is null until one does and is
         * replaced if another line item later reports a load.
         */
        public Object loadedAd;

        public LoadCallbackBridge(MediationContext mediationContext, LoadRequest loadRequest, WaterfallInfo waterfallInfo,
                                  String loadCallId, int waterfallLoadCount, TrackingService.TrackingParams trackingParams,
                                  LoadListener loadListener) {
            this.mediationContext = mediationContext;
            this.loadRequest = loadRequest;
            this.waterfallInfo = waterfallInfo;
            this.loadCallId = loadCallId;
            this.waterfallLoadCount = waterfallLoadCount;
            this.trackingParams = trackingParams;
            this.loadListener = loadListener;
        }

        /**
         * Logs the failure with the same identifiers a successful load uses, so all events of one
         * load call share its loadCallId and waterfallLoadCount. Nothing is stored on the bridge
         * here.
         */
        public void onLineItemFailed(String lineItemId, AdapterType adapterType, Enums.UsageType usageType) {
            mediationContext.eventSink.logLineItemAdRequestFailed(lineItemId, adapterType, waterfallInfo, loadRequest.gameId,
                    loadRequest.placementId, loadCallId, usageType, mediationContext.installationInfo.getInstallationId(), waterfallLoadCount);
        }

        public void onLineItemLoaded(Object result, String lineItemId, AdapterType adapterType, LineItem lineItem,
                                     Enums.UsageType usageType) {
            // The result is kept before the event is logged, so it is already on the bridge even
            // if the sink call throws.
            loadedAd = result;
            mediationContext.eventSink.logLineItemAdReceived(lineItemId, adapterType, waterfallInfo, loadRequest.gameId,
                    loadRequest.placementId, loadCallId, usageType, mediationContext.installationInfo.getInstallationId(), waterfallLoadCount);
        }
    }
}
