// Stand-in for gRPC's ManagedChannelRegistry: keeps the channel providers found and hands out the first.
package app.common;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public class ProviderRegistry {
    public static ProviderRegistry instance;
    public static final Logger logger = Logger.getLogger(ProviderRegistry.class.getName());
    private final List<ChannelProvider> all = new ArrayList<>();
    private List<ChannelProvider> effective = new ArrayList<>();

    public static List getProviderClasses() {
        List classes = new ArrayList();
        classes.add(ChannelProvider.class);
        return classes;
    }

    public synchronized void addProvider(ChannelProvider provider) {
        all.add(provider);
    }

    /**
     * Copies the providers in the order they were added, while gRPC's registry sorts them by
     * priority, highest first.
     */
    public synchronized void refreshProviders() {
        effective = new ArrayList<>(all);
    }

    public synchronized ChannelProvider provider() {
        return effective.isEmpty() ? null : effective.get(0);
    }
}
