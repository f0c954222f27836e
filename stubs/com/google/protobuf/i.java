// Stand-in for protobuf CodedInputStream: the bytes to parse and the recursion limit (b).
package com.google.protobuf;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class i {
    public final InputStream input;
    public int b = 100;

    public i(InputStream input) {
        this.input = input;
    }

    public static i r(byte[] buffer, int offset, int length, boolean immutable) {
        return new i(new ByteArrayInputStream(buffer, offset, length));
    }
}
