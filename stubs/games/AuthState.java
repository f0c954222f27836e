// Stand-in for the games SDK's authentication states.
package games;

public enum AuthState {
    UNINITIALIZED, AUTHENTICATING, AUTHENTICATED, AUTHENTICATION_FAILED
}
