// Stand-in for Play services BaseGmsClient: its pending callbacks, and disconnecting, which drops them.
package app.unity;

import java.util.ArrayList;

public class ConnectionClient {
    public final ArrayList<Object> pendingRequests = new ArrayList<>();
    public boolean connected;
    public Object service;

    public Object getService() {
        return service;
    }

    public void disconnect() {
        synchronized (pendingRequests) {
            pendingRequests.clear();
        }
        connected = false;
    }
}
