/*
 * Routes many unrelated callback interfaces through one class, using the integer kind to decide
 * how to cast and use the untyped target field. The secondary constructors each pick a kind and
 * build a target, such as an atomic counter, a list, shared preferences, a state holder, an event
 * logger, a consent map or a dialog URL. The primary constructor lets a caller supply any target.
 * Each callback or helper then casts target to the type its kind expects, so calling a method on a
 * dispatcher built for another kind throws at the cast. Some methods branch on kind themselves;
 * others assume the target type without checking kind.
 */
package app.dispatch2

import android.app.BroadcastOptions
import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.util.Log

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentManager
import androidx.work.impl.WorkDatabase

import app.ads2.RewardedAdapter
import appcheck.TokenException
import auth.EmailSignInListener
import errors.AuthErrors
import app.bridge.UnityCallbacks
import billing.CompletionCallback
import app.grpc.GrpcClient
import checks.Checks
import common.ElapsedTimer
import compat.CompatDelegate
import app.concurrent.DirectExecutor
import concurrent.Failures
import encoding.Encodings
import enums.EnumOrdinals
import events.EventLogger
import flags.FlagListener
import flow.StateHolder
import flowinternal.NullSymbol
import playgames.internal.GamesOperation
import games.ApiManager
import games.AuthState
import games.GamesLogger
import games.PendingCall
import holders.TripleHolder
import inputcontent.PlatformContentInfo
import listeners.TaskListener
import measurement.Analytics
import measurement.ConsentSource
import measurement.ConsentType
import measurement.ResponseListener
import menus.MenuModel
import menu.MenuPresenterCallback
import observe.DataObserver
import prefs.PreferenceEntry
import proto.MailListResponse
import app.rpc.InboxMessage
import app.rpc.UserRequest
import ready.ReadyListener
import refresh.TokenRefresher
import app.common.MetadataKey
import app.common.HeaderMetadata
import app.common.StatusException
import rpcinternal.DelegatingRunnable
import rpcinternal.Ping
import rpcinternal.PingCallbackAdapter
import rpcinternal.PingFailureNotifier
import rpctransport.ClientStream
import rpctransport.ClientTransport
import rpctransport.StreamSink
import sdk.SdkContext
import sdk.UserSettings
import storage.PreferenceStoreImpl
import store.StoreData
import store.StoreFinal
import store.StoreReadError
import store.StoreState
import store.StoreUninitialized
import trace.Tracing

import com.android.billingclient.api.ProxyBillingActivityV2
import com.facebook.internal.p0
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.internal.ads.eb_2
import com.google.android.gms.internal.ads.fb_2
import app.auth2.CompatAdapter
import com.google.android.gms.internal.ads.ka_2
import com.google.android.gms.internal.ads.yx
import com.google.android.gms.internal.ads.z81
import com.google.android.gms.internal.play_billing.r_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth

import java.util.Arrays
import java.util.EnumMap
import java.util.concurrent.atomic.AtomicLong
import java.util.logging.Level

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * target is mutable so that secondary constructors can delegate with null and fill it in
 * afterwards; kind is fixed for the lifetime of the object.
 */
open class ActionDispatcher(
    @JvmField var target: Any?,
    @JvmField val kind: Int,
) : OnFailureListener,
    OnCompleteListener<Any?>,
    ActivityResultCallback<Any?>,
    DataObserver,
    MenuPresenterCallback,
    ReadyListener,
    FlagListener,
    eb_2,
    ResponseListener {

    /**
     * Kinds other than the five listed here leave target null, so any later method that casts it
     * to a non-null type will throw.
     */
    constructor(kind: Int) : this(null, kind) {
        when (kind) {
            14 -> target = AtomicLong()
            17 -> target = ArrayList<Any?>(20)
            19 -> {
                // Mode 0 opens the preferences file as private to the app.
                val sharedPreferences = SdkContext.applicationContext()
                    .getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0)
                target = sharedPreferences
            }
            // The holder starts at the uninitialized store state, which mergeValue replaces with
            // the first incoming state.
            22 -> target = StateHolder(StoreUninitialized.instance)
            28 -> target = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
        }
    }

    /**
     * Both EventLogger constructors use kind 20, and logEvent relies on that target type; this
     * variant passes a null id, while the next passes the caller's id.
     */
    constructor(context: Context) : this(EventLogger(context, null), 20)

    constructor(context: Context, id: String?) : this(EventLogger(context, id), 20)

    /**
     * From API 25 the target is a platform content info; older versions get a TripleHolder created
     * with tag 27 that holds the same uri, description and link.
     */
    constructor(uri: Uri, description: ClipDescription, linkUri: Uri?) : this(null, 12) {
        target = if (Build.VERSION.SDK_INT >= 25) {
            PlatformContentInfo(uri, description, linkUri)
        } else {
            TripleHolder(27, uri, description, linkUri)
        }
    }

    /**
     * Builds a dialog URL as the target, with a null params bundle replaced by an empty one. The
     * ordinals from EnumOrdinals are mapped to gaming action names, and any ordinal other than 1
     * or 2 throws NullPointerException.
     */
    constructor(action: String, params: Bundle?) : this(null, 8) {
        val bundle = params ?: Bundle()
        val ordinals = EnumOrdinals.ordinals(2)
        val actions = ArrayList<String>(ordinals.size)
        for (ordinal in ordinals) {
            val name = when (ordinal) {
                1 -> "context_choose"
                2 -> "join_tournament"
                else -> throw NullPointerException()
            }
            actions.add(name)
        }
        // Gaming actions are served from the gaming host, the rest from the dialog authority
        target = if (actions.contains(action)) {
            // The format call returns the host string unchanged. Gaming paths carry no API
            // version, so join_tournament becomes /dialog/join_tournament, while an action such as
            // share becomes apiVersion() followed by /dialog/share.
            p0.a(String.format("%s", *arrayOf<Any>("fb.gg")), bundle, "/dialog/" + action)
        } else {
            p0.a(p0.q(), bundle, SdkContext.apiVersion() + "/dialog/" + action)
        }
    }

    /**
     * The incoming map is copied into a fresh EnumMap, so later put calls on this dispatcher never
     * change the caller's map.
     */
    constructor(sources: EnumMap<ConsentType, ConsentSource>) : this(null, 28) {
        val copy = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
        target = copy
        copy.putAll(sources)
    }

    private fun handleReset() = Unit
    private fun handleNothing() = Unit
    private fun handleFailure(e: StatusException) = Unit

    /**
     * The boolean flag is ignored; only the menu is passed on to the delegate.
     */
    override fun onMenuClosed(menu: MenuModel, flag: Boolean) {
        (target as CompatDelegate).checkCloseActionMenu(menu)
    }

    /**
     * Kind 4 expects a map of permission results and a FragmentManager target; every other kind
     * treats target as the billing proxy activity and result as an ActivityResult.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val map = result as Map<String, Boolean>
                val manager = target as FragmentManager
                val permissions = map.keys.toTypedArray()
                val values = ArrayList(map.values)
                val grantResults = IntArray(values.size)
                for (index in values.indices) {
                    grantResults[index] = if (values[index]) 0 else -1
                }
                // Takes the oldest pending launch record. If none is pending the result is
                // dropped; otherwise its who value is passed to manager.c.e.
                val info = manager.C.pollFirst() as FragmentManager.LaunchedFragmentInfo?
                if (info != null) {
                    val who = info.a
                    manager.c.e(who)
                }
            }
            else -> {
                val activity = target as ProxyBillingActivityV2
                val activityResult = result as ActivityResult
                val data = activityResult.data
                // The response code is read from the object r_2.e builds from the result intent,
                // whichever result code the activity returned.
                val responseCode = r_2.e(data, "ProxyBillingActivityV2").a
                val receiver = activity.Y
                // The receiver in activity.Y is optional; when it is set it gets the response code
                // and the intent extras, and a null intent sends null extras.
                receiver?.send(responseCode, data?.extras)
                if (activityResult.resultCode != -1 || responseCode != 0) {
                    Log.isLoggable("ProxyBillingActivityV2", 5)
                }
                // The activity finishes in every case, after any receiver has been notified.
                activity.finish()
            }
        }
    }

    /**
     * Only sets the reward flag on the adapter; nothing here checks whether it was already set.
     */
    override fun enableFlag() {
        (target as RewardedAdapter).rewardEarned = true
    }

    /**
     * Only status codes 200, 204 and 304 count as success. Any other code, or a success code
     * paired with a non-null error, logs the same warning and stops. A successful response marks
     * the link as retrieved before the body is examined, so the flag is set even when the body
     * turns out empty or unparsable.
     */
    override fun onDeepLinkResponse(statusCode: Int, error: Throwable?, body: ByteArray?) {
        val analytics = target as Analytics
        val log = analytics.log
        if (statusCode != 200 && statusCode != 204 && statusCode != 304) {
            Analytics.ensureActive(log)
            log.warning.messageWithTwoArgs(statusCode, error, "Network Request for Deferred Deep Link failed. response, exception")
            return
        }
        if (error == null) {
            val prefs = analytics.prefs
            Analytics.ensureInitialized(prefs)
            prefs.deepLinkRetrieved.set(true)
            if (body != null && body.size != 0) {
                val text = String(body)
                try {
                    val json = JSONObject(text)
                    // Missing fields become empty strings through the optString defaults, and a
                    // missing timestamp becomes 0.0.
                    val link = json.optString("deeplink", "")
                    if (TextUtils.isEmpty(link)) {
                        Analytics.ensureActive(log)
                        log.verbose.message("Deferred Deep Link is empty.")
                        return
                    }
                    val gclid = json.optString("gclid", "")
                    val gbraid = json.optString("gbraid", "")
                    val gadSource = json.optString("gad_source", "")
                    val ts = json.optDouble("timestamp", 0.0)
                    val bundle = Bundle()
                    val component = analytics.component
                    Analytics.ensureInitialized(component)
                    val owner = component.service as Analytics
                    if (!TextUtils.isEmpty(link)) {
                        val context = owner.context
                        // The link is accepted only if at least one activity resolves a VIEW
                        // intent for it. A link with a scheme that no installed app handles falls
                        // through to the validation warning below.
                        val activities: List<ResolveInfo>? = context.packageManager
                            .queryIntentActivities(Intent("android.intent.action.VIEW", Uri.parse(link)), 0)
                        if (activities != null && !activities.isEmpty()) {
                            // gbraid and gad_source are added only when non-empty, but gclid is
                            // always put, even if empty. The campaign event goes out with origin
                            // auto and name _cmp before the link is persisted.
                            if (!TextUtils.isEmpty(gbraid)) bundle.putString("gbraid", gbraid)
                            if (!TextUtils.isEmpty(gadSource)) bundle.putString("gad_source", gadSource)
                            bundle.putString("gclid", gclid)
                            bundle.putString("_cis", "ddp")
                            analytics.eventLogger.logEvent("auto", bundle, "_cmp")
                            if (!TextUtils.isEmpty(link)) {
                                try {
                                    val edit = context
                                        .getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0)
                                        .edit()
                                    edit.putString("deeplink", link)
                                    // The double timestamp is stored as its raw long bits, so a
                                    // reader needs longBitsToDouble to get the original value
                                    // back.
                                    edit.putLong("timestamp", java.lang.Double.doubleToRawLongBits(ts))
                                    // If commit reports failure, the method returns quietly and no
                                    // broadcast is sent.
                                    if (!edit.commit()) return
                                } catch (ex: RuntimeException) {
                                    val failureLog = (component.service as Analytics).log
                                    Analytics.ensureActive(failureLog)
                                    failureLog.error.messageWithArg(ex, "Failed to persist Deferred Deep Link. exception")
                                    return
                                }
                                val intent = Intent("android.google.analytics.action.DEEPLINK_ACTION")
                                val broadcastContext = owner.context
                                // From API 34 the broadcast goes through ka_2 with a bundle built
                                // from a basic BroadcastOptions; below that a plain sendBroadcast
                                // is used.
                                if (Build.VERSION.SDK_INT < 34) {
                                    broadcastContext.sendBroadcast(intent)
                                    return
                                }
                                ka_2.y(broadcastContext, intent, ka_2.o(BroadcastOptions.makeBasic()).toBundle())
                                return
                            }
                            return
                        }
                    }
                    Analytics.ensureActive(log)
                    log.warning.messageWithThreeArgs("Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid, gbraid, link)
                    return
                } catch (ex: JSONException) {
                    Analytics.ensureActive(log)
                    log.error.messageWithArg(ex, "Failed to parse the Deferred Deep Link response. exception")
                }
                return
            }
            Analytics.ensureActive(log)
            log.verbose.message("Deferred Deep Link response empty.")
            return
        }
        Analytics.ensureActive(log)
        log.warning.messageWithTwoArgs(statusCode, error, "Network Request for Deferred Deep Link failed. response, exception")
    }

    override fun e(event: fb_2) {
        (target as yx).d(event)
    }

    /**
     * Always returns true, after forwarding to the window callback with feature id 108 when such a
     * callback exists.
     */
    override fun onMenuOpened(menu: MenuModel): Boolean {
        val callback = (target as CompatDelegate).window.callback
        callback?.onMenuOpened(108, menu)
        return true
    }

    /**
     * The holder stores the NULL sentinel in place of a real null, so the sentinel is mapped back
     * to null before the cast.
     */
    fun getCurrentState(): StoreState? {
        val holder = target as StateHolder
        val state = StateHolder.STATE.get(holder)
        return (if (state === NullSymbol.NULL) null else state) as StoreState?
    }

    /**
     * Events are dropped silently whenever automatic event logging is turned off in user settings.
     */
    fun logEvent(name: String, params: Bundle?) {
        if (UserSettings.autoLogEventsEnabled()) {
            (target as EventLogger).logEvent(name, params)
        }
    }

    /**
     * Returns the stored value from before the increment, all within one transaction. A missing
     * key reads as 0 and stores 1; a stored 5 returns 5 and stores 6; a stored Int.MAX_VALUE
     * returns Int.MAX_VALUE and stores 0. If anything throws before setTransactionSuccessful,
     * endTransaction in the finally block ends the transaction without marking it successful.
     */
    fun incrementPreference(key: String): Int {
        val db = target as WorkDatabase
        db.beginTransaction()
        return try {
            val stored = (db.preferenceDao() as PreferenceStoreImpl).getLongValue(key)
            val cur = stored?.toInt() ?: 0
            // Wraps back to 0 once the maximum is reached
            val nxt = if (cur != Int.MAX_VALUE) cur + 1 else 0
            (db.preferenceDao() as PreferenceStoreImpl).insertPreference(PreferenceEntry(key, nxt))
            db.setTransactionSuccessful()
            cur
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Locks on the class object so that concurrent callers in this process never receive the same
     * id. A counter value outside 0..maxId resets the stored next value to 1 and returns 0. For
     * example, with maxId 100 and a stored 101, the increment stores 102, the reset overwrites it
     * with 1, this call returns 0, and the next call returns 1.
     */
    fun nextJobId(maxId: Int): Int = synchronized(ActionDispatcher::class.java) {
        var cur = incrementPreference("next_job_scheduler_id")
        if (cur < 0 || cur > maxId) {
            val db = target as WorkDatabase
            (db.preferenceDao() as PreferenceStoreImpl)
                .insertPreference(PreferenceEntry("next_job_scheduler_id", 1))
            cur = 0
        }
        cur
    }

    /**
     * Only kind 6 reports the error, to the Unity mail callback with code 0; all other kinds
     * ignore errors.
     */
    override fun onError(e: StatusException) {
        when (kind) {
            6 -> (target as UnityCallbacks).onGetMailsOrOffersFail(0, e.message)
        }
    }

    /**
     * Sends a ping on the transport, or joins one already in flight. The transport lock guards the
     * ping slot, and a frame writer must exist before anything happens. On a stopped transport,
     * the failure notice is handed to the direct executor and the method returns without
     * registering the callback, so the caller hears of the failure only through that notifier.
     */
    fun sendPing() {
        val transport = target as ClientTransport
        val callback = PingCallbackAdapter(this)
        val executor = DirectExecutor.INSTANCE
        val ping = synchronized(transport.lock) {
            Checks.checkState(transport.frameWriter != null)
            if (transport.stopped) {
                val failure = transport.pingFailureStatus()
                val notifier = PingFailureNotifier(callback, failure)
                try {
                    executor.execute(notifier)
                } catch (ex: Throwable) {
                    Ping.logger.log(Level.SEVERE, "Failed to execute PingCallback", ex)
                }
                return
            }
            // At most one ping is outstanding. An existing ping is reused and no frame is written,
            // so concurrent callers share one round trip. A new ping gets a random 64-bit payload
            // and a started timer, and is written as its high and low 32-bit halves; for example,
            // payload 0x0000000100000002 is sent as 1 and 2.
            var current = transport.ping
            val shouldSend: Boolean
            val payload: Long
            if (current != null) {
                payload = 0L
                shouldSend = false
            } else {
                payload = transport.random.nextLong()
                val timer = transport.stopwatchSupplier.get() as ElapsedTimer
                timer.start()
                current = Ping(payload, timer)
                transport.ping = current
                shouldSend = true
            }
            if (shouldSend) {
                transport.frameWriter.ping((payload ushr 32).toInt(), payload.toInt(), false)
            }
            current
        }
        // The callback is attached after the lock is released, whether this call created the ping
        // or joined an existing one.
        ping.addCallback(callback)
    }

    /**
     * Kind 2 maps task success to the billing callback, and kind 3 continues or fails an email
     * sign-in. All other kinds forward the outcome to a TaskCompletionSource using the try
     * variants, so a source that is already complete ignores a second result.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            2 -> {
                val successful = task.isSuccessful
                val callback = target as CompletionCallback
                if (successful) {
                    callback.onSuccess()
                } else {
                    callback.onError()
                }
            }
            3 -> {
                val request = target as EmailSignInListener
                if (task.isSuccessful) {
                    (request.adapter.delegate as FirebaseAuth)
                        .f(request.email as String, request.password as String)
                        .addOnCompleteListener(CompatAdapter(this, 2))
                } else {
                    // The auth error code picks both the name and the message shown to the
                    // callback.
                    val code = AuthErrors.codeOf(task.exception)
                    request.callback.onFailure2(AuthErrors.nameOf(code), AuthErrors.messageOf(code))
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val source = target as TaskCompletionSource<Any?>
                if (task.isSuccessful) {
                    source.trySetResult(task.result)
                } else {
                    val exception = task.exception
                    // A failed task is required to carry an exception; checkNotNull enforces this
                    // before the exception is forwarded.
                    Checks.checkNotNull(exception)
                    source.trySetException(exception!!)
                }
            }
        }
    }

    override fun onFailure(exception: Exception) {
        // Only token exceptions schedule a retry; every other failure is ignored.
        if (exception is TokenException) {
            val log = TokenRefresher.LOG
            log.debug("Failure to refresh token; scheduling refresh after failure")
            val refresher = (target as z81).c as TokenRefresher
            // Doubles the delay up to 960 seconds, otherwise starts over at 30
            refresher.delaySeconds = when (refresher.delaySeconds.toInt()) {
                30, 60, 120, 240, 480 -> 2L * refresher.delaySeconds
                960 -> 960L
                else -> 30L
            }
            // The recorded next refresh time and the postDelayed delay come from the same
            // delaySeconds, so the stored time matches the run that is actually scheduled.
            val currentTimeMillis = System.currentTimeMillis()
            refresher.nextRefreshTimeMillis = refresher.delaySeconds * 1000L + currentTimeMillis
            log.debug("Scheduling refresh for " + refresher.nextRefreshTimeMillis)
            refresher.handler.postDelayed(refresher.refreshRunnable, refresher.delaySeconds * 1000L)
        }
    }

    /**
     * A lock-free update: read the holder, compute a replacement, and retry the compareAndSet
     * until no other thread has changed the state in between. The NULL sentinel is turned into
     * null for the decision and back into the sentinel for the swap, so the expected value always
     * matches what is stored.
     */
    fun mergeValue(incoming: StoreState) {
        val holder = target as StateHolder
        var expected: Any?
        var update: Any?
        do {
            expected = StateHolder.STATE.get(holder)
            update = NullSymbol.NULL
            if (expected === update) {
                expected = null
            }
            var next = expected as StoreState?
            if (if (next is StoreReadError) false else next != StoreUninitialized.instance) {
                if (next !is StoreData) {
                    if (next !is StoreFinal) {
                        throw NoWhenBranchMatchedException()
                    }
                } else if (incoming.version > next.version) {
                    // Only a newer data version replaces the current one
                    next = incoming
                }
            } else {
                next = incoming
            }
            if (expected == null) {
                expected = NullSymbol.NULL
            }
            if (next != null) {
                update = next
            }
        } while (!holder.compareAndSet(expected, update))
    }

    /**
     * With a payload, the sink switches to GET and the base64 payload is appended as the query
     * string, so method svc/Call becomes /svc/Call? followed by the encoding. Without a payload
     * the path is just the slash and the full method name, and the stream is started while holding
     * its lock.
     */
    fun sendRequest(headers: HeaderMetadata, payload: ByteArray?) {
        Tracing.startTask()
        val sink = target as StreamSink
        var path = "/" + (sink.method.fullMethodName as String)
        if (payload != null) {
            sink.useGet = true
            path = path + "?" + Encodings.BASE64.encode(payload)
        }
        synchronized(sink.stream.lock) {
            ClientStream.start(sink.stream, headers, path)
        }
    }

    /**
     * Dispatches on the manager's auth state. An authenticated state runs the call right away on
     * the client. Failed and uninitialized states return already-failed tasks carrying status
     * codes 4 and 10. Any other state, including null, wraps the call in a pending call that
     * completes the returned task later.
     */
    fun callWithAuth(call: GamesOperation): Task<*> {
        val listener = TaskListener(call, 25)
        val manager = target as ApiManager
        val state = manager.authState.get() as AuthState?
        val message = "Executing API call with authentication state: " + state
        val logger = GamesLogger.LOGGER
        GamesLogger.forTag("GamesApiManager")
        if (Log.isLoggable(logger.a, 2)) {
            logger.a(message)
        }
        if (state == AuthState.AUTHENTICATED) {
            return call.execute(manager.client.get() as GoogleApi)
        }
        if (state == AuthState.AUTHENTICATION_FAILED) {
            return Tasks.forException<Any>(ApiException(Status(4, null, null, null)))
        }
        if (state == AuthState.UNINITIALIZED) {
            return Tasks.forException<Any>(ApiException(Status(10, null, null, null)))
        }
        val source = TaskCompletionSource<Any?>()
        val pending = PendingCall(listener, source)
        val runnable = DelegatingRunnable(21, manager, pending, false)
        // The pending call is registered on the main thread: it runs directly when the caller is
        // already there, and otherwise it is posted through the main-thread executor.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run()
        } else {
            TaskExecutors.MAIN_THREAD.execute(runnable)
        }
        return source.task
    }

    /**
     * For example, 30 stores INITIALIZATION, -10 stores MANIFEST, -30 stores TCF, both 0 and -20
     * store API, and any other code stores UNSET.
     */
    fun setConsentFromCode(type: ConsentType, code: Int) {
        val level = when (code) {
            0 -> ConsentSource.API; 30 -> ConsentSource.INITIALIZATION; -10 -> ConsentSource.MANIFEST
            -20 -> ConsentSource.API; -30 -> ConsentSource.TCF; else -> ConsentSource.UNSET
        }
        @Suppress("UNCHECKED_CAST")
        (target as EnumMap<ConsentType, ConsentSource>).put(type, level)
    }

    fun putStatus(type: ConsentType, status: ConsentSource) {
        @Suppress("UNCHECKED_CAST")
        (target as EnumMap<ConsentType, ConsentSource>).put(type, status)
    }

    /**
     * For kind 28 the text is the character 1 followed by each consent type's source code in enum
     * order. A type missing from the map contributes UNSET's code, so the length always equals one
     * plus the number of consent types.
     */
    override fun toString(): String {
        return when (kind) {
            28 -> buildString {
                append("1")
                for (type in ConsentType.values()) {
                    @Suppress("UNCHECKED_CAST")
                    val source = (target as EnumMap<ConsentType, ConsentSource>)[type] ?: ConsentSource.UNSET
                    append(source.code)
                }
            }
            else -> super.toString()
        }
    }

    override fun onReady() {}

    /**
     * Kind 6 converts a mail list into a JSON object holding a mails array and passes its text to
     * the Unity success callback. Any throwable, whether from building the JSON or from the
     * success callback itself, goes to the fail callback with code 0.
     */
    override fun onDataChanged(result: Any?) {
        when (kind) {
            6 -> {
                val response = result as MailListResponse
                val callbacks = target as UnityCallbacks
                try {
                    val array = JSONArray()
                    @Suppress("UNCHECKED_CAST")
                    for (mail in response.getMailsList() as Iterable<InboxMessage>) {
                        val entry = JSONObject()
                        entry.put("id", mail.getId())
                        entry.put("sender_id", mail.getSenderId())
                        entry.put("title", mail.getTitle())
                        entry.put("content", mail.getContent())
                        entry.put("attachments", mail.getAttachments())
                        entry.put("is_read", mail.isRead())
                        entry.put("is_claimed", mail.isClaimed())
                        entry.put("expires_at", mail.getExpiresAt())
                        entry.put("created_at", mail.getCreatedAt())
                        array.put(entry)
                    }
                    val root = JSONObject()
                    root.put("mails", array)
                    callbacks.onGetMailsOrOffersSuccess(root.toString())
                } catch (ex: Throwable) {
                    callbacks.onGetMailsOrOffersFail(0, ex.message)
                }
            }
            else -> {
                val response = result as UserRequest
                val grpc = target as GrpcClient
                // A response without a user id is ignored entirely, so no metadata change and no
                // connect happen.
                val incoming = response.getUserId() ?: return
                val existing = grpc.userId
                val md = grpc.metadata
                // The first user id is simply added to the metadata. A different id replaces the
                // old entry, while an equal id leaves the metadata untouched.
                if (existing == null) {
                    md.put(MetadataKey("user_id", HeaderMetadata.ASCII_MARSHALLER), incoming)
                    grpc.userId = incoming
                } else if (existing != incoming) {
                    val mdKey = MetadataKey("user_id", HeaderMetadata.ASCII_MARSHALLER)
                    val previous = grpc.userId
                    Checks.checkNotNull(previous, "value")
                    // Remove the previous user id entry before adding the new one
                    var i = 0
                    // Names and values are interleaved, with entry i's name at slot 2i and its
                    // value at 2i+1. Only the first entry whose name matches and whose decoded
                    // value equals the previous id is removed: later pairs shift down two slots
                    // and the freed last pair is nulled. For example, with size 3 and a match at
                    // i=1, slots 4 and 5 are copied to 2 and 3, size becomes 2, and slots 4 and 5
                    // are cleared.
                    while (i < md.size) {
                        if (Arrays.equals(mdKey.nameBytes, md.name(i))) {
                            val start = i * 2
                            val stored = md.namesAndValues[start + 1]
                            // A value stored as anything other than a byte array throws through
                            // Failures.unexpectedValue.
                            if (stored !is ByteArray) {
                                throw Failures.unexpectedValue(stored)
                            }
                            if (previous == mdKey.parseBytes(stored)) {
                                val from = (i + 1) * 2
                                val count = md.size * 2 - from
                                System.arraycopy(md.namesAndValues, from, md.namesAndValues, start, count)
                                val last = md.size - 1
                                md.size = last
                                md.namesAndValues[last * 2] = null
                                md.namesAndValues[last * 2 + 1] = null
                                break
                            }
                        }
                        i++
                    }
                    md.put(MetadataKey("user_id", HeaderMetadata.ASCII_MARSHALLER), incoming)
                    grpc.userId = incoming
                }
                // connect is called whenever the response carried a user id, whether or not that
                // id changed.
                grpc.connect()
            }
        }
    }
}
