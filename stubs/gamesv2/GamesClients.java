// Stand-in for Play Games v2's client registry: the holder of the games API client (an API manager wrapped for calls).
package gamesv2;

import app.dispatch2.ActionDispatcher;
import games.ApiManager;
import holders.ClientHolder;

public final class GamesClients {
    private static ClientHolder holder;

    public static synchronized ClientHolder getHolder() {
        if (holder == null) {
            holder = new ClientHolder(new ActionDispatcher(new ApiManager(), 0));
        }
        return holder;
    }
}
