package com.unity3d.mediation.ad;

import com.unity3d.mediation.errors.ShowError;

/**
 * An interface implemented by callbacks that are invoked when an ad show fails.
 */
public interface ShowFailureCallback {
    /**
     * Invoked when showing an ad fails.
     *
     * @param error   the type of show error.
     * @param message the error message.
     */
    void onShowFailed(ShowError error, String message);
}
