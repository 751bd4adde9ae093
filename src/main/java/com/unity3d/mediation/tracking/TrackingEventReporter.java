/*
 * Turns SDK lifecycle callbacks into tracking events and hands them to a retry queue for delivery
 * over HTTP. Each TrackingEventSink log method picks a fixed action constant and passes it to one
 * of four send methods, one per event kind: initialization, ad unit, waterfall and line item. A
 * send method builds the protobuf event from its arguments plus the session ID, SDK version, a
 * fresh UUID and the current time. It appends the kind's path to the tracking base URL and
 * enqueues a sender with a callback. The callback logs the outcome, records exceptions and
 * unsuccessful HTTP responses with the diagnostics service, and closes any response it receives.
 */
package com.unity3d.mediation.tracking;

import com.unity3d.mediation.utilities.TimeHelper;
import com.unity3d.mediation.ConfigStore;
import com.unity3d.mediation.deviceinfo.DeviceInfoProvider;
import com.unity3d.mediation.instantiationservice.Session;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.logger.ApplicationLogger;
import com.unity3d.mediation.mediationadapter.AdapterType;
import com.unity3d.mediation.retrymanager.RetryPolicy;
import com.unity3d.mediation.tracking.v2.proto.AdUnitAction;
import com.unity3d.mediation.tracking.v2.proto.InitializationAction;
import com.unity3d.mediation.tracking.v2.proto.LineItemAction;
import com.unity3d.mediation.tracking.v2.proto.Platform;
import com.unity3d.mediation.tracking.v2.proto.TrackingEvents;
import com.unity3d.mediation.tracking.v2.proto.TrackingUsageType;
import com.unity3d.mediation.tracking.v2.proto.WaterfallAction;

import java.util.UUID;

import okhttp3.Response;

/**
 * All of its state is the six collaborators set in the constructor, and none is reassigned
 * afterwards. Each send call works only from its own arguments and those collaborators, so calls
 * do not depend on one another's order.
 */
public class TrackingEventReporter implements TrackingEventSink {
    /**
     * Read on every send through getBaseUrl, so a change to the stored tracking URL takes effect
     * on the next event, not just at construction.
     */
    public final ConfigStore config;
    /**
     * Its sessionId is copied into every event, which ties all four event kinds to the same
     * session.
     */
    public final Session sessionInfo;
    public final ResponseHandler httpClient;
    /**
     * Sink for delivery problems: reportFailure and reportResponse both end in its
     * recordTrackingServiceHttpError call.
     */
    public final TrackingService diagnostics;
    public final DeviceInfoProvider deviceInfo;
    /**
     * Every event built here goes through this queue's enqueue; no method in this class sends a
     * request itself.
     */
    public final RetryPolicy retryManager;

    public TrackingEventReporter(ConfigStore config, Session sessionInfo, ResponseHandler httpClient, TrackingService diagnostics, DeviceInfoProvider deviceInfo, RetryPolicy retryManager) {
        this.config = config;
        this.sessionInfo = sessionInfo;
        this.httpClient = httpClient;
        this.diagnostics = diagnostics;
        this.deviceInfo = deviceInfo;
        this.retryManager = retryManager;
    }

    /**
     * A missing tracking URL becomes an empty string so the concatenation in the send methods
     * yields just the path instead of a URL starting with the text "null".
     */
    public final String getBaseUrl() {
        String baseUrl = config.getServiceUrl(ConfigStore.ServiceType.TRACKING);
        return (baseUrl == null) ? "" : baseUrl;
    }

    /**
     * Builds a waterfall event that carries configuration details from waterfallInfo (config ID,
     * instance ID, waterfall ID, A/B variant) and the load count, then queues it. waterfallInfo
     * must be non-null, since it is dereferenced before anything is built.
     */
    public final void sendWaterfallEvent(WaterfallAction action, WaterfallInfo waterfallInfo, String appId, String adUnitId, String loadCallId, String installationId, int waterfallLoadCount) {
        String url = getBaseUrl() + "/api/v1/waterfallevent";
        // Captured once, as a final local, so the anonymous callback below can use it in its log
        // lines. The diagnostic calls instead read getInstanceId() again when the callback runs.
        final String configInstanceId = waterfallInfo.getInstanceId();

        TrackingEvents.WaterfallEvent.Builder builder = TrackingEvents.WaterfallEvent.newBuilder();
        builder.setPlatform(Platform.PLATFORM_ANDROID);
        builder.setTimestamp(TimeHelper.now());
        // A new random UUID and the current time are taken when the event is built here, before it
        // is queued, so each call produces a distinct event ID.
        builder.setId(UUID.randomUUID().toString());
        builder.setSessionId(sessionInfo.sessionId);
        builder.setAppId(appId);
        builder.setAdUnitId(adUnitId);
        builder.setAction(action);
        builder.setConfigVersion(waterfallInfo.getMedConfigId());
        builder.setConfigurationResponseInstanceId(configInstanceId);
        builder.setWaterfallId(waterfallInfo.getWaterfallId());
        builder.setSdkVersion(deviceInfo.getSdkVersion());
        builder.setLoadCallId(loadCallId);
        builder.setAbVariantId(waterfallInfo.getAbVariantId());
        builder.setWaterfallLoadCount(waterfallLoadCount);
        // Installation ID is optional: it is set only when present, because generated protobuf
        // setters throw NullPointerException on null. The other string setters above get no such
        // guard, so their arguments must be non-null.
        if (installationId != null) {
            builder.setInstallationId(installationId);
        }

        // The sender gets this reporter, the builder and the URL. The label is the action name
        // plus URL, for example "WATERFALL_ACTION_AD_REQUESTED - <base>/api/v1/waterfallevent".
        // The callback and RetryMode.PER_ATTEMPT are passed alongside.
        retryManager.enqueue(new WaterfallEventSender(this, builder, url), action.name() + " - " + url, new ResponseHandler.ResponseCallback() {

            @Override
            public void onFailure(Exception exception) {
                ApplicationLogger.logFine("Failed to send Waterfall Tracking Event: " + configInstanceId + " adUnitId: " + adUnitId + " eventType: " + action.name());
                // Called when no HTTP response exists (for example a network exception), so
                // reportFailure records the exception text with status code 0.
                reportFailure(TrackingEventReporter.this,appId, adUnitId, waterfallInfo.getInstanceId(), url, exception);
            }

            @Override
            public void onResponse(Response response) {
                ApplicationLogger.logFine("Waterfall Tracking Event: " + configInstanceId + " adUnitId: " + adUnitId + " eventType: " + action.name());
                // OkHttp treats codes 200 to 299 as successful; anything else, such as a 500, is
                // recorded with its status message and code, while the log line above is written
                // either way.
                if(!response.isSuccessful()) {
                    reportResponse(TrackingEventReporter.this, appId, adUnitId, waterfallInfo.getInstanceId(), url, response);
                }
                // Closed on every path after reading it, releasing the OkHttp connection; only
                // code() and message() are read, so closing does not affect the recorded error.
                response.close();
            }
        }, RetryPolicy.RetryMode.PER_ATTEMPT);


    }

    /**
     * Builds an app-level event with no ad unit or waterfall fields and queues it under the same
     * callback pattern as the other send methods.
     */
    public final void sendInitializationEvent(String appId, InitializationAction action, String installationId) {
        String url = getBaseUrl() + "/api/v1/initializationevent";

        TrackingEvents.InitializationEvent.Builder builder = TrackingEvents.InitializationEvent.newBuilder();
        builder.setAppId(appId);
        builder.setPlatform(Platform.PLATFORM_ANDROID);
        builder.setAction(action);
        builder.setId(UUID.randomUUID().toString());
        builder.setTimestamp(TimeHelper.now());
        builder.setSessionId(sessionInfo.sessionId);
        builder.setSdkVersion(deviceInfo.getSdkVersion());
        if (installationId != null) {
            builder.setInstallationId(installationId);
        }

        retryManager.enqueue(new InitializationEventSender(this, builder, url), action.name() + " - " + url, new ResponseHandler.ResponseCallback() {

            @Override
            public void onFailure(Exception exception) {
                ApplicationLogger.logFine("Failed to send App Tracking Event with appId: " + appId + ", eventType: " + action.name());
                // Initialization events have neither an ad unit nor a configuration instance, so
                // the same fixed constant string fills both ID slots in the diagnostic record.
                reportFailure(TrackingEventReporter.this, appId, "00000000-0000-0000-0000-000000000000", "00000000-0000-0000-0000-000000000000", url, exception);
            }

            @Override
            public void onResponse(Response response) {
                ApplicationLogger.logFine("App Tracking Event with appId: " + appId + ", eventType: " + action.name());
                if(!response.isSuccessful()) {
                    reportResponse(TrackingEventReporter.this, appId, "00000000-0000-0000-0000-000000000000", "00000000-0000-0000-0000-000000000000", url, response);
                }
                response.close();
            }
        }, RetryPolicy.RetryMode.PER_ATTEMPT);
    }

    /**
     * Builds an ad-unit event: like the initialization event, but with the ad unit ID and the load
     * call ID that links it to one load attempt.
     */
    public final void sendAdUnitEvent(String appId, String adUnitId, AdUnitAction action, String loadCallId, String installationId) {
        String url = getBaseUrl() + "/api/v1/adunitevent";

        TrackingEvents.AdUnitEvent.Builder builder = TrackingEvents.AdUnitEvent.newBuilder();
        builder.setAppId(appId);
        builder.setPlatform(Platform.PLATFORM_ANDROID);
        builder.setAdUnitId(adUnitId);
        builder.setAction(action);
        builder.setId(UUID.randomUUID().toString());
        builder.setTimestamp(TimeHelper.now());
        builder.setSessionId(sessionInfo.sessionId);
        builder.setSdkVersion(deviceInfo.getSdkVersion());
        builder.setLoadCallId(loadCallId);
        if (installationId != null) {
            builder.setInstallationId(installationId);
        }

        retryManager.enqueue(new AdUnitEventSender(this, builder, url), action.name() + " - " + url, new ResponseHandler.ResponseCallback() {

            @Override
            public void onFailure(Exception exception) {
                ApplicationLogger.logFine("Failed to send Ad Unit Tracking Event with adUnitId: " + adUnitId + ", eventType: " + action.name());
                // Ad-unit events carry no waterfall, so the fixed constant string stands in the
                // instance-ID slot while the real ad unit ID is still recorded.
                reportFailure(TrackingEventReporter.this,appId, adUnitId, "00000000-0000-0000-0000-000000000000", url, exception);
            }

            @Override
            public void onResponse(Response response) {
                ApplicationLogger.logFine("Ad Unit Tracking Event with adUnitId: " + adUnitId + ", eventType: " + action.name());
                if(!response.isSuccessful()) {
                    reportResponse(TrackingEventReporter.this, appId, adUnitId, "00000000-0000-0000-0000-000000000000", url, response);
                }
                response.close();
            }
        }, RetryPolicy.RetryMode.PER_ATTEMPT);
    }

    /**
     * Builds the most detailed event: the waterfall fields plus line item ID, ad network name and
     * a tracking usage type derived from the configuration usage type. waterfallInfo and usageType
     * must both be non-null; each is dereferenced before the event is built.
     */
    public final void sendLineItemEvent(String lineItemId, String adNetworkId, LineItemAction action, WaterfallInfo waterfallInfo, String appId, String adUnitId, String loadCallId, Enums.UsageType usageType, String installationId, int waterfallLoadCount) {
        String url = getBaseUrl() + "/api/v1/lineitemevent";
        final String configInstanceId = waterfallInfo.getInstanceId();
        // Map the configuration usage type (by ordinal) to its tracking counterpart
        TrackingUsageType usageEvent;
        // Relies on the declaration order of Enums.UsageType: ordinal 1 gives TRADITIONAL, ordinal
        // 2 gives HEADER_BIDDER, and ordinal 0 or any later constant gives UNKNOWN. Reordering
        // that enum changes this mapping without any compile error.
        switch (usageType.ordinal()) {
            case 1:
                usageEvent = TrackingUsageType.USAGE_TYPE_TRADITIONAL;
                break;
            case 2:
                usageEvent = TrackingUsageType.USAGE_TYPE_HEADER_BIDDER;
                break;
            default:
                usageEvent = TrackingUsageType.USAGE_TYPE_UNKNOWN;
                break;
        }

        TrackingEvents.LineItemEvent.Builder builder = TrackingEvents.LineItemEvent.newBuilder();
        builder.setPlatform(Platform.PLATFORM_ANDROID);

        builder.setTimestamp(TimeHelper.now());
        builder.setId(UUID.randomUUID().toString());
        builder.setSessionId(sessionInfo.sessionId);
        builder.setAppId(appId);
        builder.setAdUnitId(adUnitId);
        builder.setLineItemId(lineItemId);
        // adNetworkId arrives already converted to a name by getAdapterName in the log methods, so
        // it is never null on those paths.
        builder.setAdNetworkId(adNetworkId);
        builder.setAction(action);
        builder.setConfigVersion(waterfallInfo.getMedConfigId());
        builder.setConfigurationResponseInstanceId(configInstanceId);
        builder.setWaterfallId(waterfallInfo.getWaterfallId());
        builder.setSdkVersion(deviceInfo.getSdkVersion());
        builder.setLoadCallId(loadCallId);
        builder.setUsageType(usageEvent);
        builder.setAbVariantId(waterfallInfo.getAbVariantId());
        builder.setWaterfallLoadCount(waterfallLoadCount);
        if (installationId != null) {
            builder.setInstallationId(installationId);
        }

        retryManager.enqueue(new LineItemEventSender(this, builder, url), action.name() + " - " + url, new ResponseHandler.ResponseCallback() {

            @Override
            public void onFailure(Exception exception) {
                // adNetworkId appears only in the log text; the diagnostic record below has no
                // field for it.
                ApplicationLogger.logFine("Failed to send Line Item Tracking Event: " + configInstanceId + " adUnitId: " + adUnitId + " adNetworkId: " + adNetworkId + " eventType: " + action.name());
                reportFailure(TrackingEventReporter.this,appId, adUnitId, waterfallInfo.getInstanceId(), url, exception);
            }

            @Override
            public void onResponse(Response response) {
                ApplicationLogger.logFine("Line Item Tracking Event: " + configInstanceId + " adUnitId: " + adUnitId + " adNetworkId: " + adNetworkId + " eventType: " + action.name());

                if(!response.isSuccessful()) {
                    reportResponse(TrackingEventReporter.this, appId, adUnitId, waterfallInfo.getInstanceId(), url, response);
                }
                response.close();
            }
        }, RetryPolicy.RetryMode.PER_ATTEMPT);
    }

    /**
     * Static helper shared by every anonymous callback. A thrown exception has no HTTP status, so
     * 0 is passed as the code and exception.toString() as the message.
     */
    public static void reportFailure(TrackingEventReporter reporter, String appId, String adUnitId, String configInstanceId, String url, Exception exception) {
        reporter.diagnostics.recordTrackingServiceHttpError(appId, adUnitId, configInstanceId, url, exception.toString(), 0);
    }

    /**
     * Counterpart for responses that arrived but were unsuccessful: it records the response's
     * status message and numeric code, for example "Not Found" with 404.
     */
    public static void reportResponse(TrackingEventReporter reporter, String appId, String adUnitId, String configInstanceId, String url, Response response) {
        reporter.diagnostics.recordTrackingServiceHttpError(appId, adUnitId, configInstanceId, url, response.message(), response.code());
    }

    /**
     * Converts an adapter type to its enum constant name; a null type yields the name of
     * AdapterType.UNKNOWN, so line-item events always carry a network name.
     */
    public static String getAdapterName(AdapterType adapterType) {
        if (adapterType == null) {
            return AdapterType.UNKNOWN.name();
        }

        return adapterType.name();
    }

    /**
     * Initialization callbacks differ only in the InitializationAction constant passed; all three
     * share one send path and URL.
     */
    @Override
    public void logInitializeSuccess(String appId, String installationId) {
        sendInitializationEvent(appId, InitializationAction.INITIALIZATION_ACTION_INITIALIZE_SUCCESS, installationId);
    }

    @Override
    public void logInitializeCalled(String appId, String installationId) {
        sendInitializationEvent(appId, InitializationAction.INITIALIZATION_ACTION_INITIALIZE_CALLED, installationId);
    }

    /**
     * Ad-unit callbacks pass the load call ID through unchanged, so configuration, load and show
     * events from one load can be matched up.
     */
    @Override
    public void logConfigurationRequested(String appId, String adUnitId, String loadCallId, String installationId) {
        sendAdUnitEvent(appId, adUnitId, AdUnitAction.AD_UNIT_ACTION_CONFIGURATION_REQUESTED, loadCallId, installationId);
    }

    /**
     * Every line-item callback maps the adapter type through getAdapterName before sending, and
     * only the LineItemAction constant differs between them.
     */
    @Override
    public void logLineItemAdReceived(String lineItemId, AdapterType adapterType, WaterfallInfo waterfallInfo, String appId, String adUnitId, String loadCallId, Enums.UsageType usageType, String installationId, int waterfallLoadCount) {
        sendLineItemEvent(lineItemId, getAdapterName(adapterType), LineItemAction.LINE_ITEM_ACTION_AD_RECEIVED, waterfallInfo, appId, adUnitId, loadCallId, usageType, installationId, waterfallLoadCount);
    }

    @Override
    public void logShowCalled(String appId, String adUnitId, String loadCallId, String installationId) {
        sendAdUnitEvent(appId, adUnitId, AdUnitAction.AD_UNIT_ACTION_SHOW_CALLED, loadCallId, installationId);
    }

    @Override
    public void logLineItemAdRequestFailed(String lineItemId, AdapterType adapterType, WaterfallInfo waterfallInfo, String appId, String adUnitId, String loadCallId, Enums.UsageType usageType, String installationId, int waterfallLoadCount) {
        sendLineItemEvent(lineItemId, getAdapterName(adapterType), LineItemAction.LINE_ITEM_ACTION_AD_REQUEST_FAILED, waterfallInfo, appId, adUnitId, loadCallId, usageType, installationId, waterfallLoadCount);
    }

    @Override
    public void logInitializeFailed(String appId, String installationId) {
        sendInitializationEvent(appId, InitializationAction.INITIALIZATION_ACTION_INITIALIZE_FAILED, installationId);
    }

    /**
     * Waterfall callbacks forward waterfallInfo and the load count as given; waterfallInfo must be
     * non-null for the event to be built.
     */
    @Override
    public void logWaterfallAdRequestFailed(WaterfallInfo waterfallInfo, String appId, String adUnitId, String loadCallId, String installationId, int waterfallLoadCount) {
        sendWaterfallEvent(WaterfallAction.WATERFALL_ACTION_AD_REQUEST_FAILED, waterfallInfo, appId, adUnitId, loadCallId, installationId, waterfallLoadCount);
    }

    @Override
    public void logLineItemClick(String lineItemId, AdapterType adapterType, WaterfallInfo waterfallInfo, String appId, String adUnitId, String loadCallId, Enums.UsageType usageType, String installationId, int waterfallLoadCount) {
        sendLineItemEvent(lineItemId, getAdapterName(adapterType), LineItemAction.LINE_ITEM_ACTION_CLICK, waterfallInfo, appId, adUnitId, loadCallId, usageType, installationId, waterfallLoadCount);
    }

    @Override
    public void logLineItemImpression(String lineItemId, AdapterType adapterType, WaterfallInfo waterfallInfo, String appId, String adUnitId, String loadCallId, Enums.UsageType usageType, String installationId, int waterfallLoadCount) {
        sendLineItemEvent(lineItemId, getAdapterName(adapterType), LineItemAction.LINE_ITEM_ACTION_IMPRESSION, waterfallInfo, appId, adUnitId, loadCallId, usageType, installationId, waterfallLoadCount);
    }

    @Override
    public void logLoadCalled(String appId, String adUnitId, String loadCallId, String installationId) {
        sendAdUnitEvent(appId, adUnitId, AdUnitAction.AD_UNIT_ACTION_LOAD_CALLED, loadCallId, installationId);
    }

    @Override
    public void logWaterfallAdRequested(WaterfallInfo waterfallInfo, String appId, String adUnitId, String loadCallId, String installationId, int waterfallLoadCount) {
        sendWaterfallEvent(WaterfallAction.WATERFALL_ACTION_AD_REQUESTED, waterfallInfo, appId, adUnitId, loadCallId, installationId, waterfallLoadCount);
    }

    @Override
    public void logConfigurationRequestSuccess(String appId, String adUnitId, String loadCallId, String installationId) {
        sendAdUnitEvent(appId, adUnitId, AdUnitAction.AD_UNIT_ACTION_CONFIGURATION_REQUEST_SUCCESS, loadCallId, installationId);
    }

    @Override
    public void logLineItemAdRequested(String lineItemId, AdapterType adapterType, WaterfallInfo waterfallInfo, String appId, String adUnitId, String loadCallId, Enums.UsageType usageType, String installationId, int waterfallLoadCount) {
        sendLineItemEvent(lineItemId, getAdapterName(adapterType), LineItemAction.LINE_ITEM_ACTION_AD_REQUESTED, waterfallInfo, appId, adUnitId, loadCallId, usageType, installationId, waterfallLoadCount);
    }

    @Override
    public void logLineItemAdShown(String lineItemId, AdapterType adapterType, WaterfallInfo waterfallInfo, String appId, String adUnitId, String loadCallId, Enums.UsageType usageType, String installationId, int waterfallLoadCount) {
        sendLineItemEvent(lineItemId, getAdapterName(adapterType), LineItemAction.LINE_ITEM_ACTION_AD_SHOWN, waterfallInfo, appId, adUnitId, loadCallId, usageType, installationId, waterfallLoadCount);
    }

    @Override
    public void logConfigurationRequestFailed(String appId, String adUnitId, String loadCallId, String installationId) {
        // Same ad-unit path as the other configuration callbacks, differing only in the failure
        // action constant.
        sendAdUnitEvent(appId, adUnitId, AdUnitAction.AD_UNIT_ACTION_CONFIGURATION_REQUEST_FAILED, loadCallId,installationId);
    }

    @Override
    public void logLineItemComplete(String lineItemId, AdapterType adapterType, WaterfallInfo waterfallInfo, String appId, String adUnitId, String loadCallId, Enums.UsageType usageType, String installationId, int waterfallLoadCount) {
        sendLineItemEvent(lineItemId, getAdapterName(adapterType), LineItemAction.LINE_ITEM_ACTION_COMPLETE, waterfallInfo, appId, adUnitId, loadCallId, usageType, installationId, waterfallLoadCount);
    }

    /**
     * Reward callbacks use the same line-item path as impressions and clicks, so they get the same
     * usage-type mapping and failure reporting.
     */
    @Override
    public void logLineItemRewardCallback(String lineItemId, AdapterType adapterType, WaterfallInfo waterfallInfo, String appId, String adUnitId, String loadCallId, Enums.UsageType usageType, String installationId, int waterfallLoadCount) {
        sendLineItemEvent(lineItemId, getAdapterName(adapterType), LineItemAction.LINE_ITEM_ACTION_REWARD_CALLBACK, waterfallInfo, appId, adUnitId, loadCallId, usageType, installationId, waterfallLoadCount);
    }
}
