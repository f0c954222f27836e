// Stand-in for gRPC's CallOptions builder: the executor and options of the CallOptions it makes.
package options;

import java.util.HashMap;
import java.util.concurrent.Executor;

public class CallSettingsBuilder {
    public Executor executor;
    public final HashMap<Object, Object> options = new HashMap<>();
}
