/*
 * Gathers many unrelated callback interfaces into one class whose int kind, fixed at construction,
 * chooses what each callback does. Most branches turn a result into a named message for
 * UnityBridge.sendMessage, joining two values as "a|b" when both are sent. Static helpers sit
 * beside them: an emoji-aware delete around a collapsed cursor, ad open and dismiss handling that
 * drains the loader maps and flags held statically in SdkFacade, and an ad overlay launcher that
 * chooses between a direct launch and an AdActivity intent. Shared state lives outside the class,
 * in SdkFacade fields, UnityBridge.isBusy and the player cached on the games client.
 */
package app.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Parcel;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.Selection;
import android.webkit.CookieManager;

import androidx.emoji2.text.EmojiSpan;

import com.google.android.gms.ads.internal.k_2;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.internal.ads.de0;
import com.google.android.gms.internal.ads.dj;
import com.google.android.gms.internal.ads.h90;
import com.google.android.gms.internal.ads.jh;
import com.google.android.gms.internal.ads.ll;
import com.google.android.gms.internal.ads.r00;
import com.google.android.gms.internal.ads.xh0;
import com.google.android.gms.internal.ads.zzclx;
import com.google.android.gms.internal.ads.zzcna;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.t_2;
import com.joypuzzle.client.UnityBridge;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.Executors;

import adconfig.AdsSettings;
import adslog.AdDebugLogger;
import adsutil.AdActivityLauncher;

import components.InstanceFactory;

import gamesclient.GamesService;
import gamesclient.GamesServiceClient;
import gamesinternal.ParcelReader;

import overlay.OverlayInfo;

import playgames.internal.GamesOperation;

import provider.Provider;

import app.unity.UnityMessageRelay;

import app.bootstrap.SdkFacade;
import app.bootstrap.PendingState;
import app.bootstrap.NativeActionTask;

import app.ads.AdType;

import app.ads2.BaseAdapter;

import app.auth.ILoginCallback;
import app.auth2.CompatAdapter;

import app.analytics.AnalyticsTracker;

import app.errors.ErrorDispatcher;

import app.init.InitParams;

import billing.AuthCallback;
import billing.ConsumeCallback;
import billing.PurchaseCallback;
import billing.QueryCallback;
import billing.ResultCallback;

public class UnityCallbacks implements o1.b_2, QueryCallback, Provider, OnFailureListener, q0.c_2, RemoteCall, GamesOperation, y3.b_2, InstanceFactory, ConsumeCallback, PurchaseCallback, ResultCallback, AuthCallback, ILoginCallback {
    public static UnityCallbacks instance;
    /**
     * Shared instances for the games calls. In accept, kind 10 reads an Intent from the service
     * and any other kind takes the cached-player branch.
     */
    public static final UnityCallbacks GET_INTENT = new UnityCallbacks(10);
    public static final UnityCallbacks LOAD_PLAYER = new UnityCallbacks(11);
    public static final UnityCallbacks LOAD_ACHIEVEMENTS = new UnityCallbacks(12);
    public static final UnityCallbacks FIRESTORE = new UnityCallbacks(18);
    /**
     * Set once in the constructor and never changed. Each callback switches on it, and a kind that
     * a switch does not list falls to that switch's default branch, so an unexpected kind still
     * sends the default message.
     */
    public final int kind;

    public UnityCallbacks(int kind) {
        this.kind = kind;
    }

    // Deletes around a collapsed selection, widening the range so that emoji spans are removed whole.
    public static boolean deleteSpanAtSelection(w0.c_2 inputConnection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        // A null editable or a negative count rejects the call before the selection is read, and
        // nothing is deleted.
        if (editable == null || beforeLength < 0 || afterLength < 0) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        // Only a collapsed cursor is handled. No selection (-1) or a real range returns false.
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }
        int start;
        int end;
        // In code-point mode the counts are code points, so a surrogate pair counts as one. The
        // walks below turn them into char offsets, setting start or end to -1 when they meet a
        // broken pair.
        if (inCodePoints) {
            start = selectionStart;
            int remainingBefore = Math.max(beforeLength, 0);
            int length = editable.length();
            if (start < 0 || length < start || remainingBefore < 0) {
                start = -1;
            } else {
                // Walks left from the cursor. A low surrogate sets waitingForHigh and is counted
                // only once the high surrogate before it is found. A lone high surrogate, or a low
                // one with no high before it, ends the walk with -1. Example: "a" followed by one
                // emoji pair at chars 1 and 2, with the cursor at 3 and beforeLength 1. start goes
                // to 2 (low, wait), then to 1 (high, count), so start is 1.
                boolean waitingForHigh = false;
                while (remainingBefore != 0) {
                    start--;
                    if (start < 0) {
                        // Running off the start of the text clamps start to 0 when fewer code
                        // points exist than were asked for. It gives -1 instead if the walk
                        // stopped between the halves of a pair.
                        start = waitingForHigh ? -1 : 0;
                        break;
                    }
                    char charAt = editable.charAt(start);
                    if (waitingForHigh) {
                        if (!Character.isHighSurrogate(charAt)) {
                            start = -1;
                            break;
                        }
                        remainingBefore--;
                        waitingForHigh = false;
                    } else if (!Character.isSurrogate(charAt)) {
                        remainingBefore--;
                    } else if (Character.isHighSurrogate(charAt)) {
                        start = -1;
                        break;
                    } else {
                        waitingForHigh = true;
                    }
                }
            }
            end = selectionEnd;
            int remainingAfter = Math.max(afterLength, 0);
            int textLength = editable.length();
            if (end < 0 || textLength < end || remainingAfter < 0) {
                end = -1;
            } else {
                // Mirror walk to the right. A high surrogate is stepped over and waits for its low
                // half before it is counted, so end lands after a whole pair or becomes -1. With
                // the example text, cursor 1 and afterLength 1, end moves to 2 and then to 3.
                boolean waitingForLow = false;
                while (remainingAfter != 0) {
                    if (end >= textLength) {
                        // Reaching the end of the text clamps end to its length, unless a high
                        // surrogate is still waiting for its low half.
                        end = waitingForLow ? -1 : textLength;
                        break;
                    }
                    char charAt2 = editable.charAt(end);
                    if (waitingForLow) {
                        if (!Character.isLowSurrogate(charAt2)) {
                            end = -1;
                            break;
                        }
                        remainingAfter--;
                        end++;
                        waitingForLow = false;
                    } else if (!Character.isSurrogate(charAt2)) {
                        remainingAfter--;
                        end++;
                    } else if (Character.isLowSurrogate(charAt2)) {
                        end = -1;
                        break;
                    } else {
                        end++;
                        waitingForLow = true;
                    }
                }
            }
            // A broken pair on either side returns false, and nothing is deleted.
            if (start == -1 || end == -1) {
                return false;
            }
        } else {
            // In char mode the counts are UTF-16 units clamped to the text. Example: cursor 2,
            // beforeLength 5 and afterLength 10 on a 6-char text give start 0 and end 6.
            start = Math.max(selectionStart - beforeLength, 0);
            end = Math.min(selectionEnd + afterLength, editable.length());
        }
        // Without an EmojiSpan in the range nothing is deleted and false is returned, even when the
        // range itself is non-empty.
        EmojiSpan[] spans = editable.getSpans(start, end, EmojiSpan.class);
        if (spans == null || spans.length <= 0) {
            return false;
        }
        // Widens the range to cover every span that getSpans returned, so no emoji is cut in half.
        // Example: a range of 4 to 5 with a span at 3 to 7 becomes 3 to 7.
        for (EmojiSpan span : spans) {
            int spanStart = editable.getSpanStart(span);
            int spanEnd = editable.getSpanEnd(span);
            if (spanStart < start) {
                start = spanStart;
            }
            if (spanEnd > end) {
                end = spanEnd;
            }
        }
        // Clamps the widened bounds to the text length before deleting.
        int deleteStart = Math.max(start, 0);
        int deleteEnd = Math.min(end, editable.length());
        // The single delete runs inside a batch edit on the input connection, so it is reported as
        // one edit. The method then returns true.
        inputConnection.beginBatchEdit();
        editable.delete(deleteStart, deleteEnd);
        inputConnection.endBatchEdit();
        return true;
    }

    private final void ignorePair(String str, String str2) {
    }

    private final void ignoreOtherPair(String str, String str2) {
    }

    private final void ignoreSingle(String str) {
    }

    /**
     * Dismissing a rewarded ad clears rewardedShowPending and pendingLink, so a later open does not act on
     * them.
     */
    public static void onAdDismissed(BaseAdapter adapter) {
        // The ad type decides whether the rewarded flags are cleared, and it keys both loader
        // maps.
        AdType adType = adapter.adType;
        if (adType == AdType.REWARDED) {
            SdkFacade.rewardedShowPending = false;
            SdkFacade.pendingLink = null;
        }
        // The primary map is tried first, and the secondary map only when the primary holds
        // nothing for this type. Because the entry is removed, that loader gets onDismissed at
        // most once per entry.
        PendingState loader = (PendingState) SdkFacade.primaryAdLoaders.remove(adType);
        if (loader == null) {
            loader = (PendingState) SdkFacade.secondaryAdLoaders.remove(adType);
        }
        if (loader != null) {
            loader.state.onDismissed();
        }
    }

    public static void onAdOpened(BaseAdapter adapter) {
        AdType adType = adapter.adType;
        // The banner view is attached only while SdkFacade.bannerShown is set.
        if (adType == AdType.BANNER && SdkFacade.bannerShown) {
            SdkFacade.attachBannerView();
        }
        // The primary entry is removed, but the secondary one is only read, so it stays in its map
        // until onAdDismissed removes it.
        PendingState loader = (PendingState) SdkFacade.primaryAdLoaders.remove(adType);
        if (loader == null) {
            loader = (PendingState) SdkFacade.secondaryAdLoaders.get(adType);
        }
        if (loader != null) {
            loader.state.onOpened();
        }
        // Dispatched with -501 for every ad type, before the rewarded-only branch.
        ErrorDispatcher.getInstance().dispatch(-501, adType);
        AdType rewarded = AdType.REWARDED;
        // The rest runs only for a rewarded ad while rewardedShowPending is set. Both the flag and the link
        // are cleared before use, so they act once.
        if (adType != rewarded || !SdkFacade.rewardedShowPending) {
            return;
        }
        SdkFacade.rewardedShowPending = false;
        String link = SdkFacade.pendingLink;
        SdkFacade.pendingLink = null;
        // A missing link is replaced by "default", so the task always gets a non-null string.
        if (link == null) {
            link = "default";
        }
        Activity currentActivity = SdkFacade.getCurrentActivity();
        // The task is posted to the UI thread only when there is a current activity and
        // SdkFacade.adsLoaded is set. Otherwise the rewarded ad is destroyed and the link goes
        // unused.
        if (currentActivity != null && SdkFacade.adsLoaded) {
            currentActivity.runOnUiThread(new NativeActionTask(currentActivity, link, 4));
        } else {
            SdkFacade.destroyAd(rewarded);
        }
    }

    private final void ignoreMessage(String str) {
    }

    public static void reportUploadError(String partName, String message) {
        // Sends partName and message joined by a pipe, for example "part1|timeout".
        UnityBridge.sendMessage("onUploadError", partName + "|" + message);
    }

    public static CookieManager getCookieManager() {
        // For uid 0 or 1000, null is returned without touching CookieManager. Any throwable from
        // getInstance is logged through both loggers and also yields null, so callers must handle
        // null.
        int myUid = android.os.Process.myUid();
        if (myUid != 0 && myUid != 1000) {
            try {
                return CookieManager.getInstance();
            } catch (Throwable throwable) {
                AdDebugLogger.logFailure();
                k_2.C.h.g("ApiLevelUtil.getCookieManager", throwable);
                return null;
            }
        }
        return null;
    }

    public static final void openAdOverlay(Context context, AdOverlayInfoParcel overlayInfo, boolean callOnOverlayOpened, de0 reporter) {
        // When k is 4 and c is null, the listeners are notified and launchOverlay launches directly, with
        // no AdActivity intent.
        if (overlayInfo.k == 4 && overlayInfo.c == null) {
            p4.a_2 clickListener = overlayInfo.b;
            if (clickListener != null) {
                clickListener.onAdClicked();
            }
            h90 adListener = overlayInfo.u;
            if (adListener != null) {
                adListener.zzdu();
            }
            Activity activity = overlayInfo.d.zzj();
            OverlayInfo launchInfo = overlayInfo.a;
            // The activity is used only when launchInfo exists, its useActivity is set and d.zzj()
            // returned an activity. Otherwise the passed context is used.
            Context launchContext = launchInfo != null && launchInfo.useActivity && activity != null ? activity : context;
            UnityMessageRelay.launchOverlay(launchContext, launchInfo, overlayInfo.i, launchInfo != null ? launchInfo.launchCallback : null, reporter, overlayInfo.q);
            return;
        }
        // On every other path an explicit intent for AdActivity is built, and overlayInfo travels
        // inside it.
        Intent intent = new Intent();
        intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
        intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", overlayInfo.m.d);
        intent.putExtra("shouldCallOnOverlayOpened", callOnOverlayOpened);
        // overlayInfo goes into a one-entry Bundle, and that Bundle, not the parcel itself,
        // becomes the extra under the same key.
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", overlayInfo);
        intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
        // A flag is added only when context is not an Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        }
        // When ll.Je reads true, launchTracked launches with the reporter and q. Otherwise launch starts
        // the intent without them.
        if (((Boolean) AdsSettings.instance.flags.getValue(ll.Je)).booleanValue()) {
            AdActivityLauncher.launchTracked(context, intent, reporter, overlayInfo.q);
            return;
        }
        AdActivityLauncher.launch(context, intent);
    }

    /**
     * Returns the fixed value 3 and ignores both arguments.
     */
    public int getMaxNetworkType(Context context, TelephonyManager telephonyManager) {
        return 3;
    }

    public void onPrepare(Context context) {
    }

    /**
     * Returns false whatever the context.
     */
    public boolean isEnabled(Context context) {
        return false;
    }

    public Intent createNotificationSettingsIntent(Activity activity) {
        // Builds a settings action that carries the package name and uid as extras. The intent is
        // returned, not started.
        Intent intent = new Intent();
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        intent.putExtra("app_package", activity.getPackageName());
        intent.putExtra("app_uid", activity.getApplicationInfo().uid);
        return intent;
    }

    public void onResume(Activity activity) {
    }

    public int getAudioMode(AudioManager audioManager) {
        // Returns 0 without querying the AudioManager.
        return 0;
    }

    public int getNetworkType(Context context) {
        // Reads the network type from the "phone" system service on each call, with nothing
        // cached.
        return ((TelephonyManager) context.getSystemService("phone")).getNetworkType();
    }

    @Override
    public void onPurchase(String message) {
        // Kind 1 sends nothing, kind 20 reports a merge failure, and any other kind reports a
        // delete failure with the same message text.
        switch (kind) {
            case 1:
                return;
            case 20:
                UnityBridge.sendMessage("onFirestoreMergeFail", message);
                return;
            default:
                UnityBridge.sendMessage("onFirestoreDeleteFail", message);
                return;
        }
    }

    @Override
    public void accept(Object client, Object result) {
        // The first argument must be a GamesServiceClient and the second a TaskCompletionSource.
        // Other types fail with ClassCastException before any branch runs.
        TaskCompletionSource source = (TaskCompletionSource) result;
        GamesServiceClient gamesClient = (GamesServiceClient) client;
        switch (kind) {
            case 10:
                try {
                    jh service = (GamesService) gamesClient.getService();
                    // The parcel is recycled after the Intent is read and before the result is
                    // set. A SecurityException skips setResult and hands source to e6.j_2.d
                    // instead.
                    Parcel parcel = service.o0(service.l0(), 9005);
                    Intent intent = (Intent) ParcelReader.readTyped(parcel, Intent.CREATOR);
                    parcel.recycle();
                    source.setResult(intent);
                } catch (SecurityException exception) {
                    e6.j_2.d(source);
                }
                return;
            default:
                // When q() is false the source gets no result here; only the message is passed to
                // p9.b_2.e.
                if (gamesClient.q()) {
                    // Locking on the client lets concurrent calls share one fetch. The first call
                    // fills D, and later calls reuse it without calling the service.
                    synchronized (gamesClient) {
                        if (gamesClient.D == null) {
                            jh service = (GamesService) gamesClient.getService();
                            Parcel parcel = service.o0(service.l0(), 5013);
                            DataHolder holder = (DataHolder) ParcelReader.readTyped(parcel, DataHolder.CREATOR);
                            parcel.recycle();
                            try {
                                // A null holder, or one whose h is not positive, leaves D null.
                                // setResult then receives null, and the next call fetches again.
                                if ((holder == null ? 0 : holder.h) > 0) {
                                    e6.f_2 player = new e6.f_2(holder, 0);
                                    gamesClient.D = new PlayerEntity(player);
                                }
                            } finally {
                                // The holder is closed in finally, even when building the
                                // PlayerEntity throws.
                                if (holder != null) {
                                    holder.close();
                                }
                            }
                        }
                    }
                    source.setResult(gamesClient.D);
                } else {
                    p9.b_2.e("Not connected. Call connect() and wait for onConnected() to be called.");
                }
                return;
        }
    }

    @Override
    public void onConsumed(String value) {
        // Kinds 19, 20 and 21 report login, merge and delete success with the value unchanged. Any
        // other kind reports a share.
        switch (kind) {
            case 19:
                UnityBridge.sendMessage("onLoginGoogleSuccess", value);
                return;
            case 20:
                UnityBridge.sendMessage("onFirestoreMergeSuccess", value);
                return;
            case 21:
                UnityBridge.sendMessage("onFirestoreDeleteSuccess", value);
                return;
            default:
                // The share message gets a "share|" prefix, so the value "ok" becomes "share|ok".
                UnityBridge.sendMessage("onShareSuccess", "share|" + value);
                return;
        }
    }

    @Override
    public Task execute(com.google.android.gms.common.api.GoogleApi api) {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.d = this;
        builder.c = 6700;
        return api.c(0, builder.a());
    }

    @Override
    public void onFailure2(String code, String message) {
        // Sends code and message joined by a pipe, whatever the kind.
        UnityBridge.sendMessage("onFirestoreConnectError", code + "|" + message);
    }

    @Override
    public void onLoginResult(boolean success) {
        // Kind 2 reports only when initParams and its listener are set, sending "0" on success and "1" on
        // failure. Other kinds chain into credential sign-in on success.
        switch (kind) {
            case 2:
                InitParams params = SdkFacade.initParams;
                if (params == null || params.listener == null) {
                    return;
                }
                UnityBridge.sendMessage("onReceiveLoginResult", success ? "0" : "1");
                return;
            default:
                if (success) {
                    // On success a relay of kind 23 is passed to signInWithCredential with true.
                    // On failure a fixed code and text go out under the same message name that
                    // onFailure2 uses.
                    CompatAdapter.getInstance().signInWithCredential(new UnityMessageRelay(23), true);
                    return;
                } else {
                    UnityBridge.sendMessage("onFirestoreConnectError", "ERROR_SIGNIN_FACEBOOK|Sign In Facebook failed");
                    return;
                }
        }
    }

    @Override
    public void onPurchaseFailed(String str, String str2) {
    }

    @Override
    public void onFriendsReceived(String str) {
        // Only kind 2 forwards friends, and only once initParams and its listener are set.
        switch (kind) {
            case 2:
                InitParams params = SdkFacade.initParams;
                if (params == null || params.listener == null) {
                    return;
                }
                UnityBridge.sendMessage("onReceiveFriends", str);
                return;
            default:
                return;
        }
    }

    @Override
    public Object get() {
        // Each call creates a new single-thread executor, so every returned object has its own
        // thread rather than sharing one.
        return new i2.b_2(Executors.newSingleThreadExecutor(), 2);
    }

    @Override
    public void onConsumeFailed() {
        // Sends "1" as the login failure, whatever the kind.
        UnityBridge.sendMessage("onLoginGoogleFailure", "1");
    }

    @Override
    public Object i(q0.b_2 error) {
        // Throws error at once and rethrows whatever was caught through sneakyThrow. The caller
        // sees the original throwable, and the method never returns a value.
        try {
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public o1.c_2 j(com.google.android.gms.common.api.internal.y configuration) {
        // Casts the c, d and e fields of configuration to Context, String and w0.a_2, and passes b
        // unchanged. A field holding another type throws ClassCastException.
        return new p1.e_2((Context) configuration.c, (String) configuration.d, (w0.a_2) configuration.e, configuration.b);
    }

    @Override
    public void onQueryFailed(String str) {
        // With no store nothing is recorded. Otherwise __referrer_uploaded is set to true,
        // whatever str holds.
        MMKV mmkv = SdkFacade.kvStore;
        if (mmkv == null) {
            return;
        }
        mmkv.n("__referrer_uploaded", true);
    }

    @Override
    public void onResult(String str) {
        // Clears UnityBridge.isBusy whatever str holds; onCancel clears it the same way.
        UnityBridge.isBusy = false;
    }

    @Override
    public Object create(t_2 container) {
        // Passes the container unchanged to AnalyticsConnectorRegistrar.zza and returns its
        // result.
        return AnalyticsConnectorRegistrar.zza(container);
    }

    public void onGetMailsOrOffersSuccess(String json) {
        // Kind 26 reports mails and every other kind reports offers, passing json unchanged.
        switch (kind) {
            case 26:
                UnityBridge.sendMessage("onGetMailsSuccess", json);
                return;
            default:
                UnityBridge.sendMessage("onGetOffersSuccess", json);
                return;
        }
    }

    @Override
    public void onCancel() {
        UnityBridge.isBusy = false;
    }

    @Override
    public void onFailure(Exception exception) {
    }

    @Override
    public void onSuccess() {
        // A null from d() stops here, and no message is sent.
        String uid = FirebaseAuth.getInstance().d();
        if (uid == null) {
            return;
        }
        // With a uid, four steps run in order: the connected message, the event request, the
        // analytics user id when a tracker exists, and a user data sync with null arguments.
        UnityBridge.sendMessage("onFirestoreConnected", uid);
        SdkFacade.sendEventRequest(uid);
        AnalyticsTracker analyticsTracker = SdkFacade.analyticsTracker;
        if (analyticsTracker != null) {
            analyticsTracker.setValue("af_customer_user_id", uid);
        }
        UnityBridge.syncUserData(null, null);
    }

    public void onGetMailsOrOffersFail(int code, String message) {
        // A mails failure sends code and message as "code|message", for example "404|not found".
        // An offers failure sends only the message.
        switch (kind) {
            case 26:
                UnityBridge.sendMessage("onGetMailsFail", code + "|" + message);
                return;
            default:
                UnityBridge.sendMessage("onGetOffersFail", message);
                return;
        }
    }

    public zzclx createAdOverlay(r00 r00Var, dj djVar, boolean z, xh0 xh0Var) {
        // Builds a new overlay on each call from the four arguments, in the same order.
        return new zzcna(r00Var, djVar, z, xh0Var);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so no throws clause is needed. The
        // cast is erased at runtime, so the original throwable passes through unchanged and the
        // declared return is never reached.
        throw (T) thrown;
    }
}
