/*
 * Robolectric tests of account sign-in and cloud saves through CompatAdapter: email sign-in and
 * creation, games and social credentials linked to one user, re-authentication per provider, the
 * retry after a stale link, the mapping of auth errors, and the save, read, update, merge and
 * metadata calls. Static sign-in state is reset before and after every test, and random emails
 * keep each test's accounts apart. Results reach Unity through relays, and ExampleHost.settle runs
 * the asynchronous work before unityGot is checked.
 */
package app.auth2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.android.gms.internal.ads.mu;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthException;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowSystemClock;

import app.bootstrap.SdkFacade;
import app.bridge.UnityCallbacks;
import app.dispatch.ErrorReporter;
import app.grpc.GrpcClient;
import app.unity.UnityMessageRelay;
import billing.CompletionCallback;
import errors.AuthErrors;
import host.ExampleHost;
import host.SdkTest;
import social.AccessToken;

public class AccountTest extends SdkTest {
    /**
     * The text Unity gets from RetrySignIn.onError: the code and the message joined by "|".
     */
    static final String RECENT_LOGIN = "ERROR_REQUIRES_RECENT_LOGIN|This operation is sensitive and requires recent authentication. Log in again before retrying this request.";
    final UnityMessageRelay relay = new UnityMessageRelay(0);
    final CompatAdapter account = CompatAdapter.getInstance();

    /**
     * The auth user, the social token, the games sign-in flags and the games API state are all
     * static, so they are reset before and after each test.
     */
    @Before
    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
        AccessToken.current = null;
        s3.d_2.acceptSignIn = false;
        t6.k_2.signedIn = false;
        ((games.ApiManager) games.GamesClients.forApplication(null)).authState.set(games.AuthState.UNINITIALIZED);
    }

    /**
     * A random address per call, so every test creates a fresh account.
     */
    static String email() {
        return UUID.randomUUID() + "@mail.test";
    }

    static void socialLogin() {
        // The token expires at MAX_DATE, so it stays valid for the whole test.
        AccessToken.current = new AccessToken("token-" + UUID.randomUUID(), "fb", AccessToken.MAX_DATE);
    }

    List<String> connected() {
        return unityGot("onFirestoreConnected");
    }

    @Test
    public void emailCreatesSignsInAndRejectsAWrongPassword() throws Exception {
        String email = email();
        // With false the call only signs in, so an unknown address fails with USER_NOT_FOUND; with
        // true, below, the account is created.
        account.signInWithEmail(email, "secret1", relay, false);
        ExampleHost.settle();
        assertEquals(List.of("ERROR_USER_NOT_FOUND|There is no user record corresponding to this identifier. The user may have been deleted."), unityGot("onFirestoreConnectError"));

        account.signInWithEmail(email, "secret1", relay, true);
        ExampleHost.settle();
        String uid = SdkFacade.getFirebaseUserId();
        assertEquals(List.of(uid), connected());

        FirebaseAuth.getInstance().signOut();
        // true with an existing account signs in to it, so connected gets the same uid a second
        // time.
        account.signInWithEmail(email, "secret1", relay, true);
        ExampleHost.settle();
        FirebaseAuth.getInstance().signOut();
        account.signInWithEmail(email, "wrong-pw", relay, false);
        ExampleHost.settle();
        assertEquals(List.of(uid, uid), connected());
        assertEquals("ERROR_WRONG_PASSWORD|The password is invalid or the user does not have a password.", unityGot("onFirestoreConnectError").get(1));
    }

    @Test
    public void gamesSignInThenSocialAndEmailLink() throws Exception {
        account.signInWithGoogle(relay, true);
        ExampleHost.settle();
        // Without an accepted games sign-in, the Google path reports ERROR_INVALID_CREDENTIAL.
        assertTrue(unityGot("onFirestoreConnectError").get(0).startsWith("ERROR_INVALID_CREDENTIAL|"));

        s3.d_2.acceptSignIn = true;
        SdkFacade.checkPlayGamesSignIn(new UnityMessageRelay(18));
        ExampleHost.settle();
        account.signInWithGoogle(relay, true);
        ExampleHost.settle();
        String uid = SdkFacade.getFirebaseUserId();
        assertEquals(List.of(uid), connected());

        socialLogin();
        // While a user is signed in, the social and email calls attach their credentials to that
        // user, so connected repeats the same uid and the user ends with three providers.
        account.signInWithCredential(relay, true);
        ExampleHost.settle();
        account.signInWithEmail(email(), "secret1", relay, true);
        ExampleHost.settle();
        assertEquals(List.of(uid, uid, uid), connected());
        assertEquals(3, FirebaseAuth.getInstance().b().providerData.size());

        FirebaseAuth.getInstance().signOut();
        // After sign-out, the social credential alone signs back in to the account it was linked
        // to.
        account.signInWithCredential(relay, false);
        ExampleHost.settle();
        assertEquals(List.of(uid, uid, uid, uid), connected());
        assertEquals(uid, SdkFacade.getFirebaseUserId());
    }

    static class Outcome implements CompletionCallback {
        /**
         * Records each outcome in the order it arrives.
         */
        final List<String> got = new ArrayList<>();

        public void onError() {
            got.add("error");
        }

        public void onSuccess() {
            got.add("ok");
        }
    }

    @Test
    public void reauthenticatesByProvider() throws Exception {
        initialize();
        Outcome outcome = new Outcome();
        account.resolveCredentials(outcome);

        s3.d_2.acceptSignIn = true;
        SdkFacade.checkPlayGamesSignIn(new UnityMessageRelay(18));
        ExampleHost.settle();
        account.signInWithGoogle(relay, false);
        ExampleHost.settle();
        account.resolveCredentials(outcome);
        ExampleHost.settle();

        FirebaseAuth.getInstance().signOut();
        socialLogin();
        account.signInWithCredential(relay, false);
        ExampleHost.settle();
        account.resolveCredentials(outcome);
        ExampleHost.settle();
        AccessToken.current = null;
        account.resolveCredentials(outcome);
        ExampleHost.settle();

        FirebaseAuth.getInstance().signOut();
        String email = email();
        account.signInWithEmail(email, "secret1", relay, true);
        ExampleHost.settle();
        account.resolveCredentials(outcome);
        // For an email user, resolveCredentials uses the address and password saved under these
        // keys; without them the attempt just above fails.
        SdkFacade.putKeyValue("__saved_email", email);
        SdkFacade.putKeyValue("__saved_password", "secret1");
        account.resolveCredentials(outcome);
        ExampleHost.settle();
        SdkFacade.putKeyValue("__saved_password", "wrong-pw");
        account.resolveCredentials(outcome);
        ExampleHost.settle();
        // Seven outcomes in call order: no user, error; games user, ok; social user with a token,
        // ok; the same user with the token cleared, error; email user with nothing saved, error;
        // saved email and password, ok; saved wrong password, error.
        assertEquals(Arrays.asList("error", "ok", "ok", "error", "error", "ok", "error"), outcome.got);
    }

    @Test
    public void aStaleLinkReauthenticatesAndRetriesOnlyOnSignUp() throws Exception {
        initialize();
        String email = email();
        account.signInWithEmail(email, "secret1", relay, true);
        ExampleHost.settle();
        String uid = SdkFacade.getFirebaseUserId();
        SdkFacade.putKeyValue("__saved_email", email);
        SdkFacade.putKeyValue("__saved_password", "secret1");
        // Six minutes of clock time make the last sign-in no longer recent, so linking the social
        // credential needs re-authentication.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(6));

        socialLogin();
        account.signInWithCredential(relay, false);
        ExampleHost.settle();
        // With false the stale link only reports RECENT_LOGIN; with true, below, the saved email
        // and password re-authenticate the user and the link is retried, connecting the same uid.
        assertEquals(List.of(RECENT_LOGIN), unityGot("onFirestoreConnectError"));
        account.signInWithCredential(relay, true);
        ExampleHost.settle();
        assertEquals(List.of(uid, uid), connected());

        FirebaseAuth.getInstance().signOut();
        // The saved credentials belong to the first account and don't match this new user, so
        // re-authentication fails and RECENT_LOGIN is reported again even with true.
        account.signInWithEmail(email(), "secret1", relay, true);
        ExampleHost.settle();
        ShadowSystemClock.advanceBy(Duration.ofMinutes(6));
        socialLogin();
        account.signInWithCredential(relay, true);
        ExampleHost.settle();
        assertEquals(List.of(RECENT_LOGIN, RECENT_LOGIN), unityGot("onFirestoreConnectError"));
    }

    @Test
    public void authErrorsMapEachFailureToItsCodeNameAndMessage() {
        int recent = AuthErrors.codeOf(new FirebaseAuthException("ERROR_REQUIRES_RECENT_LOGIN", "x"));
        assertEquals(7, recent);
        assertEquals(11, AuthErrors.codeOf(new FirebaseAuthException("ERROR_USER_DISABLED", "x")));
        assertEquals(13, AuthErrors.codeOf(new FirebaseAuthException("ERROR_USER_NOT_FOUND", "x")));
        // A non-auth exception and an unrecognised error name both map to the code whose name is
        // ERROR_UNKNOWN.
        int unknown = AuthErrors.codeOf(new IllegalStateException("offline"));
        assertEquals("ERROR_UNKNOWN", AuthErrors.nameOf(unknown));
        assertEquals(unknown, AuthErrors.codeOf(new FirebaseAuthException("ERROR_SOMETHING_NEW", "x")));
        // nameOf and messageOf take the code that codeOf returns, so a known name survives the
        // trip through its code.
        assertEquals("ERROR_WEAK_PASSWORD", AuthErrors.nameOf(AuthErrors.codeOf(new FirebaseAuthException("ERROR_WEAK_PASSWORD", "x"))));
        assertEquals("The given password is too weak.", AuthErrors.messageOf(AuthErrors.codeOf(new FirebaseAuthException("ERROR_WEAK_PASSWORD", "x"))));
    }

    @Test
    public void cloudSaveStoresAndReadsBackThroughTheServer() throws Exception {
        initialize();
        String col = "save" + UUID.randomUUID();
        // Before any sign-in, the save reports onFirestoreSetFail and the metadata query reports
        // "not signed in", the first entry checked at the end.
        account.sendSessionToken(col, "{\"a\":1}", new UnityMessageRelay(20));
        account.querySaveMeta(col, new ErrorReporter("slot", false));
        ExampleHost.settle();
        assertEquals(List.of(col), unityGot("onFirestoreSetFail"));

        account.signInWithEmail(email(), "secret1", relay, true);
        ExampleHost.settle();
        String uid = SdkFacade.getFirebaseUserId();
        // Signing in opens the server connection exactly once, and the calls below go through it.
        assertEquals(1, unityGot("onGrpcReady").size());
        account.sendSessionToken(col, "{\"a\":1}", new UnityMessageRelay(20));
        ExampleHost.settle();
        // Reading back for the signed-in uid finds the document saved above; for an unknown uid
        // the read fails.
        CompatAdapter.sendToken(col, uid, UnityMessageRelay.firestoreReadHandler);
        CompatAdapter.sendToken(col, "nobody", UnityMessageRelay.firestoreReadHandler);
        account.sendPlayerToken(col + "p", "{\"b\":2}", new ErrorReporter("slot", false));
        account.sendProviderToken(col + "m", "{\"c\":3}", new UnityCallbacks(20));
        Bundle bundle = new Bundle();
        bundle.putInt("level", 4);
        account.postBundle("level_up", bundle);
        // Stores metadata for col, which the query below returns as "slot|" plus the JSON; the
        // query for a collection with no upload gets Not Found.
        GrpcClient.instance.uploadSavePart(col, "{\"level\":3}", new byte[] {1});
        account.querySaveMeta(col, new ErrorReporter("slot", false));
        account.querySaveMeta(col + "x", new ErrorReporter("slot", false));
        ExampleHost.settle();
        assertEquals(List.of("slot|{\"level\":3}"), unityGot("onSaveMetaData"));
        assertEquals(List.of(col), unityGot("onFirestoreSetSuccess"));
        assertEquals(List.of(col + "|{\"a\":1}"), unityGot("onFirestoreReadData"));
        assertEquals(List.of(col), unityGot("onFirestoreReadFail"));
        // Keys in mu.documents join the collection and the uid with "/".
        assertEquals("{\"b\":2}", mu.documents.get(col + "p/" + uid));
        assertEquals(List.of(col + "m"), unityGot("onFirestoreMergeSuccess"));
        assertEquals("{\"c\":3}", mu.documents.get(col + "m/" + uid));
        // The bundle post is the latest recorded event, and its name_ field is read by reflection.
        Object event = mu.events.get(mu.events.size() - 1);
        Field name = event.getClass().getDeclaredField("name_");
        name.setAccessible(true);
        assertEquals("level_up", name.get(event));

        // With the connection marked down, each call reports its failure with no settle in
        // between: the read fails, the update fails with the collection and tag, the merge fails,
        // and the query gets grpc_not_ready.
        GrpcClient.instance.connected = false;
        CompatAdapter.sendToken(col, uid, new UnityMessageRelay(19));
        account.sendPlayerToken(col + "p", "{}", new ErrorReporter("slot", false));
        account.sendProviderToken(col + "m", "{}", new UnityCallbacks(20));
        account.querySaveMeta(col, new ErrorReporter("slot", false));
        // The three metadata errors, in order: before sign-in, missing collection, connection
        // down.
        assertEquals(List.of("slot|not signed in", "slot|Not Found", "slot|grpc_not_ready"), unityGot("onQuerySaveMetaError"));
        assertEquals(List.of(col, col), unityGot("onFirestoreReadFail"));
        assertEquals(List.of(col + "p|slot"), unityGot("onFirestoreUpdateFail"));
        assertEquals(List.of(col + "m"), unityGot("onFirestoreMergeFail"));
    }
}
