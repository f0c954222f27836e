// Stand-in for protobuf's Struct: a map of field names to Values (a); b is the default instance.
package com.google.protobuf;

public final class Struct extends v_2 {
    public static final Struct b = new Struct();
    public MapFieldLite a = MapFieldLite.b;

    static {
        m(Struct.class, b);
    }

    @Override
    public Object e(int method) {
        switch (method) {
            case NEW_INSTANCE:
                return new Struct();
            case NEW_BUILDER:
                return new Builder(b);
            default:
                return b;
        }
    }

    // Stand-in for protobuf's Struct.Builder.
    public static final class Builder extends t_2 {
        public Builder(GeneratedMessageLite defaultInstance) {
            super(defaultInstance);
        }
    }
}
