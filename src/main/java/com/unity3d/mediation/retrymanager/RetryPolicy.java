package com.unity3d.mediation.retrymanager;

/**
 * Interface for defining retry policies.
 *
 */
public interface RetryPolicy {

    public static enum RetryMode {
        PER_ATTEMPT,
        ON_COMPLETION
    }
}
