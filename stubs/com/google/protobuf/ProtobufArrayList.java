// Stand-in for protobuf's ProtobufArrayList: a repeated field's list; d is the shared empty one.
package com.google.protobuf;

import java.util.ArrayList;

public class ProtobufArrayList extends ArrayList implements Internal.ProtobufList {
    public static final ProtobufArrayList d = new ProtobufArrayList();
}
