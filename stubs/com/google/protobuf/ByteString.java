// Stand-in for protobuf's ByteString: an immutable copy of some bytes.
package com.google.protobuf;

import java.util.Arrays;

public final class ByteString {
    private final byte[] bytes;

    private ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    /**
     * Overlong ranges are zero-padded here; protobuf throws instead.
     */
    public static ByteString copyFrom(byte[] bytes, int offset, int length) {
        return new ByteString(Arrays.copyOfRange(bytes, offset, offset + length));
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    public int size() {
        return bytes.length;
    }
}
