/*
 * Base for Binder client proxies that holds the remote binder and its descriptor. Y returns a
 * Parcel already carrying the descriptor token, and e0 transacts it with a code, checks for a
 * remote exception, then recycles both request and reply, so callers must not reuse the Parcel.
 */
package com.google.android.gms.internal.base;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class zaa implements IInterface {

    public final IBinder a;
    public final String g;

    public zaa(IBinder binder, String descriptor) {
        this.a = binder;
        this.g = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return a;
    }

    public final Parcel Y() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(g);
        return parcel;
    }

    public final void e0(Parcel parcel, int currentTransact) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                a.transact(currentTransact, parcel, reply, 0);
                reply.readException();
            } finally {
                parcel.recycle();
                reply.recycle();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Lets a checked RemoteException leave e0 unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
