// Stand-in for gRPC's address attributes, and the key of the value logged with a transport.
package bridge;

import java.util.HashMap;
import java.util.Map;

public class TransportAttributes {
    public static final Object key = new Object();
    public final Map<Object, Object> data = new HashMap<>();
}
