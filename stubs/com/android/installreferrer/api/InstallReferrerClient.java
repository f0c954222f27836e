// Stand-in for Play Install Referrer InstallReferrerClient: holds the referrer details and a connection flag.
package com.android.installreferrer.api;

import android.os.RemoteException;

public class InstallReferrerClient {
    public ReferrerDetails details;
    public boolean connected = true;

    public ReferrerDetails getInstallReferrer() throws RemoteException {
        if (!connected || details == null) {
            throw new RemoteException("Service not connected");
        }
        return details;
    }

    public void endConnection() {
        connected = false;
    }
}
