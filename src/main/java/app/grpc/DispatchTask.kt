/*
 * Packs up to four untyped slot values and an integer kind into one Runnable, so several unrelated
 * background jobs can share a class, and run casts the slots back to whatever that kind expects.
 * The jobs send trigger records or method calls through a GrpcClient stub, queue an event into the
 * client's pending list and persist it through the store's executor, forward to AFj1rSDK.f,
 * classify view data into ResultStore, or call a reflective target through a dynamic proxy. The
 * two secondary constructors place their arguments into slots in a different order from their
 * parameters, and each job reads the slots in that same mapping. The jobs share state held
 * elsewhere: the GrpcClient's connected flag, pendingEvents list and event store, and
 * CrashShield.crashingClasses.
 */
package app.grpc

import android.content.Context
import app.bridge.UnityCallbacks
import app.classifier.ClassifierUtils
import app.classifier.ModelClassifier
import app.classifier.ResultStore
import app.common.DispatchHandler
import crashshield.CrashShield
import app.model.ClassifierEngine
import app.reflect.ProxyInvocationHandler
import app.reflect.ReflectionUtils
import app.reflect.ReflectiveCaller
import app.reflect.ReflectiveInvoker
import app.reflect.RequestData
import app.rpc.MethodCall
import app.rpc.TriggerRecord
import app.sdk.AppContextProvider
import app.task.TaskRunner
import billing.QueryCallback
import com.appsflyer.internal.AFd1zSDK
import com.appsflyer.internal.AFj1rSDK
import com.facebook.internal.p0
import org.json.JSONObject
import java.lang.reflect.Proxy
import java.util.Locale
import java.util.UUID

/**
 * Runnable that does one of several jobs, chosen by [kind], with the values
 * held in [owner], [field1], [field2] and [field3].
 */
class DispatchTask(
    @JvmField val owner: Any?,
    @JvmField val field3: Any?,
    @JvmField val field1: Any?,
    @JvmField val field2: Any?,
    @JvmField val kind: Int
) : Runnable {

    // kind 1
    constructor(
        instance: GrpcClient,
        name: String?,
        paramJson: String?,
        userData: JSONObject
    ) : this(instance, userData, name, paramJson, 1)

    // kind 4
    constructor(
        instance: JSONObject,
        matchId: String?,
        callback: ModelClassifier?,
        token: String?
    ) : this(instance, callback, matchId, token, 4)

    /**
     * Any kind outside 0 to 5, for example 6 or -1, falls through to run7.
     */
    override fun run() {
        when (kind) {
            0 -> run0()
            1 -> run1()
            2 -> run2()
            3 -> run3()
            4 -> run4()
            5 -> run5()
            else -> run7()
        }
    }

    /**
     * Sends a trigger record through the client's stub.
     */
    private fun run0() {
        val client = owner as GrpcClient
        val callback = field3 as UnityCallbacks
        // chid and key are force-unwrapped inside the try, so a null value becomes an exception
        // that is reported through onGetMailsOrOffersFail with its message.
        val chid = field1 as String?
        val key = field2 as String?
        if (!client.connected) {
            callback.onGetMailsOrOffersFail(0, "grpc_not_ready")
            return
        }
        try {
            val builder = TriggerRecord.newBuilder()
            // An empty string leaves that field unset, so both fields are optional: chid "" with
            // key "x" sends a record carrying only the item id.
            if (!chid!!.isEmpty()) {
                // Every direct write to builder.b here comes after a builder.c() call, and the
                // record is then taken from builder.a(); MultiTask follows the same order for each
                // field.
                builder.c()
                TriggerRecord.setTrigger(builder.b as TriggerRecord, chid)
            }
            if (!key!!.isEmpty()) {
                builder.c()
                TriggerRecord.setItemId(builder.b as TriggerRecord, key)
            }
            // The reply, or the lack of one, reaches the callback through a DispatchHandler built
            // from the client and the callback.
            client.stub.sendTrigger(builder.a() as TriggerRecord, DispatchHandler(client, callback))
        } catch (t: Throwable) {
            callback.onGetMailsOrOffersFail(0, t.message)
        }
    }

    /**
     * Queues an event for storage and reconnects the client when needed.
     */
    private fun run1() {
        // Slot mapping from the kind-1 constructor: name is in field1, paramJson in field2 and
        // userData in field3.
        val instance = owner as GrpcClient
        val name = field1 as String?
        val paramJson = field2 as String?
        val userData = field3 as JSONObject?
        val pending = instance.eventStore
        // With no open store, the event is dropped, and only the reconnect in the else branch can
        // run.
        if (pending != null && !pending.closed) {
            // Holding the pendingEvents lock makes the removal, add and trim one step for other
            // code that locks the same list.
            synchronized(instance.pendingEvents) {
                if ("inAppPurchase" == name) {
                    // For "inAppPurchase", the order_id (or "" when it is missing) goes to
                    // removePurchaseEvents before the new event is added; a null userData throws
                    // here and is not caught.
                    val orderId = userData!!.optString("order_id", "")
                    instance.removePurchaseEvents(orderId)
                }
                // Each event gets a random UUID and its capture time in milliseconds, and userData
                // is stored in its string form.
                val pe = PendingEvent(
                    UUID.randomUUID().toString(),
                    name,
                    paramJson,
                    userData!!.toString(),
                    System.currentTimeMillis()
                )
                instance.pendingEvents.add(pe)
                // The store is read and checked again before persisting; if it has closed or has
                // no executor, the event stays only in pendingEvents.
                val store = instance.getEventStore()
                if (store != null && !store.closed) {
                    val executor = store.executor
                    if (executor != null) {
                        // Persisting runs on the store's executor rather than on this thread.
                        executor.execute(TaskRunner(5, store, pe))
                    }
                }
                // The trim runs after the add, so the new event counts toward whatever limit
                // trimPendingEvents applies.
                instance.trimPendingEvents()
            }
            // connect is called outside the lock. A paused client reconnects only through the else
            // branch, which does not check paused.
            if (!instance.paused && instance.enabled && instance.userId != null) {
                instance.connect()
            }
        } else if (instance.enabled && instance.userId != null) {
            instance.connect()
        }
    }

    /**
     * Sends a method call through the client's stub; failures are ignored.
     */
    private fun run2() {
        // On the not-connected path, this job reports "grpc_not_ready" through onPurchase.
        val callback = field3 as QueryCallback
        val method = field1 as String?
        val instance = owner as GrpcClient
        val params = field2 as String?
        if (!instance.connected) {
            callback.onPurchase("grpc_not_ready")
            return
        }
        try {
            val builder = MethodCall.newBuilder()
            builder.c()
            MethodCall.setMethod(builder.b as MethodCall, method)
            builder.c()
            MethodCall.setParams(builder.b as MethodCall, params)
            instance.stub.sendMethodCall(builder.a() as MethodCall, DispatchHandler(8, callback, method))
        } catch (t: Throwable) {
        }
    }

    /**
     * Hands the work over to AppsFlyer.
     */
    private fun run3() {
        // All four slots are passed to AFj1rSDK.f unchanged, including nulls.
        val instance = owner as AFj1rSDK?
        val context = field3 as Context?
        val runnable = field1 as Runnable?
        val task = field2 as AFd1zSDK?
        AFj1rSDK.f(instance, context, runnable, task)
    }

    /**
     * Classifies the view data and stores the predicted result.
     */
    private fun run4() {
        val viewData = owner as JSONObject
        val matchId = field1 as String?
        val classifier = field3 as ModelClassifier?
        val token = field2 as String?
        if (!CrashShield.crashingClasses.contains(ModelClassifier::class.java)) {
            try {
                // The inner catch absorbs every Exception, so only Errors and other non-Exception
                // throwables reach CrashShield.handleThrowable.
                try {
                    val lang = p0.n(AppContextProvider.getApplicationContext())
                    // The language value is lowercased once with the default locale and used for
                    // both the view features and the text feature.
                    val lowered = lang.lowercase(Locale.getDefault())
                    val features = ClassifierUtils.extractFeatures(lowered, viewData)
                    val textFeature = ClassifierUtils.buildTextFeature(matchId!!, classifier!!.screenName, lowered)
                    if (features != null) {
                        // Each input array has one row, so result[0] is the label for that single
                        // sample.
                        val result = ClassifierEngine.predict(
                            2,
                            arrayOf(features),
                            arrayOf(textFeature)
                        )
                        if (result != null) {
                            val reason = result[0]
                            // Every label, including "other", is stored under the token; only
                            // labels other than "other" go on to processPrediction.
                            ResultStore.put(token!!, reason)
                            if (reason != "other") {
                                ClassifierUtils.processPrediction(
                                    reason,
                                    matchId,
                                    features
                                )
                            }
                        }
                    }
                } catch (ignored: Exception) {}
            } catch (t: Throwable) {
                CrashShield.handleThrowable(ModelClassifier::class.java, t)
            }
        }
    }

    /**
     * Invokes the target method with a proxy that wraps the callback.
     */
    private fun run5() {
        val reflectiveInvoker = owner as ReflectiveInvoker
        val callback = field3 as Runnable?
        val request = field1 as RequestData?
        val items = field2 as java.util.ArrayList<*>?
        if (!CrashShield.crashingClasses.contains(ReflectiveInvoker::class.java)) {
            try {
                val proxyIface = reflectiveInvoker.proxyInterface
                // The proxy implements proxyInterface and sends every call to a
                // ProxyInvocationHandler holding the callback, in mode 0.
                val proxy = Proxy.newProxyInstance(
                    proxyIface.classLoader,
                    arrayOf<Class<*>>(proxyIface),
                    ProxyInvocationHandler(reflectiveInvoker, callback, 0)
                )
                // The arguments are built from the request and the items; unlike run7, the call is
                // made even when the result is null.
                val action = reflectiveInvoker.invoker.createArgs(request, items)
                ReflectionUtils.invokeWithProxy(
                    reflectiveInvoker.target, reflectiveInvoker.method, reflectiveInvoker.resolveTarget(), action, proxy
                )
            } catch (thrown: Throwable) {
                CrashShield.handleThrowable(ReflectiveInvoker::class.java, thrown)
            }
        }
    }

    /**
     * Invokes the target method with a proxy that wraps the callback, if there is an argument.
     */
    private fun run7() {
        val caller = owner as ReflectiveCaller
        val callback = field3 as Runnable?
        val request = field1 as RequestData?
        val items = field2 as java.util.ArrayList<*>?
        if (!CrashShield.crashingClasses.contains(ReflectiveCaller::class.java)) {
            try {
                val iface = caller.proxyInterface
                val proxy = Proxy.newProxyInstance(
                    iface.classLoader,
                    arrayOf<Class<*>>(iface),
                    ProxyInvocationHandler(caller, arrayOf<Any?>(callback), 1)
                )
                // The callback is wrapped in a one-element array with mode 1, and a null
                // invocation skips the target call entirely.
                val invocation = caller.invoke(request, items)
                if (invocation != null) {
                    ReflectionUtils.invokeWithProxy(
                        caller.target, caller.method, caller.resolveTarget(),
                        invocation, proxy
                    )
                }
            } catch (x: Throwable) {
                CrashShield.handleThrowable(ReflectiveCaller::class.java, x)
            }
        }
    }

}
