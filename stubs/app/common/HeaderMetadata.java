// Stand-in for gRPC's Metadata: header names and values kept interleaved as bytes.
package app.common;

import java.nio.charset.Charset;
import java.util.Arrays;

public class HeaderMetadata {
    public static final Charset ASCII_MARSHALLER = Charset.forName("US-ASCII");
    public Object[] namesAndValues = new Object[8];
    public int size;

    /**
     * Takes a null key or value, unlike gRPC Metadata, which throws.
     */
    public void put(MetadataKey key, Object value) {
        if (size * 2 + 2 > namesAndValues.length) {
            namesAndValues = Arrays.copyOf(namesAndValues, namesAndValues.length * 2);
        }
        namesAndValues[size * 2] = key.nameBytes;
        namesAndValues[size * 2 + 1] = key.toBytes(value);
        size++;
    }

    public byte[] name(int i) {
        return (byte[]) namesAndValues[i * 2];
    }
}
