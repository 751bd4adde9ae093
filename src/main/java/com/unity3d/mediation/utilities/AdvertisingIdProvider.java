package com.unity3d.mediation.utilities;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.unity3d.mediation.logger.ApplicationLogger;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Binds to the google advertising service to return the advertising id
 **/
public class AdvertisingIdProvider implements AdvertisingInfoSource {

    /**
     * Stays null until a bind reads an id, and keeps the last id read after that.
     */
    public AtomicReference<String> advertisingId = new AtomicReference<>();

    /**
     * {@link ServiceConnection} implementation that ensures that the bound service binder
     * is consumed only once.
     */
    public class AdvertisingServiceConnection implements ServiceConnection {
        /**
         * A queue of binder objects.
         */
        public final BlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>();

        /**
         * A flag signaling whether a binder was retrieved previously.
         */
        public boolean consumed = false;

        /**
         * Retrieves a binder from {@link #binderQueue}, waiting until one is available.
         *
         * @return The binder delivered to this connection
         * @throws IllegalStateException If this {@link ServiceConnection} is used multiple times.
         */
        public IBinder takeBinder() throws InterruptedException, IllegalStateException {
            // A second call throws instead of waiting on a queue that may never get another
            // binder.
            if (consumed) {
                throw new IllegalStateException();
            } else {
                consumed = true;
                // Waits with no timeout until onServiceConnected puts a binder. Android delivers
                // connection callbacks on the main thread, so calling this on the main thread
                // would wait forever.
                return binderQueue.take();
            }
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                // The queue is unbounded, so put does not wait for space. On interrupt the binder
                // is dropped and the interrupt status is restored.
                binderQueue.put(service);
            } catch (InterruptedException e) {
                ApplicationLogger.logFiner("Couldn't put service to binder queue");
                Thread.currentThread().interrupt();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }

    /**
     * Interface describing a connection to the advertising identifier service.
     */
    public interface IAdvertisingIdService extends IInterface {
        String getId() throws RemoteException;

        boolean setLimitAdTracking(boolean isAdTrackingLimited) throws RemoteException;

        /**
         * Stub that turns a service binder into an {@link IAdvertisingIdService}.
         */
        abstract class AdvertisingIdServiceStub extends Binder implements IAdvertisingIdService {

            /**
             * Returns the local interface of the binder if it has one, else a proxy to the remote service.
             *
             * @param binder - the service binder, may be null
             * @return the service interface, or null if the binder is null
             */
            public static IAdvertisingIdService asInterface(IBinder binder) {
                if (binder == null) {
                    return null;
                }
                // This descriptor must match the interface token the proxy writes. A local
                // interface is found only when the service runs in this process; otherwise calls
                // go through the proxy.
                IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");

                return (iInterface instanceof IAdvertisingIdService) ?
                        (IAdvertisingIdService) iInterface : new AdvertisingIdServiceProxy(binder);
            }

            /**
             * Forwards calls to the remote service through its binder.
             */
            public static class AdvertisingIdServiceProxy implements IAdvertisingIdService {
                public final IBinder binder;

                public AdvertisingIdServiceProxy(IBinder binder) {
                    this.binder = binder;
                }

                @Override
                public boolean setLimitAdTracking(boolean isAdTrackingLimited) throws RemoteException {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        // Writes the descriptor first, as the remote side expects, then the flag
                        // as 1 or 0.
                        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                        data.writeInt(isAdTrackingLimited ? 1 : 0);
                        // Code 2 selects setLimitAdTracking here and code 1 selects getId below.
                        // Both codes must match the remote interface.
                        binder.transact(2, data, reply, 0);
                        // Rethrows any exception the remote side wrote into the reply, before the
                        // result is read.
                        reply.readException();
                        return 0 != reply.readInt();
                    } finally {
                        // Runs in finally so both parcels go back to the pool even when the
                        // transaction throws.
                        reply.recycle();
                        data.recycle();
                    }
                }

                @Override
                public IBinder asBinder() {
                    return this.binder;
                }

                @Override
                public String getId() throws RemoteException {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();

                    try {
                        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                        binder.transact(1, data, reply, 0);
                        reply.readException();
                        return reply.readString();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                }
            }
        }
    }

    /**
     * Binds to the Google advertisement service
     *
     * @param context - App context.
     */
    @Override
    public void bind(Context context) {
        AdvertisingServiceConnection serviceConnection = new AdvertisingServiceConnection();
        Intent serviceIntent = new Intent("com.google.android.gms.ads.identifier.service.START");
        // Setting the package makes the intent explicit, which bindService requires.
        serviceIntent.setPackage("com.google.android.gms");
        boolean serviceBound = context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        try {
            if (serviceBound) {
                // Blocks this thread until the service connects. Only the first binder delivered
                // to this connection is used.
                IAdvertisingIdService advertisingService = IAdvertisingIdService.AdvertisingIdServiceStub.asInterface(serviceConnection.takeBinder());
                if (advertisingService != null) {
                    advertisingId.set(advertisingService.getId());
                    // Runs only after the id is stored. Its result is ignored, and if it throws,
                    // the id already read stays set.
                    advertisingService.setLimitAdTracking(true);
                }
            } else {
                ApplicationLogger.logFiner("Could not bind to identifier service intent.");
            }
        } catch (RemoteException | IllegalStateException | InterruptedException e) {
            ApplicationLogger.logFiner("Couldn't get advertising info: " + e);
            // Restores the interrupt status that catching InterruptedException cleared.
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
        } finally {
            // Unbinds only when the bind succeeded, whether or not the id was read.
            if (serviceBound) {
                context.unbindService(serviceConnection);
            }
        }
    }

    @Override
    public String getAdvertisingId() {
        return advertisingId.get();
    }
}
