package com.unity3d.mediation;

import com.unity3d.mediation.errors.ShowError;

/**
 * Receives the show failures of a {@link RewardedAd}.
 */
public interface IRewardedAdShowListener {
    void onRewardedFailedShow(RewardedAd ad, ShowError error, String message);
}
