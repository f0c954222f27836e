package app.auth;

/**
 * Receives the social login outcome and the friends list fetched for it.
 */
public interface ILoginCallback {
    void onLoginResult(boolean success);

    void onFriendsReceived(String friendsJson);
}
