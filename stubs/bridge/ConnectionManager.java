// Stand-in for gRPC's internal subchannel: its state, transports, address index, tracing and reconnect backoff.
package bridge;

import com.google.android.gms.internal.consent_sdk.e0_2;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.common.CallStatus;
import app.common.ChannelContext;
import app.common.ChannelState;
import app.common.RpcStatus;
import app.common.StateInfo;

public class ConnectionManager {
    public StateInfo stateInfo = new StateInfo(ChannelState.IDLE, CallStatus.OK);
    public Transport activeTransport;
    public Transport pendingTransport;
    public final AddressIndex addressIndex;
    public final ChannelTracer tracer = new ChannelTracer();
    public final Object logId;
    public final SyncContext syncContext = new SyncContext();
    public final ScheduledExecutorService scheduler;
    public final ChannelContext logger = new ChannelContext();
    public final Stopwatch stopwatch = new Stopwatch();
    public BackoffPolicies backoff;
    public ScheduledFuture reconnectTask;
    public boolean shutdown;

    public ConnectionManager(Object logId, List<Object> groups, ScheduledExecutorService scheduler) {
        this.logId = logId;
        this.addressIndex = new AddressIndex(groups);
        this.scheduler = scheduler;
    }

    public void updateState(StateInfo info) {
        // Only stores the info, while gRPC's subchannel also notifies its listener and traces the
        // change.
        stateInfo = info;
    }

    public static void enterState(ConnectionManager manager, ChannelState state) {
        manager.updateState(new StateInfo(state, CallStatus.OK));
    }

    public static void connectNext(ConnectionManager manager) {
        // Starts no transport here, while gRPC's subchannel dials the current address when it
        // connects.
        manager.stopwatch.start();
        enterState(manager, ChannelState.CONNECTING);
    }

    public static String formatStatus(CallStatus status) {
        return RpcStatus.describe(status);
    }

    public static class AddressIndex {
        public final Object d;
        public int b;
        public int c;
        public TransportAttributes attributes = new TransportAttributes();

        public AddressIndex(List<Object> groups) {
            this.d = groups;
        }

        public TransportAttributes c() {
            return attributes;
        }

        public void d() {
            b = 0;
            c = 0;
        }
    }

    public static class SyncContext extends e0_2 {
        public void d() {
        }

        public ScheduledFuture c(ScheduledExecutorService scheduler, Runnable task, long delay, TimeUnit unit) {
            return scheduler.schedule(() -> execute(task), delay, unit);
        }
    }

    public static class Stopwatch {
        long startNanos = System.nanoTime();

        public void start() {
            // Calling start again restarts the clock, while Guava's Stopwatch throws if started
            // while it is running.
            startNanos = System.nanoTime();
        }

        public long elapsedNanos() {
            return System.nanoTime() - startNanos;
        }
    }
}
