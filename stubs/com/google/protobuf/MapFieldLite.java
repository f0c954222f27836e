// Stand-in for protobuf's MapFieldLite: b is the shared empty, immutable map field.
package com.google.protobuf;

public class MapFieldLite extends l0_2 {
    public static final MapFieldLite b = new MapFieldLite();

    static {
        b.a = false;
    }
}
