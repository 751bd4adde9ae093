/*
 * Posts one S2S event through SendEventLambda to a MockWebServer and checks the method, path and
 * protobuf content type of what arrives. It then waits for the OkHttp connection pool to show an
 * idle connection, which OkHttp allows only after the response is closed and its connection
 * released.
 */
package com.unity3d.mediation.s2s;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.unity3d.mediation.ConfigStoreImpl;
import com.unity3d.mediation.instantiationservice.Session;
import com.unity3d.mediation.retrymanager.DefaultRetryManager;
import com.unity3d.mediation.s2s.v1.proto.S2SEvents.S2SEvent;
import com.unity3d.mediation.tracking.OkHttpTrackingClient;

import org.junit.Test;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class SendEventLambdaTest {
    @Test
    public void postsTheEventThroughTheHttpClient() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("ok"));
            OkHttpTrackingClient http = new OkHttpTrackingClient();
            S2SService service = new S2SService(new ConfigStoreImpl(), new Session(), http, new DefaultRetryManager());

            // The target URL is passed directly; the ConfigStoreImpl has no service URLs
            // registered.
            new SendEventLambda(service, S2SEvent.getDefaultInstance(), server.url("/s2s").toString()).invoke(new LoggingCallback());

            RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
            assertEquals("POST", request.getMethod());
            assertEquals("/s2s", request.getPath());
            assertTrue(request.getHeader("Content-Type").startsWith("application/protobuf"));
            long deadline = System.currentTimeMillis() + 5_000;
            while (http.getOkHttpClient().connectionPool().idleConnectionCount() == 0 && System.currentTimeMillis() < deadline) Thread.sleep(50);
            assertEquals("the response is closed and its connection released", 1, http.getOkHttpClient().connectionPool().idleConnectionCount());
        }
    }
}
