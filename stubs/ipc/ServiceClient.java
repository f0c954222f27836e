// Stand-in for Play services GmsClient: holds the connected service proxy.
package ipc;

import android.os.IInterface;

public class ServiceClient {
    public IInterface service;

    public IInterface getService() {
        if (service == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        return service;
    }
}
