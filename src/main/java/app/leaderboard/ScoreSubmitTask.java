package app.leaderboard;

import android.app.Activity;

/**
 * Submits a score to a games-service leaderboard (run on the UI thread).
 */
public final class ScoreSubmitTask implements Runnable {
    public final Activity activity;
    public final String leaderboardId;
    public final long score;

    public ScoreSubmitTask(Activity activity, String leaderboardId, long score) {
        this.activity = activity;
        this.leaderboardId = leaderboardId;
        this.score = score;
    }

    @Override
    public void run() {
        e6.j_2.submitScore(leaderboardId, score);
    }
}
