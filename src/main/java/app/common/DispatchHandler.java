/*
 * One callback class serves many unrelated listeners: most constructors fix kind and put into
 * payload the object that later calls cast and use. The methods that switch on kind (onComplete,
 * dispatchByKind, onServiceError, toString) pick a branch per kind. The other methods ignore kind
 * and just cast payload, so a caller must pair each instance with the interface method that
 * matches what it stored, or a ClassCastException follows. The Bundle helpers read a kind 10 copy,
 * the provider methods use a kind 11 client that close releases, and acquireSharedInstance and
 * releaseInstance share ResourceCache.shared as a reference-counted pool.
 */
package app.common;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;
import android.view.MenuItem;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.hl;
import com.google.android.gms.internal.ads.jh;
import com.google.android.gms.internal.ads.ll;
import com.google.android.gms.internal.ads.y81;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.protobuf.Value;
import com.joypuzzle.client.UnityBridge;

import adsutil.AdDebugLogConfig;
import adslog.AdDebugLogger;
import adconfig.AdsSettings;
import app.auth.LoginController;
import app.auth2.CompatAdapter;
import app.bridge.UnityCallbacks;
import app.grpc.GrpcClient;
import app.dispatch.DeferredTask;
import app.dispatch.SignalGenerator;
import app.dispatch.SignalWebView;
import app.dispatch2.ActionDispatcher;
import app.rpc.DataRecord;
import app.rpc.MethodResult;
import app.rpc.OfferList;
import app.unity.ParcelRequest;
import billing.CompletionCallback;
import billing.QueryCallback;
import callbacks.ResultListener;
import checks.Checks;
import delegate.PanelState;
import delegate.WindowDelegate;
import crashshield.CrashShield;
import menus.CascadingPopup;
import menus.MenuCallback;
import menus.MenuEntry;
import menus.MenuModel;
import menus.PresenterCallback;
import menus.ShowingMenu;
import notification.CollectionCapacity;
import options.ChannelOptions;
import parcels.ParcelSupport;
import playgames.internal.PendingCall;
import playgames.internal.TokenResponse;
import playgames.internal.TokenResult;
import provider.ContentQuery;
import app.sdk.AppContextProvider;
import ipc.ServiceClient;
import app.ipc.ServiceProxy;
import stream.ResponseObserver;
import support.JsonItem;
import billing.ResultCallback;
import verification.RecaptchaHandler;
import widget.HoverListener;
import widget.OverflowPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import bridge.CachedInstance;
import bridge.ChannelSettings;
import bridge.DefaultValues;
import bridge.GuardedRunnable;
import bridge.InstancePool;
import bridge.ResourceCache;
import bridge.SharedResource;
import bridge.ThreadUtil;

import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchHandler
        implements Continuation,
        OnCompleteListener,
        CompletionCallback,
        androidx.activity.result.b_2,
        y81,
        ResponseObserver,
        InstallReferrerStateListener,
        ContentQuery,
        PresenterCallback,
        ResultCallback,
        InstancePool,
        HoverListener,
        MenuCallback,
        com.google.android.gms.common.api.internal.RemoteCall,
        ResultListener {
    // Selects which behaviour the shared callback methods perform.
    public final int kind;
    /**
     * Holds the object each behaviour casts to; its runtime type is set by the constructor used
     * and must match the method later called, and it stays null after the single-int constructor
     * until a caller assigns it.
     */
    public Object payload;

    /**
     * Created lazily by getInstance and then returned on every call, as a kind 0 instance whose
     * payload is an immutable empty list.
     */
    public static DispatchHandler sharedEmptyInstance;

    // Constructors
    public DispatchHandler() {
        // Kind 25 starts with an empty ConcurrentHashMap as its payload.
        this.kind = 25;
        this.payload = new ConcurrentHashMap<>();
        new AtomicInteger(0);
    }

    /**
     * Leaves payload null, so the caller must assign it before any method that casts it, as
     * getInstance does.
     */
    public DispatchHandler(int kind) {
        this.kind = kind;
    }

    public DispatchHandler(int kind, Object payload, Object extra) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * acquireUnstableContentProviderClient returns null when no provider matches the uri, which is
     * why queryProvider and close both check for null; close must be called to release a non-null
     * client.
     */
    public DispatchHandler(Context context, Uri uri) {
        this.kind = 11;
        this.payload = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    /**
     * Kind 10 stores its own copy, so later changes to the caller's Bundle do not change what
     * getString and the other helpers read.
     */
    public DispatchHandler(Bundle bundle) {
        this.kind = 10;
        this.payload = new Bundle(bundle);
    }

    /**
     * Only the callbacks are kept; kind 7 sends offer results and service errors to them through
     * dispatchByKind and onServiceError.
     */
    public DispatchHandler(GrpcClient grpcClient, UnityCallbacks callbacks) {
        this.kind = 7;
        this.payload = callbacks;
    }

    public DispatchHandler(ActionDispatcher dispatcher) {
        this.kind = 20;
        // Assumes target is an ArrayList of String. The array keeps the name/value alternation
        // that toString reads in pairs.
        ArrayList<String> list = (ArrayList<String>) dispatcher.target;
        this.payload = list.toArray(new String[list.size()]);
    }

    /**
     * The argument order (payload first, then kind) is what tells this constructor apart from the
     * int-first ones.
     */
    public DispatchHandler(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Kind 18 keeps only the object entries: a null array gives an empty list, and for example
     * [{"a":1}, 5] yields a single JsonItem because optJSONObject returns null for the number.
     */
    public DispatchHandler(JSONArray jsonArray) {
        this.kind = 18;
        ArrayList<JsonItem> result = new ArrayList<>();
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.optJSONObject(i);
                if (obj != null) {
                    result.add(new JsonItem(obj));
                }
            }
        }
        this.payload = result;
    }

    // Bundle helpers
    public String getString(String key) {
        Bundle bundle = (Bundle) this.payload;
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            String replaced = !key.startsWith("gcm.n.")
                    ? key
                    : key.replace("gcm.n.", "gcm.notification.");
            if (bundle.containsKey(replaced)) {
                key = replaced;
            }
        }
        return bundle.getString(key);
    }

    /**
     * True for "1" or for "true" in any letter case; a missing key gives null, which
     * Boolean.parseBoolean treats as false.
     */
    public boolean getBoolean(String key) {
        String value = getString(key);
        return "1".equals(value) || Boolean.parseBoolean(value);
    }

    public static void trimNotificationKey(String key) {
        if (key.startsWith("gcm.n.")) {
            key.substring(6);
        }
    }

    /**
     * Returns null when the value is missing, empty or not a whole number, e.g. "12" gives 12
     * while "1.5" gives null.
     */
    public Integer getInt(String key) {
        String value = getString(key);
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                trimNotificationKey(key);
            }
        }
        return null;
    }

    /**
     * Returns null for a missing, empty or malformed JSON value rather than throwing.
     */
    public JSONArray getJsonArray(String key) {
        String value = getString(key);
        if (!TextUtils.isEmpty(value)) {
            try {
                return new JSONArray(value);
            } catch (JSONException e) {
                trimNotificationKey(key);
            }
        }
        return null;
    }

    /**
     * Resolution order: the plain value wins if it is non-empty; otherwise key + "_loc_key" names
     * a string resource in packageName, formatted with the strings in key + "_loc_args". Example:
     * key "k" empty, "k_loc_key" = "greet", "k_loc_args" = "[\"x\"]" gives res.getString(id of
     * greet, "x").
     */
    public String getLocalizedString(Resources res, String packageName, String key) {
        String value = getString(key);
        if (TextUtils.isEmpty(value)) {
            value = getString(key.concat("_loc_key"));
            if (TextUtils.isEmpty(value)) {
                return null;
            }
            // getIdentifier returns 0 when no string resource of that name exists, and that case
            // yields null.
            int resId = res.getIdentifier(value, "string", packageName);
            if (resId == 0) {
                trimNotificationKey(key.concat("_loc_key"));
                return null;
            } else {
                JSONArray argsArray = getJsonArray(key.concat("_loc_args"));
                String[] formatArgs = null;
                if (argsArray != null) {
                    // optString turns non-string elements into their text form, so [1, true]
                    // becomes the format arguments "1" and "true".
                    int count = argsArray.length();
                    formatArgs = new String[count];
                    for (int i = 0; i < count; i++) {
                        formatArgs[i] = argsArray.optString(i);
                    }
                }
                // Without an args array the resource text is returned unformatted, so any format
                // specifiers stay literal.
                if (formatArgs == null) {
                    value = res.getString(resId);
                } else {
                    try {
                        value = res.getString(resId, (Object[]) formatArgs);
                    } catch (MissingFormatArgumentException e) {
                        trimNotificationKey(key);
                        Arrays.toString(formatArgs);
                        return null;
                    }
                }
            }
        }
        return value;
    }

    /**
     * Keeps only "from" and keys starting with "google.c.a.": for {from, google.c.a.e,
     * gcm.n.title} the result is {from, google.c.a.e}. Keys are removed from the copy while the
     * source's key set is iterated, so iteration is not disturbed.
     */
    public Bundle copyFilteredExtras() {
        Bundle source = (Bundle) this.payload;
        Bundle result = new Bundle(source);
        for (String f : source.keySet()) {
            if (!f.startsWith("google.c.a.") && !f.equals("from")) {
                result.remove(f);
            }
        }
        return result;
    }

    /**
     * Synchronized so concurrent first calls cannot create two shared instances.
     */
    public static synchronized DispatchHandler getInstance() {
        if (sharedEmptyInstance == null) {
            DispatchHandler instance = new DispatchHandler(0);
            instance.payload = Collections.emptyList();
            sharedEmptyInstance = instance;
        }
        return sharedEmptyInstance;
    }

    /**
     * True when "gcm.n.e" or its "gcm.notification.e" form holds exactly "1"; any other value or
     * absence gives false.
     */
    public static boolean hasNotificationFlag(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) ||
                "1".equals(
                        bundle.getString(
                                "gcm.n.e".replace("gcm.n.", "gcm.notification.")
                        )
                );
    }

    // Interface method implementations

    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            // Kind 2 turns the task outcome into a CompletionCallback success or error call
            // without passing the result or exception on.
            case 2: {
                if (task.isSuccessful()) {
                    ((CompletionCallback) this.payload).onSuccess();
                } else {
                    ((CompletionCallback) this.payload).onError();
                }
                break;
            }
            // Kind 26 uses setResult and setException, which throw if the pending call's source is
            // already complete; the default branch uses the try variants, which leave a completed
            // source unchanged.
            case 26: {
                PendingCall callback = (PendingCall) this.payload;
                if (task.isSuccessful()) {
                    TaskCompletionSource tcs = callback.completionSource;
                    tcs.setResult(task.getResult());
                    return;
                }
                Exception e = task.getException();
                Checks.checkNotNull(e);
                TaskCompletionSource tcs = callback.completionSource;
                tcs.setException(e);
                break;
            }
            // Every kind other than 2 and 26 lands here and expects a TaskCompletionSource
            // payload. A success wraps the response token with Status.e; a failure of type d_2
            // becomes a result carrying its status and a null token, and any other exception fails
            // the source.
            default: {
                TaskCompletionSource completionSource = (TaskCompletionSource) this.payload;
                if (task.isSuccessful()) {
                    TokenResult result = new TokenResult(Status.e, ((TokenResponse) task.getResult()).token);
                    completionSource.trySetResult(result);
                    return;
                }
                Exception e = task.getException();
                if (!(e instanceof com.google.android.gms.common.api.d_2)) {
                    Checks.checkNotNull(e);
                    completionSource.trySetException(e);
                    return;
                }
                Status status = ((com.google.android.gms.common.api.d_2) e).getStatus();
                // The status taken from the exception must make A() false, or checkState throws
                // before the source is completed.
                Checks.checkState(!status.A());
                completionSource.trySetResult(new TokenResult(status, null));
                break;
            }
        }
    }

    @Override
    public void l(Throwable t) {
        com.google.android.gms.ads.internal.k_2.C.h.f("SignalGeneratorImpl.initializeWebViewForSignalCollection", t);
        SignalGenerator generator = (SignalGenerator) this.payload;
        Pair[] pairs = new Pair[]{
                new Pair("sgf_reason", t.getMessage()),
                new Pair("se", "query_g"),
                new Pair("ad_format", "BANNER"),
                new Pair("rtype", Integer.toString(6)),
                new Pair("scar", "true"),
                new Pair("sgi_rn", Integer.toString(generator.requestCount.get()))
        };
        CollectionCapacity.logEvent(generator.logger, "sgf", pairs);
        int i = AdDebugLogConfig.logLevel;
        AdDebugLogger.logFailure();
        hl retryFlagEb = ll.eb;
        AdsSettings settings = AdsSettings.instance;
        // A retry needs the boolean setting found through ll.eb to be true and the generator not
        // yet marked initialized, which zzb sets on success.
        if ((Boolean) settings.flags.getValue(retryFlagEb) && !generator.initialized.get()) {
            int attempts = generator.requestCount.getAndIncrement();
            hl maxRetryEb = ll.fb;
            int maxRetries = (Integer) settings.flags.getValue(maxRetryEb);
            if (attempts < maxRetries) {
                generator.retryInitialization();
            }
        }
    }

    @Override
    public void zzb(Object result) {
        SignalWebView webView = (SignalWebView) result;
        int i = AdDebugLogConfig.logLevel;
        AdDebugLogger.info("Initialized webview successfully for SDKCore.");
        hl enableEb = ll.eb;
        if ((Boolean) AdsSettings.instance.flags.getValue(enableEb)) {
            SignalGenerator generator = (SignalGenerator) this.payload;
            Pair[] pairs = new Pair[]{
                    new Pair("se", "query_g"),
                    new Pair("ad_format", "BANNER"),
                    new Pair("rtype", Integer.toString(6)),
                    new Pair("scar", "true"),
                    new Pair("sgi_rn", Integer.toString(generator.requestCount.get()))
            };
            CollectionCapacity.logEvent(generator.logger, "sgs", pairs);
            generator.initialized.set(true);
        }
    }

    @Override
    public void readKind() {
        int tag = this.kind;
    }

    @Override
    public void dispatchByKind(Object response) {
        // Kind 6 ignores a null response; otherwise it sends "prefix|value" to the bridge, e.g.
        // prefix "p" and value "v" give "p|v".
        switch (this.kind) {
            case 6: {
                if (response != null) {
                    DataRecord record = (DataRecord) response;
                    com.google.firebase.messaging.n_2 notification = (com.google.firebase.messaging.n_2) this.payload;
                    String value = record.getData();
                    String prefix = notification.b;
                    Handler handler = UnityBridge.mainHandler;
                    UnityBridge.sendMessage("onServerConfigValue", prefix + "|" + value);
                }
                break;
            }
            // Kind 7 rebuilds each offer Struct as a JSONObject field by field through
            // GrpcClient.putField and reports {"offers":[...]} as one string.
            case 7: {
                OfferList offerList = (OfferList) response;
                UnityCallbacks callbacks = (UnityCallbacks) this.payload;
                try {
                    JSONArray jsonArray = new JSONArray();
                    for (com.google.protobuf.Struct offer : (Iterable<com.google.protobuf.Struct>) offerList.getOffers()) {
                        JSONObject jsonOffer = new JSONObject();
                        Map<String, Value> fields = offer.a;
                        for (Map.Entry<String, Value> entry : Collections.unmodifiableMap(fields).entrySet()) {
                            GrpcClient.putField(jsonOffer, entry.getKey(), entry.getValue());
                        }
                        jsonArray.put(jsonOffer);
                    }
                    JSONObject result = new JSONObject();
                    result.put("offers", jsonArray);
                    callbacks.onGetMailsOrOffersSuccess(result.toString());
                } catch (Throwable t) {
                    callbacks.onGetMailsOrOffersFail(0, t.getMessage());
                }
                break;
            }
            // Any other kind expects a MethodResult response and a QueryCallback payload, and
            // reports the result through onQueryFailed.
            default: {
                MethodResult methodResult = (MethodResult) response;
                ((QueryCallback) this.payload).onQueryFailed(methodResult.getResult());
                break;
            }
        }
    }

    @Override
    public void accept(Object client, Object result) {
        try {
            TaskCompletionSource completionSource = (TaskCompletionSource) result;
            jh service = (ServiceProxy) ((ServiceClient) client).getService();
            ParcelRequest param = (ParcelRequest) this.payload;
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(service.c);
            int flag = ParcelSupport.marker;
            // Writing 1 before the object follows the Parcel convention for a present, non-null
            // parcelable that the receiving side reads first.
            parcel.writeInt(1);
            param.writeToParcel(parcel, 0);
            try {
                // Flag 1 is IBinder.FLAG_ONEWAY and no reply parcel is passed, so the call returns
                // without waiting for the service to process it.
                service.b.transact(1, parcel, null, 1);
            } finally {
                // Recycling in finally returns the parcel to the pool even when transact throws.
                parcel.recycle();
            }
            completionSource.setResult(null);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * The unchecked cast lets T be inferred as RuntimeException at the call site, so a checked
     * exception is thrown without being declared; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public void b(Object result) {
        androidx.activity.result.ActivityResult intentResult = (androidx.activity.result.ActivityResult) result;
        androidx.fragment.app.FragmentManager dispatcher = (androidx.fragment.app.FragmentManager) this.payload;
        androidx.fragment.app.FragmentManager.LaunchedFragmentInfo request = dispatcher.C.pollFirst();
        if (request != null) {
            String targetWho = request.a;
            int requestCode = request.b;
            androidx.fragment.app.Fragment fragment = dispatcher.c.e(targetWho);
            if (fragment == null) {
                return;
            }
            fragment.w(requestCode, intentResult.a, intentResult.b);
            return;
        }
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        InstallReferrerClient referrerClient = (InstallReferrerClient) this.payload;
        // Instances already recorded in CrashShield.crashingClasses are skipped.
        if (CrashShield.crashingClasses.contains(this)) {
            return;
        }
        try {
            if (responseCode == 0) {
                try {
                    ReferrerDetails details = referrerClient.getInstallReferrer();
                    String referrerUrl = details.getInstallReferrer();
                    if (referrerUrl != null &&
                            (StringsKt.contains(referrerUrl, "fb", false) || StringsKt.contains(referrerUrl, "facebook", false))) {
                        AppContextProvider.getContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                                .edit()
                                .putString("install_referrer", referrerUrl)
                                .apply();
                    }
                    AppContextProvider.getContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                            .edit()
                            .putBoolean("is_referrer_updated", true)
                            .apply();
                } catch (RemoteException e) {
                    // A RemoteException leaves the flag unset; the connection is still ended below.
                }
            } else if (responseCode == 2) {
                AppContextProvider.getContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                        .edit()
                        .putBoolean("is_referrer_updated", true)
                        .apply();
            }
            // The connection is ended after every handled response code, and an exception while
            // ending it is swallowed by returning.
            try {
                referrerClient.endConnection();
            } catch (Exception e) {
                return;
            }
        } catch (Throwable t) {
            // Any other throwable is passed to CrashShield with this instance.
            CrashShield.handleThrowable(this, t);
        }
    }

    @Override
    public Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient client = (ContentProviderClient) this.payload;
        if (client == null) {
            return null;
        }
        try {
            return client.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            return null;
        }
    }

    @Override
    public void close() {
        ContentProviderClient client = (ContentProviderClient) this.payload;
        if (client != null) {
            client.release();
        }
    }

    @Override
    public void onSuccess() {
        LoginController controller = (LoginController) this.payload;
        CompatAdapter adapter = (CompatAdapter) controller.manager;
        adapter.signInWithEmail(
                (String) controller.name,
                (String) controller.extra,
                (ResultCallback) controller.context,
                false
        );
    }

    @Override
    public void onError() {
        ResultCallback callback = (ResultCallback) ((LoginController) this.payload).context;
        callback.onFailure2("ERROR_REQUIRES_RECENT_LOGIN",
                "This operation is sensitive and requires recent authentication. Log in again before retrying this request.");
    }

    @Override
    public void onFailure2(String key, String msg) {
        // A failure with its own code and message goes through the same controller's context.
        ((ResultCallback) ((LoginController) this.payload).context).onFailure2(key, msg);
    }

    @Override
    public void onResultReceived(int code, Object data) {
        if (code == 6 || code == 7 || code == 8) {
            Throwable error = (Throwable) data;
        }
        ((ProfileInstallReceiver) this.payload).setResultCode(code);
    }

    /**
     * Each of the three default slots gets its own DefaultValues.create() call, and the payload's
     * ChannelSettings is attached as settings.
     */
    public ChannelOptions createDefaultOptions() {
        ChannelSettings client = (ChannelSettings) this.payload;
        ChannelOptions options = new ChannelOptions();
        options.first = DefaultValues.create();
        options.second = DefaultValues.create();
        options.third = DefaultValues.create();
        options.settings = client;
        return options;
    }

    @Override
    public void onServiceError(StatusException exception) {
        switch (this.kind) {
            case 6:
                break;
            case 7: {
                UnityCallbacks callbacks = (UnityCallbacks) this.payload;
                callbacks.onGetMailsOrOffersFail(0, exception.getMessage());
                break;
            }
            default: {
                ((QueryCallback) this.payload).onPurchase(exception.getMessage());
                break;
            }
        }
    }

    @Override
    public boolean onSubMenuSelected(MenuModel menu) {
        WindowDelegate delegate = (WindowDelegate) this.payload;
        if (menu == menu.getRootMenu()) {
            if (delegate.hasActionBar) {
                Window.Callback callback = delegate.window.getCallback();
                if (callback != null && !delegate.destroyed) {
                    callback.onMenuOpened(108, menu);
                }
            }
        }
        return true;
    }

    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusClosing) {
        WindowDelegate delegate = (WindowDelegate) this.payload;
        MenuModel rootMenu = menu.getRootMenu();
        boolean isSubMenu = rootMenu != menu;
        MenuModel targetMenu = isSubMenu ? rootMenu : menu;
        PanelState[] panels = delegate.panels;
        int count = panels != null ? panels.length : 0;
        int i = 0;
        PanelState panel;
        while (true) {
            if (i >= count) {
                panel = null;
                break;
            }
            PanelState p = panels[i];
            if (p != null) {
                MenuModel panelMenu = p.menu;
                if (panelMenu == targetMenu) {
                    panel = p;
                    break;
                }
            }
            i++;
        }
        if (panel != null) {
            // A submenu first reports the panel closed with its root menu and then closes the
            // panel with true, ignoring allMenusClosing.
            if (isSubMenu) {
                delegate.callOnPanelClosed(panel.featureId, panel, rootMenu);
                delegate.closePanel(panel, true);
            } else {
                delegate.closePanel(panel, allMenusClosing);
            }
        }
    }

    @Override
    public void onMenuUpdate(MenuModel menu, MenuEntry itemData) {
        CascadingPopup popup = (CascadingPopup) this.payload;
        // A null token removes every pending callback and message on the handler, including
        // updates posted for other menus.
        popup.handler.removeCallbacksAndMessages(null);
        ArrayList<ShowingMenu> items = popup.showingMenus;
        int count = items.size();
        int i = 0;
        int index;
        while (true) {
            if (i >= count) {
                index = -1;
                break;
            }
            // Menus are matched by identity; a menu not currently showing ends the method after
            // the removal above.
            if (menu == items.get(i).menu) {
                index = i;
                break;
            }
            i++;
        }
        if (index == -1) {
            return;
        }
        int nextIndex = index + 1;
        // The menu after the matched one is passed along, or null when the match is last; e.g.
        // with [A, B, C], A gives B and C gives null.
        ShowingMenu nextItem = nextIndex < items.size() ? items.get(nextIndex) : null;
        Handler handler = popup.handler;
        DeferredTask task = new DeferredTask(this, nextItem, itemData, menu, 12, false);
        // Posting with the menu as token lets cancelPendingUpdates remove just this menu's update
        // during the 200 ms delay.
        handler.postAtTime(task, menu, SystemClock.uptimeMillis() + 200L);
    }

    @Override
    public void cancelPendingUpdates(MenuModel menu, MenuItem item) {
        ((CascadingPopup) this.payload).handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public void dispatchMenuChanged(MenuModel menu) {
        Toolbar toolbar = (Toolbar) this.payload;
        OverflowPresenter presenter = toolbar.a_3.t;
        if (presenter != null && presenter.isOverflowMenuShowing()) {
            return;
        }
        Iterator it = toolbar.f0.c.iterator();
        while (it.hasNext()) {
            androidx.fragment.app.e0_2 callback = (androidx.fragment.app.e0_2) it.next();
            callback.a.s();
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        return false;
    }

    @Override
    public Object acquireSharedInstance() {
        Object result = null;
        SharedResource key = (SharedResource) this.payload;
        ResourceCache pool = ResourceCache.shared;
        synchronized (pool) {
            CachedInstance instance = pool.instances.get(key);
            if (instance == null) {
                instance = new CachedInstance(key.create());
                pool.instances.put(key, instance);
            }
            Future carry = instance.destroyTask;
            if (carry != null) {
                // cancel(false) does not interrupt a destroy that has already started.
                carry.cancel(false);
                instance.destroyTask = null;
            }
            instance.refCount = instance.refCount + 1;
            result = instance.value;
        }
        return result;
    }

    @Override
    public Object then(Task task) {
        RecaptchaHandler handler = (RecaptchaHandler) this.payload;
        if (task.isSuccessful()) {
            return handler.continueWithToken((String) task.getResult());
        }
        Throwable t = task.getException();
        Checks.checkNotNull(t);
        t.getMessage();
        return handler.continueWithToken("NO_RECAPTCHA");
    }

    @Override
    public void releaseInstance(Object cachedInstance) {
        SharedResource key = (SharedResource) this.payload;
        ResourceCache pool = ResourceCache.shared;
        synchronized (pool) {
            CachedInstance instance = pool.instances.get(key);
            if (instance == null) {
                throw new IllegalArgumentException("No cached instance found for " + key);
            }
            boolean sameInstance = false;
            if (cachedInstance == instance.value) {
                sameInstance = true;
            }
            Checks.checkArgument("Releasing the wrong instance", sameInstance);
            int refCount = instance.refCount;
            Checks.checkState("Refcount has already reached zero", refCount > 0);
            instance.refCount = refCount - 1;
            // When the last reference is released, destruction is scheduled one second later
            // instead of happening now, and the future is kept so a new acquire can cancel it.
            if (instance.refCount == 0) {
                Checks.checkState("Destroy task already scheduled", instance.destroyTask == null);
                // The single-thread scheduler is created lazily on the first release to zero and
                // then reused by the pool.
                if (pool.destroyer == null) {
                    pool.executorFactory.getClass();
                    pool.destroyer = Executors.newSingleThreadScheduledExecutor(ThreadUtil.threadFactory("grpc-shared-destroyer-%d"));
                }
                ScheduledExecutorService scheduler = pool.destroyer;
                GuardedRunnable scheduledTask = new GuardedRunnable(new DeferredTask(pool, instance, key, cachedInstance, 11, false));
                instance.destroyTask = scheduler.schedule(scheduledTask, 1L, TimeUnit.SECONDS);
            }
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            // Kind 20 prints one "name: value" line per pair; an odd trailing element is dropped
            // because pairCount rounds down, so ["a", "1", "b"] gives "a: 1\n".
            case 20:
                StringBuilder sb = new StringBuilder();
                String[] namesAndValues = (String[]) payload;
                int pairCount = namesAndValues.length / 2;
                for (int pair = 0; pair < pairCount; pair++) {
                    int t1 = pair * 2;
                    sb.append(t1 >= 0 && t1 < namesAndValues.length ? namesAndValues[t1] : null);
                    sb.append(": ");
                    int t2 = t1 + 1;
                    sb.append(t2 >= 0 && t2 < namesAndValues.length ? namesAndValues[t2] : null);
                    sb.append("\n");
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
