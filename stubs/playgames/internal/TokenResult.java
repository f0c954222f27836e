// Stand-in for the Play Games server auth code result: its status and token.
package playgames.internal;

import com.google.android.gms.common.api.Status;

public class TokenResult {
    public final Status status;
    public final String token;

    public TokenResult(Status status, String token) {
        this.status = status;
        this.token = token;
    }
}
