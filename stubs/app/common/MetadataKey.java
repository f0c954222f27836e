// Stand-in for gRPC's Metadata.Key: a header name with the charset its values are written in.
package app.common;

import java.nio.charset.Charset;
import java.util.Locale;

public class MetadataKey {
    public final String name;
    public final byte[] nameBytes;
    public final Charset marshaller;

    public MetadataKey(String name, Charset marshaller) {
        this.name = name.toLowerCase(Locale.ROOT);
        this.nameBytes = this.name.getBytes(Charset.forName("US-ASCII"));
        this.marshaller = marshaller;
    }

    public byte[] toBytes(Object value) {
        return String.valueOf(value).getBytes(marshaller);
    }

    public String parseBytes(byte[] bytes) {
        return new String(bytes, marshaller);
    }
}
