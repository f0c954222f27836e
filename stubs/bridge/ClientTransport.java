// Stand-in for a gRPC client transport: its log id and attributes.
package bridge;

import app.common.AttributeTable;

public class ClientTransport implements Transport {
    public static class LogId {
        public final long id;

        public LogId(long id) {
            this.id = id;
        }
    }

    private static long next;
    private final LogId logId;
    private final AttributeTable attributes = new AttributeTable();

    public ClientTransport() {
        synchronized (ClientTransport.class) {
            // Ids are bare counters starting at 1, while gRPC's InternalLogId also carries a type
            // name.
            logId = new LogId(++next);
        }
    }

    public LogId logId() {
        return logId;
    }

    public AttributeTable getAttributes() {
        return attributes;
    }
}
