// Stand-in for the games client: its service proxy (connected when set), the popup window state, the requests sent through it, and the cached player D.
package gamesclient;

import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.internal.ads.ia_2;

import java.util.ArrayList;
import java.util.List;

public class GamesServiceClient {
    public static final class WindowState {
        public final ia_2 info = new ia_2();
    }

    public final WindowState windowState = new WindowState();
    public final List<Object> requests = new ArrayList<>();
    public Object service;
    public PlayerEntity D;

    public boolean q() {
        return service != null;
    }

    public Object getService() {
        if (service == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        return service;
    }
}
