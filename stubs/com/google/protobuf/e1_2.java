// Stand-in for protobuf's Struct.Builder.
package com.google.protobuf;

public final class e1_2 extends t_2 {
    public e1_2(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
