package com.unity3d.mediation.tracking;

import okhttp3.g0;

public interface ResponseHandler {
    public interface ResponseCallback {
        public void onResponse(g0 response);
        public void onFailure(Exception ex);
    }
}
