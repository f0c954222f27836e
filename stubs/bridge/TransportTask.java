// Stand-in for gRPC's transport-terminated task: tells the holder's listener that the transport is gone.
package bridge;

import app.auth.StateHolder;

public class TransportTask implements Runnable {
    private final StateHolder holder;

    public TransportTask(StateHolder holder, int kind) {
        this.holder = holder;
    }

    @Override
    public void run() {
        ((TransportHolder) holder.delegate).inUse.remove(holder.owner);
    }
}
