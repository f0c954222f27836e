// Stand-in for Play Games' per-application API manager lookup: the one games API manager of the app.
package t6;

import android.app.Application;

import app.dispatch2.ActionDispatcher;
import gamesv2.GamesClients;

public class f_2 {
    public static Object a(Application application) {
        return ((ActionDispatcher) GamesClients.getHolder().client).target;
    }
}
