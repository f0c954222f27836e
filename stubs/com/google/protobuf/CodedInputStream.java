// Stand-in for protobuf CodedInputStream: the bytes to parse and the recursion limit (b).
package com.google.protobuf;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class CodedInputStream {
    public final InputStream input;
    public int b = 100;

    public CodedInputStream(InputStream input) {
        this.input = input;
    }

    public static CodedInputStream newInstance(byte[] buffer, int offset, int length, boolean immutable) {
        return new CodedInputStream(new ByteArrayInputStream(buffer, offset, length));
    }
}
