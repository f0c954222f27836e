// Stand-in for the protobuf-lite message builder: b is the message being built, c() copies it once built, build() (also a()) builds.
package com.google.protobuf;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class t_2 {
    public GeneratedMessageLite b;
    private boolean built;

    public t_2(GeneratedMessageLite defaultInstance) {
        b = (GeneratedMessageLite) defaultInstance.e(GeneratedMessageLite.NEW_INSTANCE);
    }

    public final void c() {
        if (!built) return;
        GeneratedMessageLite copy = (GeneratedMessageLite) b.e(GeneratedMessageLite.NEW_INSTANCE);
        try {
            for (Field field : b.getClass().getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) continue;
                field.setAccessible(true);
                field.set(copy, field.get(b));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        b = copy;
        built = false;
    }

    /**
     * Only flags the message built here; protobuf-lite's build also checks it is initialized and
     * makes it immutable.
     */
    public final GeneratedMessageLite build() {
        built = true;
        return b;
    }

    public final GeneratedMessageLite a() {
        return build();
    }
}
