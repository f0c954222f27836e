// Stand-in for the Play Games v2 API handle of an application (PlayGames.getAchievementsClient's source).
package games;

import android.app.Application;

public class GamesClients {
    public final Application application;

    public GamesClients(Application application) {
        this.application = application;
    }

    public static GamesClients forApplication(Application application) {
        return new GamesClients(application);
    }
}
