/*
 * Declares the two remote calls, j returning a string and l a boolean.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzf extends IInterface {
    String j() throws RemoteException;

    boolean l() throws RemoteException;
}
