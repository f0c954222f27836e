// Stand-in for gRPC's transport in-use handler: tells the transport holder a transport's in-use state.
package androidx.lifecycle;

import bridge.ClientTransport;
import bridge.TransportHolder;

public class m0_2 implements Runnable {
    private final TransportHolder holder;
    private final ClientTransport transport;
    private final boolean inUse;

    public m0_2(TransportHolder holder, ClientTransport transport, boolean inUse) {
        this.holder = holder;
        this.transport = transport;
        this.inUse = inUse;
    }

    @Override
    public void run() {
        if (inUse) {
            holder.inUse.add(transport);
        } else {
            holder.inUse.remove(transport);
        }
    }
}
