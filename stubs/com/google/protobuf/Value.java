// Stand-in for protobuf's Value: a is the kind (1 null, 2 number, 3 string, 4 bool, 5 struct, 6 list), b the value.
package com.google.protobuf;

public final class Value extends v_2 {
    public static final Value c = new Value();
    public int a;
    public Object b;

    static {
        m(Value.class, c);
    }

    @Override
    public Object e(int method) {
        switch (method) {
            case NEW_INSTANCE:
                return new Value();
            case NEW_BUILDER:
                return new Builder(c);
            default:
                return c;
        }
    }

    // Stand-in for protobuf's Value.Builder: d sets a string value.
    public static final class Builder extends t_2 {
        public Builder(GeneratedMessageLite defaultInstance) {
            super(defaultInstance);
        }

        public void d(String value) {
            c();
            Value w = (Value) b;
            w.a = 3;
            w.b = value;
        }
    }
}
