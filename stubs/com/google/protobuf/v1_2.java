// Stand-in for protobuf's Value.Builder: d sets a string value.
package com.google.protobuf;

public final class v1_2 extends t_2 {
    public v1_2(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public void d(String value) {
        c();
        w1_2 w = (w1_2) b;
        w.a = 3;
        w.b = value;
    }
}
