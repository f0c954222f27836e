// Stand-in for the Play services binder proxy base: writes the interface token and transacts on the remote binder.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class jh implements IInterface {
    public final IBinder b;
    public final String c;

    public jh(IBinder b, String c) {
        this.b = b;
        this.c = c;
    }

    @Override
    public IBinder asBinder() {
        return b;
    }

    public final Parcel l0() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(c);
        return data;
    }

    /**
     * Remote and runtime failures come back wrapped in IllegalStateException here, whereas the
     * Play services proxy base throws them on unchanged.
     */
    public final Parcel o0(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            b.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }

    public final void U0(Parcel data, int code) {
        o0(data, code).recycle();
    }

    public final void L0(Parcel data, int code) {
        try {
            b.transact(code, data, null, 1);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }

    public final void I(Parcel data, int code) {
        L0(data, code);
    }
}
