/*
 * Tests games-service sign-in, the player profile screen, and achievement and leaderboard sync
 * through SdkFacade. Player records callbacks: onConsumed stores the reported player id and
 * onConsumeFailed counts failures. Tests flip static switches such as s3.d_2.acceptSignIn and
 * ApiAvailability.result before signing in. After each test those switches, the auth state and the
 * recorded unlocks, steps and scores are restored, so one test's sign-in does not carry into the
 * next.
 */
package app.bootstrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import app.playservices.ApiAvailability;
import billing.ConsumeCallback;
import gamesclient.GamesServiceHost;
import host.ExampleHost;
import host.SdkTest;

public class GamesTest extends SdkTest {
    static class Player implements ConsumeCallback {
        String id;
        int failed;

        @Override
        public void onConsumed(String token) {
            id = token;
        }

        @Override
        public void onConsumeFailed() {
            failed++;
        }
    }

    @After
    public void signOut() {
        ApiAvailability.result = 0;
        s3.d_2.acceptSignIn = false;
        t6.k_2.signedIn = false;
        ((games.ApiManager) games.GamesClients.forApplication(null)).authState.set(games.AuthState.UNINITIALIZED);
        GamesServiceHost.unlocked.clear();
        GamesServiceHost.steps.clear();
        e6.j_2.scores.clear();
    }

    /**
     * Runs the sign-in check and settles, so the Player's fields hold the outcome when it is
     * returned.
     */
    static Player check() throws InterruptedException {
        Player player = new Player();
        SdkFacade.checkPlayGamesSignIn(player);
        ExampleHost.settle();
        return player;
    }

    @Test
    public void signInReportsThePlayerOnceThePlayerAccepts() throws Exception {
        initialize();
        // While sign-in is not accepted, the check fails once and reports no id.
        Player declined = check();
        assertNull(declined.id);
        assertEquals(1, declined.failed);

        s3.d_2.acceptSignIn = true;
        // Once accepted, the reported id is t6.k_2.playerId.
        assertEquals(t6.k_2.playerId, check().id);
        Player player = new Player();
        SdkFacade.signIn(player);
        // Loading the profile starts an activity for result with request code 9004, carrying the
        // player id as an extra.
        SdkFacade.loadPlayerProfile();
        ExampleHost.settle();
        assertEquals(t6.k_2.playerId, player.id);
        ShadowActivity.IntentForResult shown = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(9004, shown.requestCode);
        assertEquals(t6.k_2.playerId, shown.intent.getStringExtra("playerId"));
    }

    @Test
    public void signInFailsSignedOutWithGamesOffOrWithoutActivity() throws Exception {
        initialize();
        Player signedOut = new Player();
        SdkFacade.signIn(signedOut);
        ExampleHost.settle();
        // Signing in with sign-in not accepted fails once.
        assertEquals(1, signedOut.failed);

        s3.d_2.acceptSignIn = true;
        // Without a current activity the check fails even though sign-in is accepted.
        SdkFacade.currentActivityRef = null;
        assertEquals(1, check().failed);

        SdkFacade.reset();
        // A non-zero availability result set before initialize also makes the check fail.
        ApiAvailability.result = 1;
        initialize();
        assertEquals(1, check().failed);
    }

    @Test
    public void achievementsAndLevelReachTheGamesService() throws Exception {
        s3.d_2.acceptSignIn = true;
        initialize();
        check();
        // A value of 100 unlocks the plain achievement "first_win", stored as
        // "achievement-first-win".
        SdkFacade.syncGameAchievement(100, "first_win");
        // "collector" goes by steps, so 3 is recorded as steps rather than an unlock.
        SdkFacade.syncGameAchievement(3, "collector");
        SdkFacade.syncGameLevel(12, "level");
        SdkFacade.logAchievementUnlocked("first_win");
        ExampleHost.settle();

        assertTrue(GamesServiceHost.unlocked.contains("achievement-first-win"));
        assertEquals(Integer.valueOf(3), GamesServiceHost.steps.get("achievement-collector"));
        assertEquals(Long.valueOf(12), e6.j_2.scores.get("leaderboard-level"));
        // The sent value is also stored in kvStore under "gc_a_first_win".
        assertEquals(100, SdkFacade.kvStore.f(0, "gc_a_first_win"));
        List<Object[]> social = ((o2.k_2) ((v1.i) SdkFacade.analyticsTracker.facebook.logger).b).events;
        Object[] unlocked = social.get(social.size() - 1);
        assertEquals("fb_mobile_achievement_unlocked", unlocked[0]);
        assertEquals("first_win", ((Bundle) unlocked[1]).getString("fb_description"));
    }

    @Test
    public void aPlainAchievementWaitsForAHundredAndStoredValuesAreNotSentAgain() throws Exception {
        s3.d_2.acceptSignIn = true;
        initialize();
        check();
        // 99 is stored but does not unlock a plain achievement, which needs 100.
        SdkFacade.syncGameAchievement(99, "first_win");
        SdkFacade.syncGameAchievement(3, "collector");
        SdkFacade.syncGameLevel(12, "level");
        ExampleHost.settle();
        assertFalse(GamesServiceHost.unlocked.contains("achievement-first-win"));
        assertEquals(99, SdkFacade.kvStore.f(0, "gc_a_first_win"));

        e6.j_2.scores.clear();
        // Sending the same values again changes nothing: the steps stay at 3, not 6, and no score
        // is posted.
        SdkFacade.syncGameAchievement(3, "collector");
        SdkFacade.syncGameLevel(12, "level");
        ExampleHost.settle();
        assertEquals(Integer.valueOf(3), GamesServiceHost.steps.get("achievement-collector"));
        assertTrue(e6.j_2.scores.isEmpty());

        SdkFacade.syncGameAchievement(5, "collector");
        SdkFacade.syncGameLevel(13, "level");
        ExampleHost.settle();
        // New values are sent: the steps read 8, the 3 before plus 5, and level 13 reaches the
        // leaderboard.
        assertEquals(Integer.valueOf(8), GamesServiceHost.steps.get("achievement-collector"));
        assertEquals(Long.valueOf(13), e6.j_2.scores.get("leaderboard-level"));
    }
}
