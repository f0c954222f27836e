// Stand-in for the ad SDK's remote H5 ad manager: n(url) hands it a message.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.ArrayList;

public class zp {
    public final ArrayList messages = new ArrayList();

    public void n(String url) throws RemoteException {
        messages.add(url);
    }
}
