// Stand-in for protobuf-lite's DefaultInstanceBasedParser under its obfuscated name.
package com.google.protobuf;

public class u_2 extends GeneratedMessageLite.DefaultInstanceBasedParser implements u0_2 {
    public u_2(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
