// Stand-in for protobuf's Struct: a map of field names to Values (a); b is the default instance.
package com.google.protobuf;

public final class g1_2 extends v_2 {
    public static final g1_2 b = new g1_2();
    public MapFieldLite a = MapFieldLite.b;

    static {
        m(g1_2.class, b);
    }

    @Override
    public Object e(int method) {
        switch (method) {
            case NEW_INSTANCE:
                return new g1_2();
            case NEW_BUILDER:
                return new e1_2(b);
            default:
                return b;
        }
    }
}
