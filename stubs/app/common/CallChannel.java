// Stand-in for gRPC's Channel (with ServiceProviders.loadAll): a channel calls go through; loads providers from the listed classes.
package app.common;

import java.util.ArrayList;
import java.util.List;

public abstract class CallChannel {
    public static List loadProviders(Class klass, List hardcoded, ClassLoader loader, MultiAdapter priority) {
        List providers = new ArrayList();
        for (Object c : hardcoded) {
            try {
                providers.add(((Class<?>) c).asSubclass(klass).getConstructor().newInstance());
            } catch (ReflectiveOperationException | ClassCastException ignored) {
            }
        }
        return providers;
    }
}
