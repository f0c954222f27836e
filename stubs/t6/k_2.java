// Stand-in for Play Games' sign-in state: d gives a fresh completion source, e() completes it with whether the player is signed in; a signed-in player authenticates the games API manager.
package t6;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import games.ApiManager;
import games.AuthState;
import gamesclient.GamesService;
import gamesclient.GamesServiceClient;
import gamesclient.GamesServiceHost;

import java.util.UUID;
import java.util.function.Supplier;

public class k_2 {
    public static volatile boolean signedIn = false;
    public static final String playerId = "g" + UUID.randomUUID().toString().replace("-", "").substring(0, 20);

    public Object a = this;
    public final Supplier d = TaskCompletionSource::new;

    public static Task e(Object state, TaskCompletionSource source) {
        if (signedIn) authenticate();
        source.trySetResult(new games.AuthResult(signedIn));
        return source.getTask();
    }

    public static synchronized void authenticate() {
        ApiManager manager = (ApiManager) games.GamesClients.forApplication(null);
        if (manager.authState.get() == AuthState.AUTHENTICATED) return;
        GamesServiceClient client = new GamesServiceClient();
        client.service = new GamesService(new GamesServiceHost(playerId));
        GoogleApi api = new GoogleApi(null, null, null, null, null);
        api.client = client;
        manager.client.set(api);
        manager.authState.set(AuthState.AUTHENTICATED);
    }
}
