// Stand-in for gRPC's channel tracer: its sink keeps the events and changes logged.
package bridge;

import java.util.ArrayList;
import java.util.List;

public class ChannelTracer {
    public static final String READY = "READY";
    public static final String READY_DETAIL = "READY_DETAIL";
    public static final String FAILED = "FAILED";
    public final Sink sink = new Sink();

    public static class Sink {
        public final List<Object[]> entries = new ArrayList<>();

        public synchronized void logEvent(Object event, List<Object> tags, List<Object> args) {
            // Has no limit here, while gRPC's tracer keeps a capped event list and drops the
            // oldest.
            entries.add(new Object[]{event, tags, args});
        }

        public synchronized void logChange(Object change, List<Object> tags, List<Object> args) {
            entries.add(new Object[]{change, tags, args});
        }
    }
}
