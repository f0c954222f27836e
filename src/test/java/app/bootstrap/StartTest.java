/*
 * Checks SdkFacade start-up: initialize builds the gRPC client, billing, the three ad slots, login
 * and the key-value store, and tells Unity onInitialized once. reset clears the shared statics so
 * the next initialize makes new objects, and with no current activity initialize holds back until
 * a later call finds one.
 */
package app.bootstrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;

import app.config.AdConfigCache;
import app.grpc.GrpcClient;
import host.ExampleHost;
import host.SdkTest;

public class StartTest extends SdkTest {
    @Test
    public void initializeBuildsEveryPartAndTellsUnity() throws Exception {
        initialize();
        assertEquals(1, unityGot("onInitialized").size());
        // The ad config cache is filled during initialize, including the grpc.host key.
        assertEquals("game-server.local", AdConfigCache.adConfigs.optString("grpc.host"));
        assertNotNull(SdkFacade.kvStore);
        assertNotNull(GrpcClient.instance.stub);
        assertNotNull(SdkFacade.billingManager.billingClient);
        assertNotNull(SdkFacade.bannerAd);
        assertNotNull(SdkFacade.interstitialAd);
        assertNotNull(SdkFacade.rewardedAd);
        assertNotNull(SdkFacade.loginController);
    }

    @Test
    public void resetThenInitializeStartsAfresh() throws Exception {
        initialize();
        GrpcClient first = GrpcClient.instance;
        SdkFacade.reset();
        assertNull(SdkFacade.bannerAd);
        assertNull(GrpcClient.instance);
        initialize();
        // Unity messages build up over the whole test, so two means the second initialize reported
        // again.
        assertEquals(2, unityGot("onInitialized").size());
        // A new client object proves reset dropped the old one instead of reusing it.
        assertNotSame(first, GrpcClient.instance);
        assertNotNull(SdkFacade.bannerAd);
    }

    @Test
    public void withoutAnActivityNothingStartsUntilALaterCall() throws Exception {
        // Both the Unity player's activity and the facade's stored reference are cleared, so
        // initialize finds no activity at all.
        UnityPlayer.currentActivity = null;
        SdkFacade.currentActivityRef = null;
        initialize();
        assertFalse(SdkFacade.isInitStarted);
        assertTrue(unityGot("onInitialized").isEmpty());
        UnityPlayer.currentActivity = activity;
        // With the activity back, this call runs the whole start, including the
        // onPaymentSystemValid report, once the host has settled.
        SdkFacade.initialize(ExampleHost.initParams());
        ExampleHost.settle();
        assertEquals(1, unityGot("onInitialized").size());
        assertEquals(1, unityGot("onPaymentSystemValid").size());
    }
}
