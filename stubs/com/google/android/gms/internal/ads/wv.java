// Stand-in for the ad SDK's remote rewarded ad: keeps its paid listener (u0).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class wv {
    public p4.r2_2 paid;

    public void u0(p4.r2_2 listener) throws RemoteException {
        this.paid = listener;
    }
}
