// Stand-in for Google Mobile Ads' AdError (an ad service, not rebuilt here): why a full-screen ad did not show.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }
}
