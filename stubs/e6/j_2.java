// Stand-in for Play Games' entry points: a() gives the sign-in client; d() fails a call that needs a signed-in player; submitScore() keeps leaderboard scores of a signed-in player.
package e6;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;

public class j_2 {
    static final s3.d_2 client = new s3.d_2();
    public static final HashMap<String, Long> scores = new HashMap<>();

    public static s3.d_2 a() {
        return client;
    }

    public static void d(TaskCompletionSource source) {
        source.trySetException(new SecurityException("Sign-in required"));
    }

    public static synchronized boolean submitScore(String leaderboardId, long score) {
        if (!t6.k_2.signedIn) return false;
        scores.put(leaderboardId, score);
        return true;
    }
}
