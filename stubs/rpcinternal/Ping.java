// Stand-in for gRPC's Http2Ping: one outstanding ping and the callbacks waiting for its answer.
package rpcinternal;

import common.ElapsedTimer;
import java.util.ArrayList;
import java.util.logging.Logger;

public class Ping {
    public static final Logger logger = Logger.getLogger(Ping.class.getName());
    public final long payload;
    public final ElapsedTimer timer;
    public final ArrayList<PingCallbackAdapter> callbacks = new ArrayList<>();

    public Ping(long payload, ElapsedTimer timer) {
        this.payload = payload;
        this.timer = timer;
    }

    public synchronized void addCallback(PingCallbackAdapter callback) {
        callbacks.add(callback);
    }
}
