// Stand-in for Play Games' per-application API manager lookup under its shrunk name.
package t6;

import android.app.Application;

import games.GamesClients;

public class f_2 {
    public static Object a(Application application) {
        return GamesClients.forApplication(application);
    }
}
