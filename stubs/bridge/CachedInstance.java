// Stand-in for gRPC SharedResourceHolder.Instance: the shared value, its holder count and its pending destroy.
package bridge;

import java.util.concurrent.Future;

public class CachedInstance {
    public final Object value;
    public int refCount;
    public Future destroyTask;

    public CachedInstance(Object value) {
        this.value = value;
    }
}
