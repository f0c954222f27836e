// Stand-in for the social SDK's PKCE helper: the S256 code challenge of a code verifier.
package l2;

import android.util.Base64;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class o_2 {
    public static String g(String verifier) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.encodeToString(digest, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        } catch (Exception e) {
            throw new social.FacebookException(e.getMessage());
        }
    }
}
