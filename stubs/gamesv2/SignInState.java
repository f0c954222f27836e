// Stand-in for Play Games v2's sign-in result states.
package gamesv2;

public enum SignInState {
    SIGNED_IN, SIGNED_OUT
}
