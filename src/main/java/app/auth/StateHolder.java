/*
 * Holds three general slots, owner, delegate and done, whose types depend on the constructor used
 * and the methods called; each role casts them as it needs. As a saved-state helper, owner is a
 * RegistryOwner and delegate a StateStore, and attaching must come before restoring. As a
 * transport listener, owner is a ClientTransport and delegate a TransportHolder, and
 * shutdownTransport must precede transportTerminated. In the ad roles, done is a once-only guard
 * checked and set under a lock on owner or on the instance. The class also completes Firebase
 * sign-in tasks and re-runs a Play Games sign-in after one failure kind.
 */
package app.auth;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Binder;
import android.os.Bundle;

import androidx.lifecycle.m0_2;
import androidx.lifecycle.LifecycleRegistry;
import androidx.savedstate.Recreator;

import app.dispatch.DispatchTask;

import app.grpc.ValueKey;

import com.google.android.gms.common.api.g_2;
import com.google.android.gms.internal.ads.bi;
import com.google.android.gms.internal.ads.di;
import com.google.android.gms.internal.ads.g31;
import com.google.android.gms.internal.ads.h31;
import com.google.android.gms.internal.ads.hl;
import com.google.android.gms.internal.ads.ii0;
import com.google.android.gms.internal.ads.ik0;
import com.google.android.gms.internal.ads.j31;
import com.google.android.gms.internal.ads.ji0;
import com.google.android.gms.internal.ads.ll;
import com.google.android.gms.internal.ads.v31;
import com.google.android.gms.internal.ads.vr0;
import com.google.android.gms.internal.ads.w31;
import com.google.android.gms.internal.ads.y81;
import com.google.android.gms.internal.ads.yr0;
import com.google.android.gms.internal.ads.yx;
import com.google.android.gms.internal.ads.z81;
import com.google.android.gms.internal.ads.zk0;
import com.google.android.gms.internal.consent_sdk.e0_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.f_2;

import app.common.AttributeTable;
import app.common.CallStatus;
import app.common.ChannelEntry;
import app.common.ChannelLog;
import app.common.ChannelSecurityLevel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;

import bridge.ClientTransport;
import bridge.ShutdownInfo;
import bridge.SignInCoordinator;
import bridge.TransportHolder;
import bridge.TransportListener;
import bridge.TransportTask;

import statestore.StateStore;

import stateowner.AttachObserver;
import stateowner.BundleProvider;
import stateowner.RegistryOwner;

import collections.IterableMap;
import collections.MapIterator;

import adsclient.AdErrorInfo;
import adconfig.AdsSettings;

import app.util.MessageSchemaMode;

import playgames.internal.GamesRequest;
import playgames.internal.GamesClient;
import playgames.internal.GamesLog;
import playgames.internal.ResultKey;

import billing.ResultCallback;

import app.auth2.CompatAdapter;

import adslog.AdDebugLogger;
import adsutil.AdExecutors;

import app.unity.ConnectionClient;

import errors.AuthErrors;

import checks.Checks;

import playgames.internal.ActivityTracker;

import clientconfig.ClientConfig;

public final class StateHolder
        implements OnCompleteListener, y81, TransportListener, Continuation {
    /**
     * Each method casts owner and delegate to the type its role expects, so calling a method on an
     * instance built for another role fails those casts.
     */
    public Object owner;
    public Object delegate;
    /**
     * The meaning of done depends on the role: registry attached, transport shut down, status
     * already sent, callbacks registered, or, for sign-in completion, whether a failure may retry.
     */
    public boolean done;

    public void attachSavedStateRegistry() {
        RegistryOwner owner = (RegistryOwner) this.owner;
        LifecycleRegistry lifecycle = owner.lifecycle();
        // The Recreator and attach observer may only be added while the owner's lifecycle is still
        // INITIALIZED; a later call reports an illegal state instead.
        if (lifecycle.c != androidx.lifecycle.Lifecycle.State.INITIALIZED) {
            app.bootstrap.TaskCallback.throwIllegalState("Restarter must be created only during owner's initialization stage");
            return;
        }
        lifecycle.a(new Recreator(owner));
        StateStore registry = (StateStore) this.delegate;
        registry.getClass();
        // A second attach is rejected; the attached flag set below is what restoreState later
        // requires.
        if (registry.attached) {
            app.bootstrap.TaskCallback.throwIllegalState("SavedStateRegistry was already attached.");
            return;
        }
        lifecycle.a(new AttachObserver(registry));
        registry.attached = true;
        // done records that this holder has attached, so restoreState skips the attach step
        // afterwards.
        done = true;
    }

    public static String securityLevelName(StateHolder holder, ChannelSecurityLevel level) {
        if (level == null) return "none";
        // Maps by ordinal: 0 gives none, 1 integrity_only and 2 privacy_and_integrity. A null
        // level also gives none, and any other ordinal passes the level to f_2.g and returns null.
        switch (level.ordinal()) {
            case 0: return "none";
            case 1: return "integrity_only";
            case 2: return "privacy_and_integrity";
            default:
                f_2.g(level, "Unknown SecurityLevel: ");
                return null;
        }
    }

    public static String lookupValue(StateHolder holder, AttributeTable table, ValueKey key) {
        String value = (String) table.values.get(key);
        // Absent keys and null values both come back as an empty string, so callers get a String
        // in every case.
        return value == null ? "" : value;
    }

    // The address attribute and the security value printed in the subchannel's transport trace lines.
    public static String describeAttribute(StateHolder holder, bridge.TransportAttributes attrs, Object key) {
        return String.valueOf(attrs.data.get(key));
    }

    public static String describeValue(StateHolder holder, app.common.AttributeValue value) {
        return String.valueOf(value);
    }

    public synchronized void sendStatus(AdErrorInfo status) {
        hl config = ll.w6;
        // Priority is 3 when the boolean flag ll.w6 in AdsSettings is set and 1 otherwise; the
        // status and priority are wrapped in a ji0 and handed to the delegate.
        int priority = ((Boolean) AdsSettings.instance.flags.get(config)).booleanValue() ? 3 : 1;
        ji0 result = new ji0(priority, status);
        ((yx) delegate).d(result);
    }

    public synchronized void failWithMessage(int code, String message) {
        // Only the first of failWithMessage, failWithCode and finishWith on an instance sends a
        // status. All three are synchronized on the instance and test and set done together, so
        // concurrent calls still send once.
        if (done) return;
        done = true;
        if (message == null) {
            // A null message is replaced by the text ik0.c builds from the code and the owner's
            // field a.
            message = ik0.c(code, ((ii0) owner).a);
        }
        AdErrorInfo status = new AdErrorInfo(code, message, "undefined", null, null);
        sendStatus(status);
    }

    public static StateHolder wrap(h31 source) {
        // The wrapped source becomes owner through the Object constructor; delegate stays null and
        // done false.
        zk0 filter = new zk0(source, 8);
        return new StateHolder(filter);
    }

    public StateHolder() { }

    public StateHolder(int kind) {
        // Kind 5 stores the shared ad executor as delegate and leaves owner null. Any other kind
        // gives owner a fresh Object, which the synchronized(owner) blocks below use as their
        // lock.
        switch (kind) {
            case 5:
                delegate = AdExecutors.shared;
                return;
            default:
                owner = new Object();
                delegate = null;
                done = false;
                return;
        }
    }

    public StateHolder(Object seq) {
        owner = seq;
    }

    public StateHolder(RegistryOwner owner) {
        this.owner = owner;
        delegate = new StateStore();
    }

    /**
     * Attaches first if this holder has not done so yet, so a restore without a prior attach still
     * works while the lifecycle is INITIALIZED.
     */
    public void restoreState(Bundle bundle) {
        if (!done) {
            attachSavedStateRegistry();
        }

        LifecycleRegistry lifecycle = ((RegistryOwner) owner).lifecycle();
        // Restoring is refused once the lifecycle state is STARTED or later, as Lifecycle.State
        // compares by progress.
        if (lifecycle.c.compareTo(androidx.lifecycle.Lifecycle.State.STARTED) >= 0) {
            StringBuilder message = new StringBuilder("performRestore cannot be called when owner is ");
            message.append(lifecycle.c);
            throw new IllegalStateException(message.toString());
        }
        StateStore registry = (StateStore) delegate;
        if (!registry.attached) {
            app.bootstrap.TaskCallback.throwIllegalState("You must call performAttach() before calling performRestore(Bundle).");
            return;
        }
        if (registry.restored) {
            app.bootstrap.TaskCallback.throwIllegalState("SavedStateRegistry was already restored.");
            return;
        }

        // A null bundle, or one without the registry key, leaves restoredState null; either way
        // restored becomes true, so a second call is rejected.
        Bundle savedBundle = bundle != null ? bundle.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key") : null;
        registry.restoredState = savedBundle;
        registry.restored = true;
    }

    public void saveState(Bundle bundle) {
        // getClass makes a null bundle fail at once with NullPointerException, before anything is
        // built.
        bundle.getClass();
        StateStore registry = (StateStore) delegate;
        registry.getClass();

        Bundle result = new Bundle();
        Bundle savedBundle = (Bundle) registry.restoredState;
        // The restored bundle is copied first and then overwritten per provider key, so restored
        // entries that no provider claims survive. For example, restored {a, b} with a provider
        // under a yields a fresh a and the old b.
        if (savedBundle != null) {
            result.putAll(savedBundle);
        }

        IterableMap components = (IterableMap) registry.providers;
        components.getClass();
        MapIterator iterator = new MapIterator(components);
        components.iterators.put(iterator, Boolean.FALSE);

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            BundleProvider provider = (BundleProvider) entry.getValue();
            result.putBundle(key, provider.saveState());
        }

        // Nothing is written when there was no restored state and no provider, leaving the
        // outgoing bundle untouched.
        if (!result.isEmpty()) {
            bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", result);
        }
    }

    public void shutdownTransport(CallStatus status, ShutdownInfo listener) {
        TransportHolder transport = (TransportHolder) delegate;
        transport.channelLog.log("{0} SHUTDOWN with {1}", 2, ((ClientTransport) owner).logId(), TransportHolder.describe(status));

        // done marks the shutdown; transportTerminated checks it and fails if it runs first.
        done = true;
        // The shutdown notification runs on the transport's sync executor, not on the calling
        // thread.
        transport.syncExecutor.execute(new DispatchTask(this, listener, status, 18, false));
    }

    public void transportTerminated() {
        Checks.checkState("transportShutdown() must be called before transportTerminated().", done);
        TransportHolder transport = (TransportHolder) delegate;
        ChannelLog logger = transport.channelLog;
        ClientTransport stream = (ClientTransport) owner;
        
        logger.log("{0} Terminated", 2, stream.logId());
        // The channel entry is removed under the stream's log id, so a terminated transport no
        // longer appears in the registry.
        ChannelEntry removed = (ChannelEntry) transport.registry.entries.remove(Long.valueOf(stream.logId().id));
        
        e0_2 executor = transport.syncExecutor;
        executor.execute(new m0_2(transport, stream, false));
        
        Iterator iterator = transport.listeners.iterator();
        // With no listeners registered, a TransportTask for this holder is queued behind the m0_2
        // task on the same executor.
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                stream.getAttributes();
                throw null;
            }
            f_2.b();
        } else {
            executor.execute(new TransportTask(this, 1));
        }
    }

    public void setPendingFuture(ScheduledFuture future) {
        boolean wasDone;
        // done is read and the future stored as one step under the lock on owner.
        synchronized (owner) {
            wasDone = done;
            if (!wasDone) {
                delegate = future;
            }
        }
        // If done was already set, the future is cancelled instead of kept, outside the lock and
        // with false, so a running task is not interrupted.
        if (wasDone) {
            future.cancel(false);
        }
    }

    public synchronized void reset() {
        ((yx) delegate).c(null);
    }

    @Override
    public void l(Throwable throwable) {
        vr0 future = (vr0) delegate;
        // This failure path runs only when the future's zzb() returns true. It records the
        // throwable, calls a(false), hands the future to the dispatcher, and calls h() only when
        // done is true.
        if (future.zzb()) {
            yr0 dispatcher = (yr0) owner;
            future.b(throwable);
            future.a(false);
            dispatcher.a(future);
            if (done) {
                dispatcher.h();
            }
        }
    }

    public void registerActivityCallbacks(Context context) {
        // Runs at most once per holder: done is set at the end under the same lock on owner, so
        // later calls return at once.
        synchronized (owner) {
            if (done)
                return;

            Context appContext = context.getApplicationContext();
            // Falls back to the given context when getApplicationContext returns null.
            if (appContext == null) {
                appContext = context;
            }
            
            Application application = appContext instanceof Application ? (Application) appContext : null;
            // A non-Application context logs an error and returns before done is set, so a later
            // call with another context can still register.
            if (application == null) {
                AdDebugLogger.error("Can not cast Context to Application");
                return;
            }

            // The bi is created lazily here or in addListener, whichever runs first, and is shared
            // from then on.
            if (delegate == null) {
                delegate = new bi();
            }
            bi callbacks = (bi) delegate;

            // The bi is registered only while its i_2 is false, and i_2 is set afterwards, so it
            // reaches the Application once; j takes the current value of flag ll.B1.
            if (!callbacks.i_2) {
                application.registerActivityLifecycleCallbacks(callbacks);
                if (context instanceof Activity) {
                    callbacks.d((Activity) context);
                }
                callbacks.b = application;
                hl config = ll.B1;
                callbacks.j = (Long) AdsSettings.instance.flags.get(config);
                callbacks.i_2 = true;
            }
            // done is set even when the bi was already registered, ending further attempts from
            // this holder.
            done = true;
        }
    }

    public void runOnExecutor(boolean inUse) {
        TransportHolder transport = (TransportHolder) delegate;
        ClientTransport stream = (ClientTransport) owner;
        transport.syncExecutor.execute(new m0_2(transport, stream, inUse));
    }

    public void addListener(di listener) {
        synchronized (owner) {
            // Listeners can be added before registerActivityCallbacks; the bi created here is the
            // one that registration later uses.
            if (delegate == null) {
                delegate = new bi();
            }
            bi callbacks = (bi) delegate;
            callbacks.a(listener);
        }
    }

    public void removeListener(di listener) {
        synchronized (owner) {
            bi callbacks = (bi) delegate;
            if (callbacks != null) {
                callbacks.b(listener);
            }
        }
    }

    public Activity getCurrentActivity() {
        // This getter and the two below return null or false until addListener or a successful
        // registerActivityCallbacks has created the bi.
        synchronized (owner) {
            bi callbacks = (bi) delegate;
            return callbacks == null ? null : callbacks.a;
        }
    }

    public boolean isInitialized() {
        synchronized (owner) {
            bi callbacks = (bi) delegate;
            return callbacks == null ? false : callbacks.d.get();
        }
    }

    public Application getApplication() {
        synchronized (owner) {
            bi callbacks = (bi) delegate;
            return callbacks == null ? null : callbacks.b;
        }
    }

    public StateHolder(Context context, int kind) {
        switch (kind) {
            // Kind 5 stores the shared ad executor and queues a z81 task with this holder and the
            // context, so that work runs after construction on another thread. Other kinds set
            // delegate to a fresh Object, which release locks on.
            case 5: {
                delegate = AdExecutors.shared;
                Executor executor = AdExecutors.shared;
                executor.execute(new z81(10, this, context));
                return;
            }
            default:
                delegate = new Object();
                return;
        }
    }

    public StateHolder(Object owner, Object delegate, boolean done) {
        this.owner = owner;
        this.delegate = delegate;
        this.done = done;
    }

    public StateHolder(w31 pattern) {
        // Starts with done false and kind j31.b.
        this(pattern, false, j31.b);
    }

    public StateHolder(w31 pattern, boolean done, g31 kind) {
        delegate = pattern;
        this.done = done;
        owner = kind;
    }

    public List tokenize(CharSequence input) {
        // A null input throws NullPointerException here. Otherwise each element the delegate's
        // iterator yields is collected, and the list is returned unmodifiable.
        input.getClass();
        Iterator iterator = ((w31) delegate).g(this, input);
        ArrayList tokens = new ArrayList();

        while (true) {
            v31 splitIterator = (v31) iterator;
            if (!splitIterator.hasNext()) break;
            String match = (String) splitIterator.next();
            tokens.add(match);
        }
        return Collections.unmodifiableList(tokens);
    }

    @Override
    public void zzb(Object result) {
        vr0 future = (vr0) delegate;
        // Success path: the future gets a(true) and goes to the dispatcher, and h() is called only
        // when done is true.
        future.a(true);
        yr0 dispatcher = (yr0) owner;
        dispatcher.a(future);
        if (done) {
            dispatcher.h();
        }
    }

    public StateHolder copyWith(g31 kind) {
        // Keeps the pattern and done but swaps in the new kind; a null kind throws
        // NullPointerException.
        kind.getClass();
        return new StateHolder((w31) delegate, done, kind);
    }

    public synchronized void finishWith(AdErrorInfo status) {
        if (done) return;
        done = true;
        sendStatus(status);
    }

    public synchronized void failWithCode(int code) {
        if (done) return;
        done = true;
        String message = ik0.c(code, ((ii0) owner).a);
        AdErrorInfo status = new AdErrorInfo(code, message, "undefined", null, null);
        sendStatus(status);
    }

    public void release() {
        // Locks on delegate. The client is disconnected only while owner is non-null and owner is
        // cleared afterwards, so a second release does nothing.
        synchronized (delegate) {
            ConnectionClient client = (ConnectionClient) owner;
            if (client != null) {
                client.disconnect();
                owner = null;
                Binder.flushPendingCommands();
            }
        }
    }

    @Override
    public Object then(Task task) {
        // owner supplies the activity tracker and client config, delegate the request, and done
        // the authLoop flag passed to requestData.
        SignInCoordinator authenticator = (SignInCoordinator) owner;
        GamesRequest request = (GamesRequest) delegate;
        boolean authLoop = done;

        authenticator.getClass();
        if (!task.isSuccessful()) {
            Exception exception = task.getException();
            // Status code 20: the service connection was suspended, so the sign-in is retried once.
            if (exception instanceof com.google.android.gms.common.api.d_2 && ((com.google.android.gms.common.api.d_2) exception).getStatusCode() == 20) {
                GamesLog.logDebug("GamesAuthenticator", "Service connection suspended during the first sign-in attempt. Trying again.");
                ActivityTracker activityTracker = (ActivityTracker) authenticator.activityTracker;
                Activity currentActivity = activityTracker.currentActivity();
                ClientConfig config = (ClientConfig) authenticator.clientFactory;
                GamesClient client;
                // The new client is bound to the current Activity when one is tracked, and
                // otherwise to the configured Application.
                if (currentActivity != null) {
                    client = new GamesClient(currentActivity, null, GamesClient.GAMES_CONNECT_API, (ResultKey) config.options, g_2.c, 1);
                } else {
                    client = new GamesClient((Application) config.application, null, GamesClient.GAMES_CONNECT_API, (ResultKey) config.options, g_2.c, 1);
                }
                // The new attempt's task replaces the original; every other failure, and every
                // success, returns the original task unchanged.
                task = client.requestData(request, authLoop);
            }
        }
        return task;
    }

    @Override
    public void onComplete(Task task) {
        // owner is the ResultCallback and delegate the CompatAdapter, the same slots
        // CredentialSignInListener fills when it builds this holder.
        ResultCallback callback = (ResultCallback) owner;
        CompatAdapter adapter = (CompatAdapter) delegate;
        if (task.isSuccessful()) {
            // A successful task whose FirebaseAuth delegate returns null from b() calls neither
            // onSuccess nor onFailure2.
            if (((FirebaseAuth) adapter.delegate).b() != null) {
                callback.onSuccess();
            }
        } else {
            int code = AuthErrors.codeOf(task.getException());
            if (MessageSchemaMode.matches(11, code)) {
                // Error code 11 ends the app process.
                android.os.Process.killProcess(android.os.Process.myPid());
            } else if (done && MessageSchemaMode.matches(7, code)) {
                // A matching failure retries only when done is true, and the new CompatAdapter
                // receives this same holder.
                adapter.resolveCredentials(new CompatAdapter(this, 1));
            } else {
                callback.onFailure2(AuthErrors.nameOf(code), AuthErrors.messageOf(code));
            }
        }
    }
}
