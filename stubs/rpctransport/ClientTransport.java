// Stand-in for gRPC's OkHttp client transport: its lock, frame writer, outstanding ping and stop state.
package rpctransport;

import common.ElapsedTimer;
import java.util.Random;
import java.util.function.Supplier;
import rpcinternal.Ping;

public class ClientTransport {
    public final Object lock = new Object();
    public FrameWriter frameWriter;
    public boolean stopped;
    public Ping ping;
    public final Random random = new Random();
    public Supplier<Object> stopwatchSupplier = ElapsedTimer::new;
    public Object goAwayStatus;

    public Object pingFailureStatus() {
        return goAwayStatus;
    }

    public interface FrameWriter {
        void ping(int payload1, int payload2, boolean ack);
    }
}
