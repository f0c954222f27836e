// Stand-in for protobuf's MapFieldLite: a is isMutable, b() a mutable copy; b is the shared empty, immutable map field.
package com.google.protobuf;

import java.util.LinkedHashMap;

public class MapFieldLite extends LinkedHashMap {
    public static final MapFieldLite b = new MapFieldLite();
    public boolean a = true;

    static {
        b.a = false;
    }

    public MapFieldLite b() {
        MapFieldLite copy = new MapFieldLite();
        copy.putAll(this);
        return copy;
    }
}
