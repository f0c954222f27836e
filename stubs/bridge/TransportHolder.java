// Stand-in for gRPC InternalSubchannel (the ConnectionManager as its transport listeners see it): its channel log, serial executor, channel registry, listeners and in-use transports.
package bridge;

import app.common.CallStatus;
import app.common.ChannelLog;
import com.google.android.gms.internal.consent_sdk.e0_2;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;

public class TransportHolder extends ConnectionManager {
    public static class Registry {
        public final Map<Long, Object> entries = new ConcurrentHashMap<>();
    }

    public final ChannelLog channelLog = new ChannelLog();
    public final e0_2 syncExecutor = new e0_2();
    public final Registry registry = new Registry();
    public final List<Object> listeners = new ArrayList<>();
    public final Set<ClientTransport> inUse = new HashSet<>();

    public TransportHolder(Object logId, List<Object> groups, ScheduledExecutorService scheduler) {
        super(logId, groups, scheduler);
    }

    public static String describe(CallStatus status) {
        return CallStatus.describe(status);
    }
}
