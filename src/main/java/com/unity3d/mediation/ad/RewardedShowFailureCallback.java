package com.unity3d.mediation.ad;

import com.unity3d.mediation.IRewardedAdShowListener;
import com.unity3d.mediation.RewardedAd;
import com.unity3d.mediation.errors.ShowError;

/**
 * Implementation of {@link ShowFailureCallback} for rewarded ad show failure.
 */
public final class RewardedShowFailureCallback implements ShowFailureCallback {
    public final IRewardedAdShowListener listener;
    public final RewardedAd ad;

    /**
     * Creates a callback for reporting failure during showing a rewarded ad.
     *
     * @param listener the listener callbacks which are invoked on ad show failure.
     * @param ad       the rewarded ad.
     */
    public RewardedShowFailureCallback(IRewardedAdShowListener listener, RewardedAd ad) {
        this.listener = listener;
        this.ad = ad;
    }

    /**
     * Calls method of the listener which reports the failure of the show of
     * a rewarded ad.
     *
     * @param error   the type of show error.
     * @param message the error message.
     */
    @Override
    public void onShowFailed(ShowError error, String message) {
        listener.onRewardedFailedShow(ad, error, message);
    }
}
