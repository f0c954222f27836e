// Stand-in for Play Games' per-application API manager lookup: the one games API manager of the app.
package games;

import android.app.Application;

import app.dispatch2.ActionDispatcher;

public class GamesClients {
    public static Object forApplication(Application application) {
        return ((ActionDispatcher) gamesv2.GamesClients.getHolder().client).target;
    }
}
