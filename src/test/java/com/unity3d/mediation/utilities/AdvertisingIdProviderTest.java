/*
 * Checks AdvertisingIdProvider.bind against a local Binder that Robolectric returns for the
 * service intent. The binder answers transaction code 1 with an id string and any other code with
 * 0, or throws RemoteException when failing is set. Binding runs on a worker thread while the test
 * idles the main looper, so the service connection can be delivered while bind waits. The test
 * expects the id from a working service, null from a failing one, and in both cases a worker
 * thread that is not left interrupted.
 */
package com.unity3d.mediation.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class AdvertisingIdProviderTest {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

    /** A local advertising-id service answering getId (1) and the limit-ad-tracking query (2). */
    private static final class AdvertisingIdService extends Binder {
        boolean failing;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Rejects a call whose interface token does not match DESCRIPTOR, so the provider has
            // to write that token first.
            data.enforceInterface(DESCRIPTOR);
            if (failing) throw new RemoteException("service gone");
            // The status header goes first, because the caller reads it before the result.
            reply.writeNoException();
            if (code == 1) {
                reply.writeString("38400000-8cf0-11bd-b23e-10b96e40000d");
            } else {
                reply.writeInt(0);
            }
            return true;
        }
    }

    @Test
    public void readsTheIdFromTheBoundService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AdvertisingIdService service = new AdvertisingIdService();
        Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START").setPackage("com.google.android.gms");
        // Robolectric hands this binder to any bindService call with a matching intent, which is
        // how the provider reaches the local service.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName("com.google.android.gms", "AdvertisingIdService"), service);
        AdvertisingIdProvider provider = new AdvertisingIdProvider();

        assertFalse(bindOnWorker(provider, app));
        assertEquals("38400000-8cf0-11bd-b23e-10b96e40000d", provider.getAdvertisingId());

        service.failing = true;
        AdvertisingIdProvider failed = new AdvertisingIdProvider();
        assertFalse("a failed call leaves the thread uninterrupted", bindOnWorker(failed, app));
        assertNull(failed.getAdvertisingId());
    }

    /** Binds on a worker thread while the main looper delivers the connection; returns whether the worker ended interrupted. */
    private static boolean bindOnWorker(AdvertisingIdProvider provider, Application app) throws InterruptedException {
        AtomicBoolean interrupted = new AtomicBoolean();
        Thread worker = new Thread(() -> {
            provider.bind(app);
            interrupted.set(Thread.currentThread().isInterrupted());
        });
        worker.start();
        // Idles the main looper until the worker finishes, because the connection callback is
        // delivered on that looper; joining alone would never let it arrive.
        while (worker.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            worker.join(20);
        }
        return interrupted.get();
    }
}
