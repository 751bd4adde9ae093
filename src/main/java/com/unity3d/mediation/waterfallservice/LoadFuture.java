package com.unity3d.mediation.waterfallservice;

import com.unity3d.mediation.mediationadapter.errors.AdapterError;

import java.util.concurrent.CountDownLatch;

/**
 * Allows for interaction between the thread waiting for the load and the
 * consuming thread waiting for this load.
 */
public class LoadFuture<T> {
    public final CountDownLatch latch = new CountDownLatch(1);
    public T result;
    public long timeoutMs;
    public boolean completed;

    public LoadFuture(long timeoutMs) {
        this.timeoutMs = timeoutMs;
        this.completed = false;
    }

    /**
     * Reports a failed load; subclasses provide the implementation.
     */
    public void fail(AdapterError errorCode, String message) {
        throw null;
    }

    /**
     * Completes a load call.
     */
    public void complete(T result) {
        completed = true;
        this.result = result;
        latch.countDown();
    }
}
