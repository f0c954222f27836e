/*
 * Wraps one object of many different roles behind a single class that implements a long list of
 * callback interfaces, so one instance can be handed to whichever API expects a listener.
 * Constructors set `kind` and store the role's object in `value`. Most methods cast `value` to the
 * type their role needs and work through it, so an instance is only usable through the methods
 * that match what its constructor stored. Roles include fitting an action-mode bar and status
 * guard to window insets, a binder call, a billing activity result, per-key event sessions held in
 * a HashMap, gRPC connection state changes, shortcut updates and filtering ad messages by URL. The
 * HashMap-based methods synchronize on this holder, so calls from several threads see one
 * consistent map.
 */
package app.wrapper;

import android.app.Application;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ShortcutManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.e0_2;
import androidx.fragment.app.v0_2;

import app.auth2.CompatAdapter;
import adconfig.AdsSettings;
import adevents.BundleReceiver;
import adload.LoadedAd;
import adslog.AdDebugLogger;
import adview.AdViewBase;
import appevents.AppIdPair;
import appevents.EventsLoggerImpl;
import appevents.LoggedEvent;
import appevents.PersistedEventStore;
import appevents.SessionEvents;
import appid.AppIdHelper;
import app.auth.LoginController;
import auth.SignInRequest;
import account.AuthUser;
import authcore.BackgroundListener;
import authcore.RefreshScheduler;
import billing.CompletionCallback;
import binder.ResultBinder;
import provider.Provider;
import callback.CallbackHolder;
import common.MenuModeListener;
import app.common.StatusException;
import compat.CancelListener;
import credential.EmailCredential;
import crashshield.CrashShield;
import delegate.DelegateImpl;
import app.dispatch2.ActionDispatcher;
import errors.AuthErrors;
import fetch.Fetcher;
import firebasecore.CoreApp;
import checks.Checks;
import graphics.InsetValues;
import app.grpc.GrpcClient;
import holder.ValueHolder;
import inject.InstanceProvider;
import kotlin.jvm.internal.Intrinsics;
import listeners.EventCallback;
import menu.MenuCallback;
import menus.MenuModel;
import app.unity.ConnectionClient;
import app.ipc.ServiceProxy;
import requests.ServiceRequest;
import app.rpc.TypedPayload;
import app.sdk.AppContextProvider;
import shortcuts.ShortcutHelper;
import shortcuts.ShortcutUpdate;
import stream.StreamListener;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.o_2;
import com.google.android.gms.internal.ads.a10;
import com.google.android.gms.internal.ads.dn1;
import com.google.android.gms.internal.ads.g91;
import com.google.android.gms.internal.ads.h00;
import com.google.android.gms.internal.ads.hl;
import billing.ResultCallback;
import com.google.android.gms.internal.ads.kw0;
import com.google.android.gms.internal.ads.ll;
import com.google.android.gms.internal.ads.m90;
import com.google.android.gms.internal.ads.mx0;
import com.google.android.gms.internal.ads.nq0;
import com.google.android.gms.internal.ads.of;
import com.google.android.gms.internal.ads.sa1;
import com.google.android.gms.internal.ads.y81;
import com.google.android.gms.internal.ads.z81;
import com.google.android.gms.internal.ads.zp;
import com.google.android.gms.internal.play_billing.r_2;
import com.google.android.gms.internal.play_billing.s_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.merge.mergematch.gardenmatch.R;

import viewcompat.ContentCompat;
import viewcompat.InsetsBuilder;
import viewcompat.InsetsBuilder20;
import viewcompat.InsetsBuilder29;
import viewcompat.InsetsBuilder30;
import viewcompat.InsetsCompat;
import viewcompat.InsetsCompatImpl;
import viewcompat.InsetsDispatchHelper;
import viewcompat.InsetsListener;
import viewcompat.RootInsetsHelper;

import widgetutil.MenuItemClickListener;
import widgetutil.ViewFitApi29;
import widgetutil.ViewFitUtils;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.Currency;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class WrapperHolder implements CompletionCallback, OnCompleteListener,
        CancelListener, y81, StreamListener, RemoteCall, EventCallback, InsetsListener,
        OnSuccessListener, ContentCompat, Provider,
        ActivityResultCallback, MenuCallback, ValueHolder, a10 {
    public static volatile WrapperHolder instance;
    /**
     * Tag chosen by the constructor; the first constructor switches on it to pick the initial
     * value, and toString checks for 15, the tag set by the ContentInfo constructor.
     */
    public final int kind;
    /**
     * The single payload whose runtime type depends on the constructor; takeInputStream can reset
     * it to null, and getWrappedValue returns it as is.
     */
    public Object value;

    /**
     * Kind 24 stores a SharedPreferences instance, 25 an empty HashMap (the form the session
     * methods cast to), 26 an AtomicInteger at 0 and 28 an empty Bundle; every other kind gets an
     * empty HashSet, which getUnmodifiableSet expects.
     */
    public WrapperHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 24:
                // Mode 0 is Context.MODE_PRIVATE, so the preferences file is private to the app.
                SharedPreferences sharedPreferences = AppContextProvider.getContext()
                        .getSharedPreferences("com.facebook.AuthenticationTokenManager.SharedPreferences", 0);
                // Calling getClass on a null reference throws NullPointerException, so these calls
                // fail fast if no preferences object came back.
                sharedPreferences.getClass();
                sharedPreferences.getClass();
                value = sharedPreferences;
                break;
            case 25:
                value = new HashMap();
                break;
            case 26:
                value = new AtomicInteger(0);
                break;
            case 28:
                value = new Bundle();
                break;
            default:
                value = new HashSet();
                break;
        }
    }

    /**
     * The middle argument is ignored; only kind and value are kept.
     */
    public WrapperHolder(int kind, Object o, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * The flag is ignored and value stays null, so methods that null-check value, such as
     * onAppEvent, do nothing for such an instance.
     */
    public WrapperHolder(int kind, boolean z) {
        this.kind = kind;
    }

    /**
     * Kind 22 stores an nq0 built from the context and config; handleH5Message casts value back to
     * nq0.
     */
    public WrapperHolder(Context context, of config) {
        this.kind = 22;
        value = new nq0(context, config);
    }

    /**
     * getClass acts as a null check before the ContentInfo is stored for the kind-15 accessors and
     * toString.
     */
    public WrapperHolder(ContentInfo contentInfo) {
        this.kind = 15;
        contentInfo.getClass();
        this.value = contentInfo;
    }

    /**
     * The Kotlin intrinsic throws immediately when target is null, naming the parameter "object".
     */
    public WrapperHolder(g91 target) {
        this.kind = 16;
        Intrinsics.checkNotNullParameter(target, "object");
        this.value = target;
    }

    /**
     * The fetch function is not stored; value starts as an AtomicReference holding null.
     */
    public WrapperHolder(Fetcher fetchFunction) {
        this.kind = 12;
        this.value = new AtomicReference(null);
    }

    public WrapperHolder(Object o, int kind) {
        this.kind = kind;
        this.value = o;
    }

    /**
     * Takes the config's own value and casts it to s_2, so a config holding another type throws
     * ClassCastException here.
     */
    public WrapperHolder(CallbackHolder config) {
        this.kind = 19;
        this.value = (s_2) config.value;
    }

    /**
     * Kind 1 builds a RefreshScheduler whose handler runs on a dedicated "TokenRefresher" thread
     * and whose refresh task is tied to the app's name.
     */
    public WrapperHolder(CoreApp firebaseApp) {
        this.kind = 1;
        // Both reads from firebaseApp are preceded by checkNotDeleted, so a deleted app is
        // rejected before its context or name is used.
        firebaseApp.checkNotDeleted();
        Context context = firebaseApp.context;
        RefreshScheduler tokenRefresher = new RefreshScheduler();
        RefreshScheduler.log.b("Initializing TokenRefresher");
        HandlerThread handlerThread = new HandlerThread("TokenRefresher", 10);
        // The thread must be started before getLooper, because HandlerThread.getLooper returns
        // null for a thread that is not alive.
        handlerThread.start();
        Looper looper = handlerThread.getLooper();
        kw0 handler = new kw0(looper, 1, false);
        Looper.getMainLooper();
        tokenRefresher.handler = handler;
        firebaseApp.checkNotDeleted();
        String str = firebaseApp.name;
        tokenRefresher.refreshTask = new z81(tokenRefresher, str);
        this.value = tokenRefresher;
        com.google.android.gms.common.api.internal.c_2.b((Application) context.getApplicationContext());
        // A BackgroundListener pointing back at this holder is registered, so the listener reaches
        // the scheduler through value.
        com.google.android.gms.common.api.internal.c_2.e.a(new BackgroundListener(this, 0));
    }

    /**
     * Expects value to be a DelegateImpl. Pushes the action-mode view below the system window
     * insets, keeps a status guard view sized to the top inset, and returns insets whose top is
     * zeroed when the guard covers the status bar in non-overlay mode; the result is then
     * dispatched to view and replaced by what the view reports if that differs.
     */
    public InsetsCompat applyWindowInsets(View view, InsetsCompat insets) {
        InsetsCompat result = insets;
        InsetsCompatImpl impl = insets.impl;
        // originalTop and newTop start equal; only the consume step below can change newTop, and
        // the comparison before rebuilding insets detects that.
        int originalTop = impl.getSystemWindowInsets().top;
        DelegateImpl delegateImpl = (DelegateImpl) this.value;
        Context context = delegateImpl.context;
        int newTop = impl.getSystemWindowInsets().top;
        View actionModeView = delegateImpl.actionModeView;
        boolean showStatusGuard;
        // Without an action-mode view using margin layout params there is nothing to position, so
        // the guard is simply hidden.
        if (actionModeView != null && actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) delegateImpl.actionModeView.getLayoutParams();
            boolean marginsChanged;
            if (delegateImpl.actionModeView.isShown()) {
                // The two rects are allocated once and reused on later inset passes instead of
                // being created each time.
                if (delegateImpl.tempRect1 == null) {
                    delegateImpl.tempRect1 = new Rect();
                    delegateImpl.tempRect2 = new Rect();
                }
                Rect rect = delegateImpl.tempRect1;
                Rect rect2 = delegateImpl.tempRect2;
                // rect starts as the raw system window insets; the fit call may adjust it in
                // place, and the margins are then read from rect.
                rect.set(impl.getSystemWindowInsets().left, impl.getSystemWindowInsets().top,
                        impl.getSystemWindowInsets().right, impl.getSystemWindowInsets().bottom);
                ViewGroup viewGroup = delegateImpl.subDecor;
                if (Build.VERSION.SDK_INT >= 29) {
                    ViewFitApi29.computeFitSystemWindows(viewGroup, rect, rect2);
                } else {
                    // Older platforms: call the hidden computeFitSystemWindows through reflection
                    if (!ViewFitUtils.methodInitialized) {
                        // The flag is set before the lookup so the reflective search runs at most
                        // once; if the method does not exist, computeFitMethod stays null and the
                        // fit step is skipped on every later pass.
                        ViewFitUtils.methodInitialized = true;
                        try {
                            Method declaredMethod = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
                            ViewFitUtils.computeFitMethod = declaredMethod;
                            // The method is not public, so it must be made accessible before
                            // invoke.
                            if (!declaredMethod.isAccessible()) {
                                ViewFitUtils.computeFitMethod.setAccessible(true);
                            }
                        } catch (NoSuchMethodException unused) {
                        }
                    }
                    Method method = ViewFitUtils.computeFitMethod;
                    if (method != null) {
                        try {
                            // Any invocation failure is ignored, leaving rect with the unadjusted
                            // insets.
                            method.invoke(viewGroup, rect, rect2);
                        } catch (Exception unused2) {
                        }
                    }
                }
                int top = rect.top;
                int left = rect.left;
                int right = rect.right;
                ViewGroup viewGroup2 = delegateImpl.subDecor;
                InsetsCompat rootInsets = RootInsetsHelper.getRootWindowInsets(viewGroup2);
                int rootLeft;
                // Root insets are null when the view has no attached window insets, in which case
                // the guard gets zero side margins.
                if (rootInsets == null) {
                    rootLeft = 0;
                } else {
                    rootLeft = rootInsets.impl.getSystemWindowInsets().left;
                }
                int rootRight;
                if (rootInsets == null) {
                    rootRight = 0;
                } else {
                    rootRight = rootInsets.impl.getSystemWindowInsets().right;
                }
                // Margins are written only when they differ, and marginsChanged records that, so
                // setLayoutParams (and the layout pass it requests) happens only on a real change.
                if (marginLayoutParams.topMargin == top && marginLayoutParams.leftMargin == left
                        && marginLayoutParams.rightMargin == right) {
                    marginsChanged = false;
                } else {
                    marginLayoutParams.topMargin = top;
                    marginLayoutParams.leftMargin = left;
                    marginLayoutParams.rightMargin = right;
                    marginsChanged = true;
                }
                // The guard is created only the first time a positive top inset appears; it starts
                // GONE, spans the full width (-1 is MATCH_PARENT), is as tall as the top margin,
                // and gravity 51 is Gravity.TOP | Gravity.LEFT.
                if (top > 0 && delegateImpl.statusGuard == null) {
                    View newGuard = delegateImpl.statusGuard = new View(context);
                    newGuard.setVisibility(8);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51);
                    layoutParams.leftMargin = rootLeft;
                    layoutParams.rightMargin = rootRight;
                    // Index -1 appends the guard as the last child of the sub-decor, so it draws
                    // above earlier children.
                    delegateImpl.subDecor.addView(delegateImpl.statusGuard, -1, layoutParams);
                } else {
                    // An existing guard is resized only when height or side margins drift; this
                    // branch also runs when top is 0, shrinking the guard's height to 0.
                    View existingGuard = delegateImpl.statusGuard;
                    if (existingGuard != null) {
                        ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) existingGuard.getLayoutParams();
                        int height = guardParams.height;
                        int topMargin = marginLayoutParams.topMargin;
                        if (height != topMargin || guardParams.leftMargin != rootLeft || guardParams.rightMargin != rootRight) {
                            guardParams.height = topMargin;
                            guardParams.leftMargin = rootLeft;
                            guardParams.rightMargin = rootRight;
                            delegateImpl.statusGuard.setLayoutParams(guardParams);
                        }
                    }
                }

                View view3 = delegateImpl.statusGuard;
                // The guard counts as shown whenever one exists, even if its height has just
                // become 0.
                showStatusGuard = view3 != null;

                // The color is picked only while the guard is not yet VISIBLE (0); flag 8192 is
                // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which selects the light guard color.
                if (showStatusGuard && view3.getVisibility() != 0) {
                    View view4 = delegateImpl.statusGuard;
                    view4.setBackgroundColor((view4.getWindowSystemUiVisibility() & 8192) != 0
                            ? context.getColor(R.color.abc_decor_view_status_guard_light)
                            : context.getColor(R.color.abc_decor_view_status_guard));
                }

                // In non-overlay action mode the guard already covers the status bar, so the top
                // inset is consumed. Example: top inset 63 with a guard gives newTop 0; since 63
                // differs from 0, the insets are rebuilt below with top 0.
                if (!delegateImpl.overlayActionMode && showStatusGuard) {
                    newTop = 0;
                }
            } else {
                // When the action-mode view is hidden, its top margin is reset to 0 and the guard
                // is hidden; a layout update is requested only if the margin was nonzero.
                marginsChanged = true;
                if (marginLayoutParams.topMargin != 0) {
                    marginLayoutParams.topMargin = 0;
                    showStatusGuard = false;
                } else {
                    showStatusGuard = false;
                    marginsChanged = false;
                }
            }
            if (marginsChanged) {
                delegateImpl.actionModeView.setLayoutParams(marginLayoutParams);
            }
        } else {
            showStatusGuard = false;
        }

        // Visibility is applied in every branch, so a guard left from an earlier pass becomes GONE
        // (8) whenever showStatusGuard is false.
        View guardView = delegateImpl.statusGuard;
        if (guardView != null) {
            guardView.setVisibility(showStatusGuard ? 0 : 8);
        }
        if (originalTop != newTop) {
            int left = impl.getSystemWindowInsets().left;
            int right = impl.getSystemWindowInsets().right;
            int bottom = impl.getSystemWindowInsets().bottom;
            int sdkInt = Build.VERSION.SDK_INT;
            InsetsBuilder builder;
            // The builder matches the API level (30 and up, 29, otherwise the 20 variant); only
            // the system window insets are replaced, with left, right and bottom copied unchanged.
            if (sdkInt >= 30) {
                builder = new InsetsBuilder30(insets);
            } else if (sdkInt >= 29) {
                builder = new InsetsBuilder29(insets);
            } else {
                builder = new InsetsBuilder20(insets);
            }
            builder.setSystemWindowInsets(InsetValues.of(left, newTop, right, bottom));
            result = builder.build();
        }
        // toWindowInsets can return null, in which case the possibly rebuilt insets are returned
        // without dispatching to the view.
        WindowInsets windowInsets = result.toWindowInsets();
        if (windowInsets != null) {
            WindowInsets dispatched = InsetsDispatchHelper.dispatchApplyWindowInsets(view, windowInsets);
            if (!dispatched.equals(windowInsets)) {
                result = InsetsCompat.toWindowInsetsCompat(dispatched, view);
            }
        }
        return result;
    }

    /**
     * value may be null for some constructors, so the event is forwarded only when a receiver
     * exists; a RemoteException is logged and not rethrown.
     */
    @Override
    public void onAppEvent(Bundle bundle) {
        BundleReceiver receiver = (BundleReceiver) this.value;
        if (receiver != null) {
            try {
                receiver.onAppEvent(bundle);
            } catch (RemoteException unused) {
                AdDebugLogger.logRemoteCallFailure();
            }
        }
    }

    /**
     * The work is queued by post rather than run inline, so it happens on a later turn of the
     * target's message queue.
     */
    public void postDeferredUpdate() {
        androidx.activity.j_2 runnable = new androidx.activity.j_2(this, 8);
        ((o_2) value).m.n.post(runnable);
    }

    /**
     * This accessor and getFlags2, getSource2 and getContentInfo only work for holders built from
     * a ContentInfo; any other value fails the cast.
     */
    @Override
    public ClipData getClip2() {
        ContentInfo contentInfo = (ContentInfo) this.value;
        return contentInfo.getClip();
    }

    /**
     * Expects value to be a ServiceRequest. Performs a hand-written binder transaction: the
     * listener binder lets the remote side complete the TaskCompletionSource, and any failure,
     * checked or not, is rethrown unchecked through rethrow.
     */
    @Override
    public void accept(Object obj, Object obj2) {
        try {
            ServiceRequest request = (ServiceRequest) this.value;
            ConnectionClient connectionClient = (ConnectionClient) obj;
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
            ResultBinder listenerBinder = new ResultBinder(0, taskCompletionSource);
            ServiceProxy serviceProxy = (ServiceProxy) connectionClient.getService();
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(serviceProxy.descriptor);
            parcel.writeStrongBinder(listenerBinder);
            // The 1 written before the request follows the AIDL convention marking a non-null
            // parcelable, so the receiving side reads the request that follows.
            parcel.writeInt(1);
            request.writeToParcel(parcel, 0);
            Parcel reply = Parcel.obtain();
            try {
                // Transaction code 1 with flags 0 is a synchronous call; readException rethrows
                // any exception the remote side wrote into the reply.
                serviceProxy.remote.transact(1, parcel, reply, 0);
                reply.readException();
            } finally {
                // Both parcels go back to the pool in finally, so they are recycled whether or not
                // the transaction or readException throws.
                parcel.recycle();
                reply.recycle();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Expects value to be the billing proxy activity. Reports the external-offer result through
     * its ResultReceiver and always finishes the activity, even when no receiver is set.
     */
    @Override
    public void onActivityResult(Object obj) {
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.value;
        ActivityResult result = (ActivityResult) obj;
        Intent intent = result.b;

        Bundle bundle = null;
        if (intent != null) {
            bundle = intent.getExtras();
        }

        int resultCode = result.a;
        // Any result other than -1 (RESULT_OK) is tagged with error reason 134 and a details
        // string, creating a bundle when the intent had no extras. Example: resultCode 0 gives
        // details "External offer flow finished with error resultCode: 0".
        if (resultCode != -1) {
            if (bundle == null) {
                bundle = new Bundle();
            }
            Log.isLoggable("ProxyBillingActivityV2", 5);
            bundle.putInt("INTERNAL_LOG_ERROR_REASON", 134);
            String details = "External offer flow finished with error resultCode: " + resultCode;
            bundle.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS", details);
        }

        // The code sent to the receiver is derived from the result intent by r_2.e, separately
        // from the activity result code checked above.
        int responseCode = r_2.e(intent, "ProxyBillingActivityV2").a;
        ResultReceiver receiver = proxyBillingActivityV2.A;
        if (receiver != null) {
            receiver.send(responseCode, bundle);
        } else {
            Log.isLoggable("ProxyBillingActivityV2", 5);
        }

        if (responseCode != 0) {
            Log.isLoggable("ProxyBillingActivityV2", 5);
        }

        proxyBillingActivityV2.finish();
    }

    @Override
    public int getFlags2() {
        ContentInfo contentInfo = (ContentInfo) this.value;
        return contentInfo.getFlags();
    }

    /**
     * Forwards the mode change only when a listener is set on the ActionMenuView.
     */
    @Override
    public void onMenuModeChange(MenuModel menu) {
        MenuModeListener callback = ((ActionMenuView) this.value).u;
        if (callback != null) {
            callback.onMenuModeChange(menu);
        }
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.value;
    }

    @Override
    public int getSource2() {
        ContentInfo contentInfo = (ContentInfo) this.value;
        return contentInfo.getSource();
    }

    /**
     * Copies persisted events into this holder's HashMap of sessions. If CrashShield has already
     * flagged the store, or reading its map throws (the throwable is reported against the store),
     * nothing is dispatched. Keys for which getOrCreateSession returns null have their events
     * dropped.
     */
    public synchronized void dispatchEntries(PersistedEventStore persistedEvents) {
        Set<Map.Entry<AppIdPair, List<LoggedEvent>>> entrySet = null;
        if (!CrashShield.crashingClasses.contains(persistedEvents)) {
            try {
                Map map = persistedEvents.events;
                Set entrySet1 = map.entrySet();
                entrySet1.getClass();
                entrySet = entrySet1;
            } catch (Throwable throwable) {
                CrashShield.handleThrowable(persistedEvents, throwable);
            }
        }
        // entrySet is null unless the map was read above; then there is nothing to dispatch.
        if (entrySet == null) {
            return;
        }
        for (Map.Entry<AppIdPair, List<LoggedEvent>> entry : entrySet) {
            AppIdPair key = entry.getKey();
            // getOrCreateSession is synchronized on this holder, and the lock is already held
            // here, so the nested call does not block.
            SessionEvents sOrCreateSession = getOrCreateSession(key);
            if (sOrCreateSession != null) {
                List<LoggedEvent> value = entry.getValue();
                for (LoggedEvent event : value) {
                    sOrCreateSession.addEvent(event);
                }
            }
        }
    }

    /**
     * Expects value to be an InstanceProvider yielding a Context, and returns that context's
     * package name.
     */
    @Override
    public Object get() {
        InstanceProvider provider = (InstanceProvider) this.value;
        Context context = (Context) provider.get();
        String packageName = context.getPackageName();
        if (packageName != null) {
            return packageName;
        }
        // A null package name is reported through f_2.o; the null return is reached only if that
        // call returns.
        com.google.firebase.messaging.f_2.o("Cannot return null from a non-@Nullable @Provides method");
        return null;
    }

    /**
     * Reports a sensitive-operation failure to the request's callback, asking the user to sign in
     * again before retrying.
     */
    @Override
    public void onError() {
        SignInRequest request = (SignInRequest) this.value;
        ((ResultCallback) request.dialog).onFailure2("ERROR_REQUIRES_RECENT_LOGIN", "This operation is sensitive and requires recent authentication. Log in again before retrying this request.");
    }

    @Override
    public Object getWrappedValue() { return this.value; }

    /**
     * Expects value to be an ActionMenuView. Returns true as soon as one listener in the toolbar's
     * list reports true, and false when there is no click listener, the list is empty or none
     * reports true.
     */
    @Override
    public boolean hasVisibleActionItems(MenuModel menuBuilder, MenuItem menuItem) {
        ActionMenuView actionMenuView = (ActionMenuView) this.value;
        MenuItemClickListener clickListener = actionMenuView.z;
        if (clickListener != null) {
            // Assumes the click listener is an ActionDispatcher whose target is a Toolbar; any
            // other listener type throws ClassCastException.
            ActionDispatcher mActionDispatcher = (ActionDispatcher) clickListener;
            Toolbar toolbar = (Toolbar) mActionDispatcher.target;
            CopyOnWriteArrayList<e0_2> listeners = (CopyOnWriteArrayList<e0_2>) toolbar.f0.c;
            for (e0_2 listener : listeners) {
                if (listener.a.o()) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Lookup only: returns null for an unknown key without creating a session, and a null key
     * throws NullPointerException through getClass.
     */
    public synchronized SessionEvents getSessionForKey(AppIdPair key) {
        key.getClass();
        HashMap hashMap = (HashMap) this.value;
        return (SessionEvents) hashMap.get(key);
    }

    /**
     * The callback is handed to the future while holding the future's monitor; the throwable's
     * message may be null.
     */
    @Override
    public void l(Throwable th) {
        dn1 future = (m90) this.value;
        String message = th.getMessage();
        synchronized (future) {
            sa1 callback = new sa1(message, 7);
            future.B1(callback);
        }
    }

    @Override
    public void onResultIgnored(Object result) { /* do nothing */ }

    /**
     * Clears connected, connecting and streaming and sets enabled before notifying listeners and
     * before maybeConnect is called, so both run against the disconnected state.
     */
    @Override
    public void onConnectionError(StatusException e) {
        GrpcClient grpcClient = (GrpcClient) value;
        grpcClient.connected = false;
        grpcClient.enabled = true;
        grpcClient.connecting = false;
        GrpcClient grpcClient2 = (GrpcClient) value;
        grpcClient2.streaming = false;
        grpcClient2.notifyDisconnected(e.getMessage());
        ((GrpcClient) value).maybeConnect();
    }

    /**
     * Same reset as a connection error, but the disconnect is reported with the fixed reason
     * "completed".
     */
    @Override
    public void onStreamCompleted() {
        GrpcClient grpcClient = (GrpcClient) this.value;
        grpcClient.connected = false;
        grpcClient.enabled = true;
        grpcClient.connecting = false;
        GrpcClient grpcClient2 = (GrpcClient) this.value;
        grpcClient2.streaming = false;
        grpcClient2.notifyDisconnected("completed");
        ((GrpcClient) this.value).maybeConnect();
    }

    /**
     * Sums event counts over every session under this holder's lock; an empty map gives 0.
     * Example: sessions with 3 and 5 events give 8.
     */
    public synchronized int countEvents() {
        int count = 0;
        java.util.Collection sessions = ((HashMap) this.value).values();
        for (Object obj : sessions) {
            SessionEvents sess = (SessionEvents) obj;
            count += sess.getEventCount();
        }
        return count;
    }

    @Override
    public void onCancel() {
        ((v0_2) value).a();
    }

    /**
     * Expects value to be a LoginController. On success, reauthenticates with an email credential
     * built from the stored name and extra, and attaches a CallbackHolder of kind 3 wrapping this
     * holder to the result; on failure, maps the exception to an error code and reports its name
     * and message to the dialog callback.
     */
    @Override
    public void onComplete(Task task) {
        LoginController loginController = (LoginController) this.value;
        if (task.isSuccessful()) {
            String email = (String) loginController.name;
            String password = (String) loginController.extra;
            // Both values are checked before the credential is built, so an empty email or
            // password is not sent to reauthenticate.
            Checks.checkNotEmpty(email);
            Checks.checkNotEmpty(password);
            EmailCredential request = new EmailCredential(false, email, password, null, null);
            AuthUser authHelper = (AuthUser) loginController.helper;
            Task signInTask = authHelper.reauthenticate(request);
            signInTask.addOnCompleteListener(new CallbackHolder(this, 3));
        } else {
            int errorCode = AuthErrors.codeOf(task.getException());
            task.getException();
            ResultCallback dialog = (ResultCallback) loginController.context;
            dialog.onFailure2(AuthErrors.nameOf(errorCode), AuthErrors.messageOf(errorCode));
        }
    }

    /**
     * Expects value to be a SignInRequest and retries email sign-in with its stored email,
     * password and dialog callback.
     */
    @Override
    public void onSuccess() {
        SignInRequest request = (SignInRequest) this.value;
        ((CompatAdapter) request.adapter).signInWithEmail((String) request.email, (String) request.password, (ResultCallback) request.dialog, false);
    }

    /**
     * Applies a ShortcutUpdate in a fixed order: remove, add, disable, enable; null or empty lists
     * are skipped. Because removal comes first, an ID present in both toRemove and toAdd ends up
     * added.
     */
    @Override
    public void onSuccess(Object obj) {
        ShortcutUpdate updateResult = (ShortcutUpdate) obj;
        ShortcutManager shortcutManager = (ShortcutManager) this.value;
        List list = updateResult.toRemove;
        if (list != null && !list.isEmpty()) {
            shortcutManager.removeDynamicShortcuts(list);
        }
        List list1 = updateResult.toAdd;
        if (list1 != null && !list1.isEmpty()) {
            ShortcutHelper.addShortcuts(shortcutManager, list1);
        }
        List list2 = updateResult.toDisable;
        if (list2 != null && !list2.isEmpty()) {
            shortcutManager.disableShortcuts(list2);
        }
        List list3 = updateResult.toEnable;
        if (list3 != null && !list3.isEmpty()) {
            shortcutManager.enableShortcuts(list3);
        }
    }

    /**
     * Returns a read-only view rather than a copy, so later changes to the underlying set show
     * through it; the set's lock is held only while the view is created, not while callers
     * iterate.
     */
    public Set getUnmodifiableSet() {
        HashSet value = (HashSet) this.value;
        synchronized (value) {
            return Collections.unmodifiableSet((Set) this.value);
        }
    }

    /**
     * Returns the stored session for the key, or builds one from the app identifiers and device
     * ID. If the identifiers are unavailable it returns null and stores nothing; otherwise the
     * session is put back into the map (re-putting an existing one leaves the map unchanged).
     */
    public synchronized SessionEvents getOrCreateSession(AppIdPair key) {
        HashMap hashMap = (HashMap) this.value;
        SessionEvents session = (SessionEvents) hashMap.get(key);
        if (session == null) {
            Context context = AppContextProvider.getContext();
            com.facebook.internal.d_2 identifiers = com.facebook.internal.j_2.b(context);
            if (identifiers != null) {
                String deviceId = AppIdHelper.getDeviceId(context);
                session = new SessionEvents(identifiers, deviceId);
            }
        }
        if (session == null) {
            return null;
        }
        HashMap hashMap2 = (HashMap) this.value;
        hashMap2.put(key, session);
        return session;
    }

    public boolean handleH5Message(String url) {
        nq0 adManager = (nq0) this.value;
        adManager.getClass();
        hl enabledFlag = ll.qb;
        AdsSettings settings = AdsSettings.instance;
        if (((Boolean) settings.flags.a(enabledFlag)).booleanValue()) {
            // The null check runs before url.length(), so a null URL is rejected there instead of
            // reaching the length comparison.
            Checks.checkNotNull(url);
            int length = url.length();
            hl maxLengthFlag = ll.sb;
            if (length > ((Integer) settings.flags.a(maxLengthFlag)).intValue()) {
                AdDebugLogger.error("H5 GMSG exceeds max length");
                return false;
            }
            Uri parsed = Uri.parse(url);
            String scheme = parsed.getScheme();
            if ("gmsg".equals(scheme) && "mobileads.google.com".equals(parsed.getHost()) && "/h5ads".equals(parsed.getPath())) {
                adManager.y();
                zp listener = (zp) adManager.d;
                if (listener != null) {
                    try {
                        listener.n(url);
                        return true;
                    } catch (RemoteException remoteException) {
                        AdDebugLogger.warn("#007 Could not call remote method.", remoteException);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Same forwarding pattern as onAppEvent: skipped when no receiver is set, and a
     * RemoteException is only logged.
     */
    @Override
    public void onRequestBundle(Bundle bundle) {
        BundleReceiver receiver = (BundleReceiver) this.value;
        if (receiver != null) {
            try {
                receiver.onRequestBundle(bundle);
            } catch (RemoteException unused) {
                AdDebugLogger.logRemoteCallFailure();
            }
        }
    }

    /**
     * Returns the map's live key set; only fetching it is synchronized, so iteration by the caller
     * is not guarded against concurrent puts.
     */
    public synchronized Set getKeys() {
        HashMap hashMap = (HashMap) this.value;
        Set keySet = hashMap.keySet();
        keySet.getClass();
        return keySet;
    }

    /**
     * Only kind 15 holders format themselves as ContentInfoCompat around the wrapped ContentInfo;
     * every other kind uses Object's default string.
     */
    @Override
    public String toString() {
        if (this.kind == 15) {
            return "ContentInfoCompat{" + ((ContentInfo) this.value) + "}";
        }
        return super.toString();
    }

    /**
     * Expects value to be a CompatAdapter whose delegate is an EventsLoggerImpl. Any throwable,
     * including IllegalArgumentException from Currency.getInstance for an unknown code, is caught,
     * so this method never throws.
     */
    public void logPurchaseEvent(String contentType, String contentId, String currencyCode, float amount) {
        CompatAdapter eventsLogger = (CompatAdapter) value;
        if (eventsLogger != null) {
            try {
                Bundle parameters = new Bundle();
                if (contentId != null) {
                    parameters.putString("fb_content_id", contentId);
                }
                if (contentType != null) {
                    parameters.putString("fb_content_type", contentType);
                }
                // The float is converted exactly, so binary rounding shows up: amount 0.99f
                // becomes 0.9900000095367431640625.
                BigDecimal priceBigDecimal = new BigDecimal(amount);
                Currency currency = Currency.getInstance(currencyCode);
                EventsLoggerImpl facebookClient = (EventsLoggerImpl) eventsLogger.delegate;
                facebookClient.getClass();
                Set disabled = CrashShield.crashingClasses;
                // Logging is skipped when CrashShield has flagged either this logger instance or
                // the EventsLoggerImpl class.
                if (disabled.contains(facebookClient)) {
                    return;
                }
                try {
                    if (disabled.contains(facebookClient) || disabled.contains(EventsLoggerImpl.class)) {
                        return;
                    }
                    try {
                        facebookClient.logPurchase(priceBigDecimal, currency, null, false, null);
                    } catch (Throwable t) {
                        // A failure inside logPurchase is recorded against the class, while the
                        // surrounding catch records other failures against the instance.
                        CrashShield.handleThrowable(EventsLoggerImpl.class, t);
                    }
                } catch (Throwable t) {
                    CrashShield.handleThrowable(facebookClient, t);
                }
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Same forwarding pattern as onAppEvent: skipped when no receiver is set, and a
     * RemoteException is only logged.
     */
    @Override
    public void onRequestResult(Bundle bundle) {
        BundleReceiver receiver = (BundleReceiver) this.value;
        if (receiver != null) {
            try {
                receiver.onRequestResult(bundle);
            } catch (RemoteException unused) {
                AdDebugLogger.logRemoteCallFailure();
            }
        }
    }

    /**
     * All four parameters are ignored; the only effect is calling V() on the ad listener when one
     * is set.
     */
    @Override
    public void x(String placementId, int errorCode, String errorMessage, boolean isAutoImpression) {
        AdViewBase baseAd = (AdViewBase) this.value;
        h00 adImpl = baseAd.adListener;
        if (adImpl != null) {
            adImpl.V();
        }
    }

    /**
     * A PONG marks the client connected and clears enabled and connecting, then signals channel
     * ready unless paused. A GOAWAY marks it disconnected, still forwards the message, then calls
     * maybeConnect. Every other type is only forwarded.
     */
    @Override
    public void onMessageReceived(Object message) {
        TypedPayload payload = (TypedPayload) message;
        try {
            String type = payload.getType();
            String msgData = payload.getData();
            boolean isPong = "PONG".equals(type);
            if (isPong) {
                GrpcClient grpcClient = (GrpcClient) this.value;
                grpcClient.connected = true;
                grpcClient.enabled = false;
                grpcClient.connecting = false;
                if (!grpcClient.paused) {
                    GrpcClient.onChannelReady(grpcClient);
                }
                return;
            }

            boolean isGoAway = "GOAWAY".equals(type);
            if (isGoAway) {
                GrpcClient grpcClient2 = (GrpcClient) this.value;
                grpcClient2.connected = false;
                grpcClient2.enabled = true;
                grpcClient2.connecting = false;
                GrpcClient.sendInAppMessage((GrpcClient) this.value, type, msgData);
                ((GrpcClient) this.value).maybeConnect();
                return;
            }
            GrpcClient.sendInAppMessage((GrpcClient) this.value, type, msgData);
        } catch (Throwable e) {
            // Exceptions are swallowed
        }
    }

    /**
     * Hands the stream out once: value is cleared, so a second call returns null, and closing the
     * stream is left to the caller.
     */
    public InputStream takeInputStream() {
        InputStream stream = (InputStream) this.value;
        this.value = null;
        return stream;
    }

    /**
     * Same pattern as l, but passes the loaded ad to the future inside an mx0 while holding the
     * future's monitor.
     */
    @Override
    public void zzb(Object subscription) {
        dn1 future = (m90) this.value;
        LoadedAd result = (LoadedAd) subscription;
        synchronized (future) {
            mx0 callback = new mx0(result, 20);
            future.B1(callback);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not,
        // propagates unchanged; the RuntimeException return type only lets callers write throw
        // rethrow(...), and the method never returns.
        throw (T) thrown;
    }
}
