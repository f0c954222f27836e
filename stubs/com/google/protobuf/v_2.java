// Stand-in for the protobuf-lite message base under its obfuscated name; m registers the default instance.
package com.google.protobuf;

public abstract class v_2 extends GeneratedMessageLite {
    public static void m(Class<?> type, v_2 instance) {
        registerDefaultInstance(type, instance);
    }
}
