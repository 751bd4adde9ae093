/*
 * Drives InstantiationServiceClient against two local MockWebServer instances, registered in a
 * ConfigStoreImpl as the instantiation and diagnostics URLs. The client posts protobuf requests,
 * and the tests decode the recorded bodies to check their fields: privacy statuses mapped to proto
 * enums, and device values reported for TestDevice. The 404 test expects three things: the failure
 * surfaces as IOException, a diagnostic HTTP-error event reaches the diagnostics server, and the
 * shared BackoffState then holds a delay for the request key.
 */
package com.unity3d.mediation.instantiationservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.unity3d.mediation.BackoffState;
import com.unity3d.mediation.ConfigStore;
import com.unity3d.mediation.ConfigStoreImpl;
import com.unity3d.mediation.TestDevice;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.mediationadapter.privacy.PrivacyKey;
import com.unity3d.mediation.mediationadapter.privacy.PrivacyStatus;
import com.unity3d.mediation.tracking.OkHttpTrackingClient;
import com.unity3d.mediation.tracking.DiagnosticEventReporter;
import com.unity3d.mediation.tracking.v2.proto.DiagnosticEvent;
import com.unity3d.mediation.tracking.v2.proto.DiagnosticEvents.DiagnosticsEvent;
import com.unity3d.mediation.utilities.AdvertisingIdProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class InstantiationServiceClientTest {
    private final MockWebServer instantiation = new MockWebServer();
    private final MockWebServer diagnostics = new MockWebServer();
    /**
     * Passed to the client and also kept here, so the 404 test can read the delay the client
     * recorded after the failure.
     */
    private final BackoffState backoff = new BackoffState();
    private InstantiationServiceClient client;
    /**
     * Two consent laws with opposite statuses, so the request test can tell GIVEN and REFUSED
     * apart after they are mapped to proto enum values.
     */
    private final Map<PrivacyKey, PrivacyStatus> privacy = Map.of(PrivacyKey.GDPR, PrivacyStatus.GIVEN, PrivacyKey.CCPA, PrivacyStatus.REFUSED);

    @Before
    public void setUp() throws Exception {
        instantiation.start();
        diagnostics.start();
        // MockWebServer answers each request with the next queued response. This empty 200 is
        // there for the diagnostic event posted after the 404 failure.
        diagnostics.enqueue(new MockResponse());
        ConfigStoreImpl config = new ConfigStoreImpl();
        config.serviceUrls.put(ConfigStore.ServiceType.INSTANTIATION, TestDevice.baseUrl(instantiation));
        config.serviceUrls.put(ConfigStore.ServiceType.DIAGNOSTICS, TestDevice.baseUrl(diagnostics));
        Session session = new Session();
        OkHttpTrackingClient http = new OkHttpTrackingClient();
        // The client and its diagnostic reporter share one config, HTTP client and session, so the
        // reporter posts to the diagnostics server registered above.
        client = new InstantiationServiceClient(config, http, session,
                new DiagnosticEventReporter(config, http, session, new TestDevice()), new AdvertisingIdProvider(), new TestDevice(), backoff);
    }

    @After
    public void tearDown() throws Exception {
        instantiation.shutdown();
        diagnostics.shutdown();
    }

    @Test
    public void requestsTheWaterfallConfiguration() throws Exception {
        Sdk.ConfigurationResponse answer = Sdk.ConfigurationResponse.newBuilder().setInstanceId("instance").build();
        // The body is the raw protobuf bytes of the expected response, so the equality check below
        // shows the client parsed the body as a ConfigurationResponse.
        instantiation.enqueue(new MockResponse().setBody(new Buffer().write(answer.toByteArray())));
        ArrayList<AdapterConfig> adapters = new ArrayList<>();
        adapters.add(new AdapterConfig("AdMob", "22.0", "1.0", "token", Map.of("k", "v")));

        assertEquals(answer, client.requestConfiguration("game", "unit", "bundle", adapters, privacy, false, "install"));

        RecordedRequest request = instantiation.takeRequest();
        assertEquals("/v1/waterfall", request.getPath());
        Sdk.ConfigurationRequest sent = Sdk.ConfigurationRequest.parseFrom(request.getBody().readByteArray());
        assertEquals("unit", sent.getAdUnitId());
        assertEquals(Enums.PermissionStatus.PERMISSION_STATUS_GIVEN, sent.getPrivacyInformation().getLawConsent().getGdpr());
        assertEquals(Enums.PermissionStatus.PERMISSION_STATUS_REFUSED, sent.getPrivacyInformation().getLawConsent().getCcpa());
        // These device and platform values are what the client reports for the TestDevice it was
        // given.
        assertEquals(Enums.NetworkType.NETWORK_TYPE_CELLULAR, sent.getDeviceInformation().getNetworkType());
        assertEquals(1080, sent.getDeviceInformation().getDisplayWidthPx());
        assertTrue(sent.getPlatformInformation().getAndroidInformation().getUsesClearTextTraffic());
        assertEquals("v", sent.getAdapterConfigs(0).getExtraMap().get("k"));
    }

    @Test
    public void requestsInitialization() throws Exception {
        instantiation.enqueue(new MockResponse());

        client.requestInitialization("game", "install", privacy);

        RecordedRequest request = instantiation.takeRequest();
        assertEquals("/v1/initialize", request.getPath());
        assertEquals("install", Sdk.InitializationRequest.parseFrom(request.getBody().readByteArray()).getInstallationId());
    }

    @Test
    public void reportsAnHttpErrorAndBacksOffAfterNotFound() throws Exception {
        instantiation.enqueue(new MockResponse().setResponseCode(404).setBody("no such ad unit"));

        try {
            // The 404 reply has to surface as IOException, and fail() runs only if the call
            // returns normally. Null bundle, adapters and installation id still get as far as a
            // sent request, since the server's reply is reported.
            client.requestConfiguration("game", "unit", null, null, privacy, true, null);
            fail();
        } catch (IOException expected) {
        }

        // The diagnostic may arrive after the call returns, hence the five-second wait.
        // takeRequest returns null on timeout, which would fail here with a NullPointerException.
        DiagnosticsEvent error = DiagnosticsEvent.parseFrom(diagnostics.takeRequest(5, TimeUnit.SECONDS).getBody().readByteArray());
        assertEquals(DiagnosticEvent.EVENT_TYPE_INSTANTIATION_SERVICE_HTTP_ERROR, error.getEventType());
        assertEquals(404, (int) error.getIntTagsMap().get("STATUS_CODE"));
        // The key the test expects is the base URL followed by /v1, the app id and the ad unit id,
        // joined with no separator. A positive remaining delay shows a backoff was recorded under
        // it.
        assertTrue(backoff.getRemainingDelayMs(TestDevice.baseUrl(instantiation) + "/v1" + "game" + "unit") > 0);
    }
}
