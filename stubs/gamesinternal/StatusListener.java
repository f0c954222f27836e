// Stand-in for the login status listener: the login result and the friends list.
package gamesinternal;

public interface StatusListener {
    void onLoginResult(boolean success);

    void onFriendsReceived(String friends);
}
