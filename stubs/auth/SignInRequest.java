// Stand-in for the account SDK's pending email sign-in: who runs it, the credentials and the dialog callback.
package auth;

public class SignInRequest {
    public Object adapter;
    public Object authHolder;
    public Object email;
    public Object password;
    public Object dialog;
}
