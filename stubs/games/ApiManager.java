// Stand-in for the games SDK's API manager: the auth state, the client, and the calls waiting for sign-in.
package games;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public class ApiManager {
    public final AtomicReference<Object> authState = new AtomicReference<>(AuthState.UNINITIALIZED);
    public final AtomicReference<Object> client = new AtomicReference<>();
    public final ArrayDeque<PendingCall> queue = new ArrayDeque<>();
}
