// Stand-in for protobuf's ByteString: an immutable copy of some bytes.
package com.google.protobuf;

import java.util.Arrays;

public final class g_2 {
    private final byte[] bytes;

    private g_2(byte[] bytes) {
        this.bytes = bytes;
    }

    public static g_2 c(byte[] bytes, int offset, int length) {
        return new g_2(Arrays.copyOfRange(bytes, offset, offset + length));
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    public int size() {
        return bytes.length;
    }
}
