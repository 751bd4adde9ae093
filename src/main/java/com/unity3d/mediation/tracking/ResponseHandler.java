/*
 * Declares two ways to send a byte payload to a URL.
 */
package com.unity3d.mediation.tracking;

import java.io.IOException;

import okhttp3.Response;

public interface ResponseHandler {
    public interface ResponseCallback {
        public void onResponse(Response response);
        public void onFailure(Exception ex);
    }

    /**
     * The result comes back through the callback's onResponse or onFailure, while executeRequest
     * returns the Response directly.
     */
    void sendEvent(byte[] payload, String url, ResponseCallback callback);

    Response executeRequest(byte[] payload, String url, long callTimeoutMillis) throws IOException;
}
