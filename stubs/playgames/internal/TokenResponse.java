// Stand-in for the Play Games server auth code response: the token it carries.
package playgames.internal;

public class TokenResponse {
    public final String token;

    public TokenResponse(String token) {
        this.token = token;
    }
}
