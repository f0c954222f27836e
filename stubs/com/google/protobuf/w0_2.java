// Stand-in for protobuf's ProtobufArrayList under its obfuscated name.
package com.google.protobuf;

public class w0_2 extends ProtobufArrayList {
}
