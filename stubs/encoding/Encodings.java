// Stand-in for Guava's BaseEncoding: BASE64 turns bytes into text.
package encoding;

import java.util.Base64;

public class Encodings {
    public static final Encodings BASE64 = new Encodings();

    public String encode(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }
}
