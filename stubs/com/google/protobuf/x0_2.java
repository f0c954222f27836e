// Stand-in for protobuf-lite's RawMessageInfo under its obfuscated name.
package com.google.protobuf;

public class x0_2 extends RawMessageInfo {
    public x0_2(GeneratedMessageLite defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
