// Stand-in for gRPC SharedResourceHolder: the process-wide map of shared values and the scheduler that destroys them.
package bridge;

import java.util.IdentityHashMap;
import java.util.concurrent.ScheduledExecutorService;

public class ResourceCache {
    public static final ResourceCache shared = new ResourceCache();

    public final IdentityHashMap<SharedResource, CachedInstance> instances = new IdentityHashMap<>();
    public final Object executorFactory = new Object();
    public ScheduledExecutorService destroyer;
}
