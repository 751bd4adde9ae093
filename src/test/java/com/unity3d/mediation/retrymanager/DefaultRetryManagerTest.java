/*
 * Exercises DefaultRetryManager and RetryCallback with a request function that fails once with
 * IOException and answers 200 after that. Each attempt logs its time and thread, and the outer
 * callback logs what it is told into events; the latch lets tests wait for the first reported
 * outcome. The tests check the gap between attempts, which outcomes each retry mode passes on, the
 * message once the attempt limit is used up, and that a rejected error response has its body
 * closed.
 */
package com.unity3d.mediation.retrymanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.unity3d.mediation.tracking.ResponseHandler;

import org.junit.Test;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.ForwardingSource;
import okio.Okio;

public class DefaultRetryManagerTest {
    /**
     * Thread-safe lists, because retries run on threads other than the test's.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();
    /**
     * Counted down by the first reported outcome; further countDown calls on a latch already at
     * zero have no effect.
     */
    private final CountDownLatch done = new CountDownLatch(1);
    private final ResponseHandler.ResponseCallback callback = new ResponseHandler.ResponseCallback() {
        public void onResponse(Response response) { events.add("response " + response.code()); done.countDown(); }
        public void onFailure(Exception ex) { events.add("failure " + ex.getMessage()); done.countDown(); }
    };
    private final List<Long> attempts = new CopyOnWriteArrayList<>();
    private final List<Thread> retryThreads = new CopyOnWriteArrayList<>();

    /** Fails its first call, answers 200 after that. */
    private final Function1<ResponseHandler.ResponseCallback, Unit> request = cb -> {
        attempts.add(System.nanoTime());
        retryThreads.add(Thread.currentThread());
        // A size of 1 means this is the first attempt, since its timestamp was just added.
        if (attempts.size() == 1) {
            cb.onFailure(new IOException("offline"));
        } else {
            cb.onResponse(new Response.Builder().request(new Request.Builder().url("http://localhost/").build())
                    .protocol(Protocol.HTTP_1_1).code(200).message("OK").build());
        }
        return Unit.INSTANCE;
    };

    private void runUntilSuccess(RetryPolicy.RetryMode mode) throws Exception {
        new DefaultRetryManager().enqueue(request, "tag", callback, mode);
        long deadline = System.currentTimeMillis() + 10_000;
        while (attempts.size() < 2 && System.currentTimeMillis() < deadline) Thread.sleep(50);
        Thread.sleep(100);
        assertEquals(2, attempts.size());
        // Expects the retry about two seconds after the failure, allowing 100 ms of slack for
        // timing.
        assertTrue(TimeUnit.NANOSECONDS.toMillis(attempts.get(1) - attempts.get(0)) >= 1900);
        // The second attempt's thread is expected to finish once the request returns, not linger.
        retryThreads.get(1).join(1000);
        assertFalse("the retry's thread ends after it", retryThreads.get(1).isAlive());
    }

    @Test
    public void perAttemptReportsEveryAttemptAfterATwoSecondDelay() throws Exception {
        runUntilSuccess(RetryPolicy.RetryMode.PER_ATTEMPT);
        assertEquals(List.of("failure offline", "response 200"), events);
    }

    @Test
    public void onCompletionReportsOnlyTheOutcome() throws Exception {
        runUntilSuccess(RetryPolicy.RetryMode.ON_COMPLETION);
        assertEquals(List.of("response 200"), events);
    }

    @Test
    public void givesUpAfterItsMaximumAttempts() throws Exception {
        // With 5 passed in and one more failure, the expected message counts 6 attempts, and no
        // further attempt is made.
        new RetryCallback(new DefaultRetryManager(), request, "tag", callback, RetryPolicy.RetryMode.ON_COMPLETION, 5)
                .onFailure(new IOException("offline"));

        assertTrue(done.await(1, TimeUnit.SECONDS));
        assertEquals(List.of("failure Request failed after 6 attempts: tag"), events);
        // Waits to show that no retry reaches the request function after giving up.
        Thread.sleep(200);
        assertTrue(attempts.isEmpty());
    }

    @Test
    public void closesAnErrorResponseItDoesNotPassOn() throws Exception {
        boolean[] closed = {false};
        ForwardingSource body = new ForwardingSource(new Buffer().writeUtf8("busy")) {
            @Override
            public void close() throws IOException {
                closed[0] = true;
                super.close();
            }
        };
        // A 503 arriving at the attempt limit is not handed on as a response. The callback reports
        // a failure instead and must close the body, which the overridden close records.
        new RetryCallback(new DefaultRetryManager(), request, "tag", callback, RetryPolicy.RetryMode.ON_COMPLETION, 5)
                .onResponse(new Response.Builder().request(new Request.Builder().url("http://localhost/").build())
                        .protocol(Protocol.HTTP_1_1).code(503).message("Busy")
                        .body(ResponseBody.create(Okio.buffer(body), null, 4)).build());

        assertEquals(List.of("failure Request failed after 6 attempts: tag"), events);
        assertTrue(closed[0]);
    }
}
