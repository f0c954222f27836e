// Stand-in for the datastore-shaded protobuf ByteString: its size and the byte at an index (a).
package androidx.datastore.preferences.protobuf;

public class f_2 {
    public final byte[] bytes;

    public f_2(byte[] bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.length;
    }

    public byte a(int index) {
        return bytes[index];
    }
}
