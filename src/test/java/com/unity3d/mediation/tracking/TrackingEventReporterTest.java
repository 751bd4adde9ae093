/*
 * Drives TrackingEventReporter against one MockWebServer registered as the tracking URL and
 * another as the diagnostics URL. Each log call is expected to post one protobuf event to a path
 * chosen by event kind. The test parses each body to check the action and the fields copied from
 * the arguments and the waterfall info. The second test answers the first post with 503 and the
 * next with 200, expecting the same event to be posted again and a tracking HTTP-error diagnostic
 * carrying the status code.
 */
package com.unity3d.mediation.tracking;

import static org.junit.Assert.assertEquals;

import com.unity3d.mediation.ConfigStore;
import com.unity3d.mediation.ConfigStoreImpl;
import com.unity3d.mediation.TestDevice;
import com.unity3d.mediation.instantiationservice.Session;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.mediationadapter.AdapterType;
import com.unity3d.mediation.retrymanager.DefaultRetryManager;
import com.unity3d.mediation.tracking.v2.proto.AdUnitAction;
import com.unity3d.mediation.tracking.v2.proto.DiagnosticEvent;
import com.unity3d.mediation.tracking.v2.proto.DiagnosticEvents.DiagnosticsEvent;
import com.unity3d.mediation.tracking.v2.proto.InitializationAction;
import com.unity3d.mediation.tracking.v2.proto.LineItemAction;
import com.unity3d.mediation.tracking.v2.proto.TrackingEvents;
import com.unity3d.mediation.tracking.v2.proto.TrackingUsageType;
import com.unity3d.mediation.tracking.v2.proto.WaterfallAction;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class TrackingEventReporterTest {
    private final MockWebServer tracking = new MockWebServer();
    private final MockWebServer diagnostics = new MockWebServer();
    private TrackingEventReporter reporter;
    /**
     * Built from a configuration response with only an instance id set, so the waterfall event can
     * be checked for carrying that id.
     */
    private final WaterfallInfo waterfall = new ConfigurationWaterfallInfo(Sdk.ConfigurationResponse.newBuilder()
            .setInstanceId("instance").build());

    @Before
    public void setUp() throws Exception {
        tracking.start();
        diagnostics.start();
        ConfigStoreImpl config = new ConfigStoreImpl();
        config.serviceUrls.put(ConfigStore.ServiceType.TRACKING, TestDevice.baseUrl(tracking));
        config.serviceUrls.put(ConfigStore.ServiceType.DIAGNOSTICS, TestDevice.baseUrl(diagnostics));
        Session session = new Session();
        OkHttpTrackingClient client = new OkHttpTrackingClient();
        // The reporter and its diagnostic reporter share config, session and HTTP client.
        // DefaultRetryManager supplies the retry the second test relies on.
        reporter = new TrackingEventReporter(config, session, client,
                new DiagnosticEventReporter(config, client, session, new TestDevice()), new TestDevice(), new DefaultRetryManager());
    }

    @After
    public void tearDown() throws Exception {
        tracking.shutdown();
        diagnostics.shutdown();
    }

    /**
     * Waits up to ten seconds, longer than the diagnostics waits, because a retried post comes
     * only after the retry delay.
     */
    private RecordedRequest next(String path) throws Exception {
        RecordedRequest request = tracking.takeRequest(10, TimeUnit.SECONDS);
        assertEquals(path, request.getPath());
        return request;
    }

    @Test
    public void postsEachEventToItsPath() throws Exception {
        // One reply for each event posted below. Each post is awaited before the next log call, so
        // the order of paths is fixed.
        for (int i = 0; i < 4; i++) tracking.enqueue(new MockResponse());

        reporter.logInitializeSuccess("game", "install");
        assertEquals(InitializationAction.INITIALIZATION_ACTION_INITIALIZE_SUCCESS, TrackingEvents.InitializationEvent
                .parseFrom(next("/api/v1/initializationevent").getBody().readByteArray()).getAction());

        reporter.logLoadCalled("game", "unit", "call", "install");
        TrackingEvents.AdUnitEvent adUnit = TrackingEvents.AdUnitEvent.parseFrom(next("/api/v1/adunitevent").getBody().readByteArray());
        assertEquals(AdUnitAction.AD_UNIT_ACTION_LOAD_CALLED, adUnit.getAction());
        assertEquals("call", adUnit.getLoadCallId());

        // The final argument becomes the event's waterfall load count, 2 here.
        reporter.logWaterfallAdRequested(waterfall, "game", "unit", "call", "install", 2);
        TrackingEvents.WaterfallEvent waterfallEvent = TrackingEvents.WaterfallEvent.parseFrom(next("/api/v1/waterfallevent").getBody().readByteArray());
        assertEquals(WaterfallAction.WATERFALL_ACTION_AD_REQUESTED, waterfallEvent.getAction());
        assertEquals("instance", waterfallEvent.getConfigurationResponseInstanceId());
        assertEquals(2, waterfallEvent.getWaterfallLoadCount());

        // The adapter type is expected as the string "UNITY" in the network id, and the
        // HEADER_BIDDER usage type is expected to map to the tracking enum's header-bidder value.
        reporter.logLineItemAdRequested("line", AdapterType.UNITY, waterfall, "game", "unit", "call", Enums.UsageType.HEADER_BIDDER, "install", 1);
        TrackingEvents.LineItemEvent lineItem = TrackingEvents.LineItemEvent.parseFrom(next("/api/v1/lineitemevent").getBody().readByteArray());
        assertEquals(LineItemAction.LINE_ITEM_ACTION_AD_REQUESTED, lineItem.getAction());
        assertEquals("UNITY", lineItem.getAdNetworkId());
        assertEquals(TrackingUsageType.USAGE_TYPE_HEADER_BIDDER, lineItem.getUsageType());
    }

    @Test
    public void retriesAFailedPostAndReportsTheHttpError() throws Exception {
        // The 503 makes the first post fail and the second reply lets the retry succeed; the
        // diagnostics reply receives the HTTP-error report.
        tracking.enqueue(new MockResponse().setResponseCode(503));
        tracking.enqueue(new MockResponse());
        diagnostics.enqueue(new MockResponse());

        reporter.logInitializeFailed("game", "install");

        next("/api/v1/initializationevent");
        // The retried body is decoded to show it carries the same initialization-failed event.
        RecordedRequest retried = next("/api/v1/initializationevent");
        assertEquals(InitializationAction.INITIALIZATION_ACTION_INITIALIZE_FAILED,
                TrackingEvents.InitializationEvent.parseFrom(retried.getBody().readByteArray()).getAction());
        DiagnosticsEvent error = DiagnosticsEvent.parseFrom(diagnostics.takeRequest(5, TimeUnit.SECONDS).getBody().readByteArray());
        assertEquals(DiagnosticEvent.EVENT_TYPE_TRACKING_SERVICE_HTTP_ERROR, error.getEventType());
        assertEquals(503, (int) error.getIntTagsMap().get("STATUS_CODE"));
    }
}
