// Stand-in for protobuf's Value: a is the kind (1 null, 2 number, 3 string, 4 bool, 5 struct, 6 list), b the value.
package com.google.protobuf;

public final class w1_2 extends v_2 {
    public static final w1_2 c = new w1_2();
    public int a;
    public Object b;

    static {
        m(w1_2.class, c);
    }

    @Override
    public Object e(int method) {
        switch (method) {
            case NEW_INSTANCE:
                return new w1_2();
            case NEW_BUILDER:
                return new v1_2(c);
            default:
                return c;
        }
    }
}
