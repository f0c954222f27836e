// Stand-in for protobuf's Internal: the repeated-field list type.
package com.google.protobuf;

import java.util.List;

public final class Internal {
    public interface ProtobufList extends List {
    }
}
