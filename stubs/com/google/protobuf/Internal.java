// Stand-in for protobuf's Internal: the repeated-field list type.
package com.google.protobuf;

public final class Internal {
    public interface ProtobufList extends w_2 {
    }
}
