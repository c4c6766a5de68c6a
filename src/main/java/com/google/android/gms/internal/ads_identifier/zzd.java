/*
 * Binder client for the advertising ID service: each call writes the interface token and any
 * arguments, transacts with a fixed code, surfaces a remote exception via readException and then
 * reads the reply. j uses code 1 and returns a string; l sends the int 1 with code 2 and returns
 * whether the reply int is nonzero.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class zzd extends zza implements zzf {
    public zzd(IBinder iBinder) {
        super(iBinder);
    }

    @Override
    public final String j() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        Parcel obtain2 = Parcel.obtain();
        try {
            a.transact(1, obtain, obtain2, 0);
            obtain2.readException();
        } catch (RuntimeException e) {
            obtain2.recycle();
            throw e;
        } finally {
            obtain.recycle();
        }
        String readString = obtain2.readString();
        obtain2.recycle();
        return readString;
    }

    @Override
    public final boolean l() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        int unused = zzc.a;
        obtain.writeInt(1);
        Parcel obtain2 = Parcel.obtain();
        try {
            a.transact(2, obtain, obtain2, 0);
            obtain2.readException();
        } catch (RuntimeException e) {
            obtain2.recycle();
            throw e;
        } finally {
            obtain.recycle();
        }
        boolean result = obtain2.readInt() != 0;
        obtain2.recycle();
        return result;
    }
}
