// Stand-in for protobuf's repeated-field list (Internal.ProtobufList) under its obfuscated name.
package com.google.protobuf;

import java.util.List;

public interface w_2 extends List {
}
