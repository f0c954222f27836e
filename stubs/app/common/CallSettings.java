// Stand-in for gRPC's CallOptions: the executor callbacks run on, and the call options set.
package app.common;

import java.util.Map;
import java.util.concurrent.Executor;
import options.CallSettingsBuilder;

public class CallSettings {
    public static final CallSettings DEFAULT = new CallSettings(new CallSettingsBuilder());
    public final Executor executor;
    public final Map<Object, Object> options;

    /**
     * Only the executor and options are kept; gRPC's CallOptions also carries a deadline,
     * authority, credentials and more.
     */
    public CallSettings(CallSettingsBuilder builder) {
        executor = builder.executor;
        options = builder.options;
    }

    public CallSettings withOption(Object key, Object value) {
        CallSettingsBuilder builder = toBuilder(this);
        builder.options.put(key, value);
        return new CallSettings(builder);
    }

    public static CallSettingsBuilder toBuilder(CallSettings settings) {
        CallSettingsBuilder builder = new CallSettingsBuilder();
        builder.executor = settings.executor;
        builder.options.putAll(settings.options);
        return builder;
    }
}
