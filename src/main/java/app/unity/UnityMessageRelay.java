/*
 * Routes SDK callbacks to Unity: one class implements many listener interfaces, and the int kind
 * picks which Unity message each callback sends through UnityBridge.sendMessage. Shared instances
 * with preset kinds serve sign-in, sign-out and Firestore work. It also records AppsFlyer
 * attribution once, builds Games API task calls and reads an intent from a games service reply.
 * Two static helpers build and start a VIEW intent from overlay data, reporting the outcome
 * through optional callbacks.
 */
package app.unity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppsFlyerConversionListener;
import com.google.android.gms.ads.internal.k_2;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.internal.ads.de0;
import com.google.android.gms.internal.ads.hl;
import com.google.android.gms.internal.ads.jh;
import com.google.android.gms.internal.ads.ll;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;
import com.joypuzzle.client.UnityBridge;
import com.tencent.mmkv.MMKV;

import adconfig.AdsSettings;
import app.init.InitParams;
import adslog.AdDebugLogger;
import adsutil.AdActivityLauncher;
import adsutil.AdDebugLogConfig;
import app.analytics.AnalyticsTracker;
import app.bootstrap.SdkFacade;
import billing.ConsumeCallback;
import billing.PurchaseCallback;
import billing.ResultCallback;
import firestore.FirestoreCallback;
import gamesclient.GamesService;
import gamesclient.GamesServiceClient;
import playgames.internal.GamesOperation;
import gamesinternal.ParcelReader;
import gamesinternal.StatusListener;
import overlay.LaunchCallback;
import overlay.OverlayCallback;
import overlay.OverlayInfo;
import playcore.PlayCoreLogger;
import app.bridge.UnityCallbacks;
import remoteconfig.ConfigCallback;
import runtime.TaskRunner;

import java.util.Map;

public final class UnityMessageRelay implements AppsFlyerConversionListener, FirestoreCallback, OnFailureListener, StatusListener, RemoteCall, ConfigCallback, PlayCoreLogger, ConsumeCallback, PurchaseCallback, ResultCallback, GamesOperation {
   /**
    * Kind 9 selects the GET_INTENT call in execute; kind 19 routes onPurchase and onPurchaseFailed
    * to the Firestore read messages.
    */
   public static final UnityMessageRelay signInHandler = new UnityMessageRelay(9);
   public static final UnityMessageRelay signOutHandler = new UnityMessageRelay(10);
   public static final UnityMessageRelay firestoreHandler = new UnityMessageRelay(11);
   public static final UnityMessageRelay firestoreReadHandler = new UnityMessageRelay(19);
   public static UnityMessageRelay instance;
   /**
    * Each callback switches on this value; any kind not listed in a switch falls to its default
    * branch.
    */
   public final int kind;

   public UnityMessageRelay() {
      // Kind 13 matches no case in any switch, so this instance always takes the default branches.
      this.kind = 13;
      // Builds a log tag whose result is not used.
      ("UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] ").concat("PhoneskyVerificationUtils");
   }

   public UnityMessageRelay(int kind) {
      this.kind = kind;
   }

   @Override
   public void onFailure2(String code, String message) {
      // Code and message are joined with "|", e.g. code "E1" and message "denied" send
      // "E1|denied".
      UnityBridge.sendMessage("onFirestoreConnectError", code + "|" + message);
   }

   @Override
   public void onFailure(Exception exception) {
   }

   /**
    * Attribution is recorded at most once. It runs only while attributionTracked is false and
    * "af_tracked" is unset, and a missing store counts as unset. Init params are needed only for
    * the tracker, which must be non-null along with the map. A missing status or "Organic" records
    * campaign "Organic". Otherwise each of the three keys is copied only when present, and a null
    * value becomes the text "null". Any throwable is swallowed so this callback never throws.
    */
   @Override
   public void onConversionDataSuccess(Map map) {
      try {
         if (!SdkFacade.attributionTracked) {
            MMKV store = SdkFacade.kvStore;
            if ((store != null ? !store.decodeBool("af_tracked", false) : true) && SdkFacade.analyticsTracker != null && map != null) {
               Object status = map.get("af_status");
               if (status != null && !status.equals("Organic")) {
                  if (map.containsKey("media_source")) {
                     String value = String.valueOf(map.get("media_source"));
                     SdkFacade.analyticsTracker.setAttribute("af_media_source", value);
                  }

                  if (map.containsKey("campaign")) {
                     String value = String.valueOf(map.get("campaign"));
                     SdkFacade.analyticsTracker.setAttribute("af_campaign", value);
                  }

                  if (map.containsKey("af_adset")) {
                     String value = String.valueOf(map.get("af_adset"));
                     SdkFacade.analyticsTracker.setAttribute("af_adset", value);
                  }
               } else {
                  SdkFacade.analyticsTracker.setAttribute("af_campaign", "Organic");
               }

               // Setting both the in-memory flag and the stored "af_tracked" blocks repeats in
               // this run and, when a store exists, in later runs.
               SdkFacade.attributionTracked = true;
               MMKV trackedStore = SdkFacade.kvStore;
               if (trackedStore != null) {
                  trackedStore.encode("af_tracked", true);
               }
            }
         }
      } catch (Throwable e) {
      }
   }

   @Override
   public void onConsumed(String value) {
      // Kind 18 reports silent-login success as "0" and kind 20 forwards the value. Every other
      // kind ignores the value and posts a UnityCallbacks(22) task.
      switch(this.kind) {
      case 18:
         UnityBridge.sendMessage("onSilentLoginGoogle", "0");
         return;
      case 20:
         UnityBridge.sendMessage("onFirestoreSetSuccess", value);
         return;
      default:
         TaskRunner.getInstance().post(new UnityCallbacks(22), true);
         return;
      }
   }

   @Override
   public void onConversionDataFail(String error) {
   }

   @Override
   public void onPurchase(String message) {
      // Kind 19 reports a read failure; every other kind reports a write failure with the same
      // text.
      switch(this.kind) {
      case 19:
         UnityBridge.sendMessage("onFirestoreReadFail", message);
         return;
      default:
         UnityBridge.sendMessage("onFirestoreSetFail", message);
         return;
      }
   }

   @Override
   public Task execute(GoogleApi api) {
      // Kind 9 builds a call with GET_INTENT and 6692; every other kind uses LOAD_ACHIEVEMENTS and
      // 6710, and both are passed to api.c with 0.
      switch(this.kind) {
      case 9: {
         TaskApiCall.Builder builder = TaskApiCall.builder();
         builder.d = UnityCallbacks.GET_INTENT;
         builder.c = 6692;
         return api.c(0, builder.a());
      }
      default: {
         TaskApiCall.Builder builder = TaskApiCall.builder();
         builder.d = UnityCallbacks.LOAD_ACHIEVEMENTS;
         builder.c = 6710;
         return api.c(0, builder.a());
      }
      }
   }

   @Override
   public void onPurchaseFailed(String key, String data) {
      // Only kind 19 forwards the pair, joined as key|data; all other kinds drop it.
      switch(this.kind) {
      case 19:
         UnityBridge.sendMessage("onFirestoreReadData", key + "|" + data);
         return;
      default:
         return;
      }
   }

   @Override
   public void onConsumeFailed() {
      // Kind 18 reports failure as "1", matching the "0" that onConsumed sends for success.
      switch(this.kind) {
      case 18:
         UnityBridge.sendMessage("onSilentLoginGoogleFailed", "1");
         return;
      default:
         UnityBridge.sendMessage("onFirestoreConnectError", "ERROR_SIGNIN_GOOGLE|Sign In PlayGames failed");
         return;
      }
   }

   @Override
   public void onFriendsReceived(String friends) {
      // Friends are sent only after init params with a listener exist; earlier results are
      // dropped, not queued.
      InitParams params = SdkFacade.initParams;
      if (params != null && params.listener != null) {
         UnityBridge.sendMessage("onReceiveFriends", friends);
      }
   }

   @Override
   public void onSuccess() {
      // A null user id sends ERROR_UNKNOWN instead; otherwise Unity is told first, then the id is
      // set on the tracker if present, sent with an event request and followed by a user-data
      // sync.
      String userId = FirebaseAuth.getInstance().d();
      if (userId != null) {
         UnityBridge.sendMessage("onFirestoreConnected", userId);
         AnalyticsTracker tracker = SdkFacade.analyticsTracker;
         if (tracker != null) {
            tracker.setAttribute("af_customer_user_id", userId);
         }

         SdkFacade.sendEventRequest(userId);
         UnityBridge.syncUserData(null, null);
         return;
      }
      UnityBridge.sendMessage("onFirestoreConnectError", "ERROR_UNKNOWN|An unknown error occurred.");
   }

   @Override
   public void onLoginResult(boolean success) {
      InitParams params = SdkFacade.initParams;
      if (params != null && params.listener != null) {
         // Success is sent as "0" and failure as "1".
         UnityBridge.sendMessage("onReceiveLoginResult", success ? "0" : "1");
      }
   }

   @Override
   public void accept(Object client, Object completion) {
      TaskCompletionSource source = (TaskCompletionSource) completion;
      // The casts require a GamesServiceClient and a TaskCompletionSource; any other type throws
      // ClassCastException.
      jh service = (GamesService) ((GamesServiceClient) client).getService();
      Parcel reply = service.o0(service.l0(), 9003);
      Intent intent = (Intent) ParcelReader.readTyped(reply, Intent.CREATOR);
      // The reply is recycled only after the intent has been read from it, and before the task
      // completes.
      reply.recycle();
      source.setResult(intent);
   }

   @Override
   public void onAttributionFailure(String error) {
   }

   @Override
   public void onAppOpenAttribution(Map map) {
   }

   public void onRewardOrConfigFail(int code, String message) {
      // Kind 26 reports reward-code failures; every other kind reports a remote-config failure,
      // and the int code is not sent.
      switch(this.kind) {
      case 26:
         UnityBridge.sendMessage("onClaimRewardCodeFail", message);
         return;
      default:
         UnityBridge.sendMessage("onGetRemoteConfigFail", message);
         return;
      }
   }

   public void onRewardOrConfigSuccess(String value) {
      switch(this.kind) {
      case 26:
         UnityBridge.sendMessage("onClaimRewardCodeSuccess", value);
         return;
      default:
         UnityBridge.sendMessage("onGetRemoteConfigSuccess", value);
         return;
      }
   }

   public void isPlayCoreLoggable(String message) {
      // The result is discarded and the message is never logged.
      Log.isLoggable("PlayCore", 5);
   }

   private final void logPair(String first, String second) {
   }

   public static final boolean launchIntent(Context context, Intent intent, OverlayCallback overlayCallback, LaunchCallback launchCallback, boolean useUriLauncher, de0 signals, String label, Bundle extras) {
      boolean launched = true;
      // The URI path returns a result code instead of starting the intent itself;
      // ActivityNotFoundException becomes code 6, and overlayCallback runs only when launchUri
      // returns normally.
      if (useUriLauncher) {
         Uri data = intent.getData();
         int result;
         try {
            result = k_2.C.c.launchUri(context, data, extras);
            if (overlayCallback != null) {
               overlayCallback.onIntentLaunched();
            }
         } catch (ActivityNotFoundException e) {
            String message = e.getMessage();
            AdDebugLogger.error(message);
            result = 6;
         }

         if (launchCallback != null) {
            launchCallback.onResult(result);
         }

         // Only code 5 counts as launched, e.g. 6 from a missing activity returns false, though
         // launchCallback has already received the code.
         return result != 5 ? false : launched;
      }

      try {
         String uri = intent.toURI();
         // 21 is the length of "Launching an intent: ", so the builder needs no resize;
         // String.valueOf turns a null URI into "null".
         int capacity = String.valueOf(uri).length() + 21;
         AdDebugLogConfig.logVerbose(new StringBuilder(capacity).append("Launching an intent: ").append(uri).toString());
         hl trackedFlag = ll.Je;
         // The flag chooses between a tracked launch that also takes signals and label and a plain
         // launch.
         if ((Boolean) AdsSettings.instance.flags.get(trackedFlag)) {
            AdActivityLauncher.launchTracked(context, intent, signals, label);
         } else {
            AdActivityLauncher.launch(context, intent);
         }

         if (overlayCallback != null) {
            overlayCallback.onIntentLaunched();
         }

         if (launchCallback != null) {
            launchCallback.onLaunched(true);
         }

         // True and onLaunched(true) are reported only when the launch did not throw.
         return true;
      } catch (ActivityNotFoundException e) {
         String message = e.getMessage();
         AdDebugLogger.error(message);
         if (launchCallback != null) {
            launchCallback.onLaunched(false);
         }

         return false;
      }
   }

   public static final boolean launchOverlay(Context context, OverlayInfo info, OverlayCallback overlayCallback, LaunchCallback launchCallback, de0 signals, String label) {
      int flags = 0;
      // Missing overlay data returns false before any callback runs.
      if (info == null) {
         AdDebugLogger.error("No intent data for launcher overlay.");
         return false;
      }

      ll.a(context);
      Intent presetIntent = info.intent;
      // A ready-made intent takes priority, and url, type, package, component and flags are then
      // ignored.
      if (presetIntent != null) {
         return launchIntent(context, presetIntent, overlayCallback, launchCallback, info.useUriLauncher, signals, label, info.extras);
      }

      Intent intent = new Intent();
      String url = info.url;
      // Without a URL no intent is built and false is returned.
      if (TextUtils.isEmpty(url)) {
         AdDebugLogger.error("Open GMSG did not contain a URL.");
         return false;
      }

      String mimeType = info.mimeType;
      if (!TextUtils.isEmpty(mimeType)) {
         // setData clears any type, so the type-aware call is used when a MIME type is given.
         intent.setDataAndType(Uri.parse(url), mimeType);
      } else {
         intent.setData(Uri.parse(url));
      }

      intent.setAction("android.intent.action.VIEW");
      String packageName = info.packageName;
      if (!TextUtils.isEmpty(packageName)) {
         intent.setPackage(packageName);
      }

      String componentName = info.componentName;
      if (!TextUtils.isEmpty(componentName)) {
         // The limit of 2 keeps later slashes in the class part, e.g. "pkg/a/B" gives package
         // "pkg" and class "a/B"; text with no slash returns false.
         String[] parts = componentName.split("/", 2);
         if (parts.length < 2) {
            AdDebugLogger.error("Could not parse component name from open GMSG: ".concat(componentName));
            return false;
         }

         intent.setClassName(parts[0], parts[1]);
      }

      String flagsText = info.intentFlags;
      if (!TextUtils.isEmpty(flagsText)) {
         try {
            // Flags are parsed as decimal, so "0x10" fails; flags then stays 0 and addFlags(0)
            // adds nothing.
            flags = Integer.parseInt(flagsText);
         } catch (NumberFormatException e) {
            AdDebugLogger.error("Could not parse intent flags.");
         }

         intent.addFlags(flags);
      }

      hl optOutFlag = ll.w5;
      AdsSettings settings = AdsSettings.instance;
      if ((Boolean) settings.flags.get(optOutFlag)) {
         // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK; this branch skips prepareIntent even when
         // that flag is also on.
         intent.addFlags(268435456);
         intent.putExtra("android.support.customtabs.extra.user_opt_out", true);
      } else {
         hl prepareFlag = ll.v5;
         if ((Boolean) settings.flags.get(prepareFlag)) {
            AdActivityLauncher.prepareIntent(context, intent);
         }
      }

      // Both intent sources end in launchIntent, so the URI-launcher choice and extras always come
      // from info.
      return launchIntent(context, intent, overlayCallback, launchCallback, info.useUriLauncher, signals, label, info.extras);
   }

   public static void sendDownloadError(String code, String message) {
      // Joined as code|message, the same format as the Firestore connect error.
      UnityBridge.sendMessage("onDownloadError", code + "|" + message);
   }
}
