// Stand-in for AndroidX browser's CustomTabsSessionToken: the callback a session was made with.
package browser;

public class SessionToken {
    public final Object callback;

    public SessionToken(Object callback) {
        this.callback = callback;
    }
}
