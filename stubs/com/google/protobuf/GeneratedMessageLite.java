// Stand-in for the protobuf-lite runtime's message base: messages keep their fields in the objects; no wire format.
package com.google.protobuf;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessageLite extends MessageLite {
    // Method codes passed to e(int); a message's ordinal helper maps code n to case n - 1.
    static final int NEW_INSTANCE = 4;
    static final int NEW_BUILDER = 5;

    static final Map<Class<?>, GeneratedMessageLite> defaultInstances = new ConcurrentHashMap<>();

    protected static void registerDefaultInstance(Class<?> type, GeneratedMessageLite instance) {
        defaultInstances.put(type, instance);
    }

    public abstract Object e(int method);

    public final t_2 d() {
        return (t_2) e(NEW_BUILDER);
    }

    protected final t_2 createBuilder() {
        return d();
    }

    public static class Builder extends t_2 {
        public Builder(GeneratedMessageLite defaultInstance) {
            super(defaultInstance);
        }
    }

    public static class DefaultInstanceBasedParser implements Parser {
        public final GeneratedMessageLite defaultInstance;

        public DefaultInstanceBasedParser(GeneratedMessageLite defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }
}
