package com.google.android.gms.internal.base;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base stub whose subclasses override f6 to handle calls.
 */
public class zab extends Binder implements IInterface {

    public zab(String descriptor) {
        attachInterface(this, descriptor);
    }

    /**
     * This binder is its own interface.
     */
    @Override
    public final IBinder asBinder() {
        return this;
    }

    /**
     * Dispatch the transact
     *
     * @param code The action code of the transaction
     * @param data Parcel of the input data
     * @param reply Parcel of the output data
     *
     * @return True if the transaction was handled.
     */
    public boolean f6(int code, Parcel data, Parcel reply) {
        throw null;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 0x00ffffff are Binder's own system codes and go to Binder first. Codes in
        // the user range must carry this interface's token.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return f6(code, data, reply);
    }
}
