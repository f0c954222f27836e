// Stand-in for the custom-tabs helper's shared state: its lock, connected client and current session.
package customtabs;

import browser.CustomTabsClientHolder;
import com.google.firebase.messaging.t_2;

import java.util.concurrent.locks.ReentrantLock;

public final class CustomTabsSessionHolder {
    public static final ReentrantLock lock = new ReentrantLock();
    public static CustomTabsClientHolder client;
    public static t_2 session;
}
