// Stand-in for gRPC's subchannel reconnect task; kind 0 clears the pending task and connects again.
package bridge;

public class ConnectionRunnable implements Runnable {
    public final ConnectionManager manager;
    public final int kind;

    public ConnectionRunnable(ConnectionManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            manager.reconnectTask = null;
            ConnectionManager.connectNext(manager);
        }
    }
}
