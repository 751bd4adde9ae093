/*
 * Checks what DiagnosticEventReporter posts to a MockWebServer registered as the diagnostics URL:
 * the path, the event type, the app and ad unit ids, string and int tags, and device info taken
 * from TestDevice. Other tests check three more behaviours: nothing is sent once privacy consent
 * is withdrawn, a missing adapter is reported once per adapter type, and banner load events carry
 * the screen width and height.
 */
package com.unity3d.mediation.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.unity3d.mediation.ConfigStore;
import com.unity3d.mediation.ConfigStoreImpl;
import com.unity3d.mediation.TestDevice;
import com.unity3d.mediation.instantiationservice.Session;
import com.unity3d.mediation.mediationadapter.AdapterType;
import com.unity3d.mediation.tracking.v2.proto.DiagnosticEvent;
import com.unity3d.mediation.tracking.v2.proto.DiagnosticEvents.DiagnosticsEvent;
import com.unity3d.mediation.tracking.v2.proto.AdUnitFormat;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class DiagnosticEventReporterTest {
    private final MockWebServer diagnostics = new MockWebServer();
    private DiagnosticEventReporter reporter;

    @Before
    public void setUp() throws Exception {
        diagnostics.start();
        // Four empty replies queued up front cover every post a single test here makes; unused
        // replies are simply left over.
        for (int i = 0; i < 4; i++) diagnostics.enqueue(new MockResponse());
        ConfigStoreImpl config = new ConfigStoreImpl();
        config.serviceUrls.put(ConfigStore.ServiceType.DIAGNOSTICS, TestDevice.baseUrl(diagnostics));
        reporter = new DiagnosticEventReporter(config, new OkHttpTrackingClient(), new Session(), new TestDevice());
    }

    @After
    public void tearDown() throws Exception {
        diagnostics.shutdown();
    }

    /**
     * Waits up to five seconds for the next post, checks its path and parses the body as a
     * DiagnosticsEvent. On timeout the request is null and the path check fails with a
     * NullPointerException.
     */
    private DiagnosticsEvent next() throws Exception {
        RecordedRequest request = diagnostics.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/api/v2/diagnostic", request.getPath());
        return DiagnosticsEvent.parseFrom(request.getBody().readByteArray());
    }

    @Test
    public void sendsDiagnosticWithItsTags() throws Exception {
        reporter.recordInstantiationServiceHttpError("game", "unit", "http://service/v1/waterfall", 404);

        DiagnosticsEvent event = next();
        assertEquals(DiagnosticEvent.EVENT_TYPE_INSTANTIATION_SERVICE_HTTP_ERROR, event.getEventType());
        assertEquals("game", event.getAppId());
        assertEquals("unit", event.getAdUnitId());
        assertEquals("http://service/v1/waterfall", event.getStringTagsMap().get("URL"));
        assertEquals(404, (int) event.getIntTagsMap().get("STATUS_CODE"));
        // The make comes from the TestDevice given to the reporter.
        assertEquals("Acme", event.getDeviceInfo().getMake());
    }

    @Test
    public void sendsNothingWithoutPrivacyConsent() throws Exception {
        reporter.setPrivacyConsent(false);
        reporter.recordInstantiationServiceHttpError("game", "unit", "http://service", 500);

        // A 500 ms wait that yields no request is taken as proof that nothing was sent.
        assertNull(diagnostics.takeRequest(500, TimeUnit.MILLISECONDS));
    }

    @Test
    public void reportsEachMissingAdapterOnce() throws Exception {
        reporter.recordFailedToFindAdapter("game", String.class, "unit", "instance", AdapterType.ADMOB);
        reporter.recordFailedToFindAdapter("game", String.class, "unit", "instance", AdapterType.ADMOB);
        reporter.recordFailedToFindAdapter("game", String.class, "unit", "instance", AdapterType.VUNGLE);

        // Compared as sets because the two posts may arrive in either order. The repeated call
        // with the same adapter type adds no third post, which the null check below confirms.
        assertEquals(Set.of("AdMob", "Vungle"), Set.of(next().getStringTagsMap().get("AD_NETWORK_NAME"),
                next().getStringTagsMap().get("AD_NETWORK_NAME")));
        assertNull(diagnostics.takeRequest(500, TimeUnit.MILLISECONDS));
    }

    @Test
    public void bannerEventsCarryTheScreenSize() throws Exception {
        // The banner format selects the banner load event type. The expected 1080 by 1920 size is
        // what the reporter gives for TestDevice.
        reporter.recordAdUnitLoad("game", AdUnitFormat.AD_UNIT_FORMAT_BANNER, "unit", null);

        DiagnosticsEvent event = next();
        assertEquals(DiagnosticEvent.EVENT_TYPE_BANNER_ADUNIT_LOAD, event.getEventType());
        assertEquals(1080, (int) event.getIntTagsMap().get("SCREEN_WIDTH"));
        assertEquals(1920, (int) event.getIntTagsMap().get("SCREEN_HEIGHT"));
    }
}
