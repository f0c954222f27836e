// Stand-in for the games service binder proxy.
package gamesclient;

import android.os.IBinder;

import com.google.android.gms.internal.ads.jh;

public class GamesService extends jh {
    public GamesService(IBinder remote) {
        super(remote, "com.google.android.gms.games.internal.IGamesService");
    }
}
