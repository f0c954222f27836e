/*
 * Runs one of many unrelated background jobs, selected by an integer mode, on whatever thread or
 * executor runs this Runnable. Each job reads the three untyped slots host, inner and cb and casts
 * them to the types that mode needs, so the creator must fill them with exactly those types. The
 * jobs cover ad signal loading keyed by the third-party cookie flag, query-parameter merging, gRPC
 * event submission, lifecycle replay, consent event routing, binder calls, work-constraint
 * tracking, channel reconnection, outlier ejection sweeps, billing calls and message
 * acknowledgement. Modes 20 and 25 run through private helpers, and mode 20 hands a new instance
 * of this class with mode 25 to an executor. toString gives specific text only for modes 9 and 16.
 */
package app.dispatch

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import android.text.TextUtils
import android.util.Pair
import android.webkit.WebView

import androidx.work.impl.WorkDatabase

import app.adrequest.AdRequest
import app.adrequest.AdRequestBuilder
import app.auth.LoginController
import app.auth.StateHolder
import app.balancer.DetectionConfig
import app.balancer.DetectionRule
import app.balancer.EndpointBalancer
import app.balancer.EndpointTracker
import app.store.StoreClient
import app.billing.BillingResults
import app.billing.BillingRunner
import app.billing.ElementChecks
import app.billing.ResponseListener
import app.bridge.UnityCallbacks
import app.callbacks.CallbackAdapter
import app.changes.ChangeCodec
import app.changes.ChangeListener
import app.futures.ChangeNode
import checks.Checks
import app.collect.ListSupport
import app.common.AttributeValue
import app.common.CallStatus
import app.common.ChannelContext
import app.common.ChannelState
import app.common.EndpointGroup
import app.common.HeaderMetadata
import app.common.StateInfo
import app.consent.ConsentCallback
import app.constraints.ConstraintTracker
import app.consume.ConsumeListener
import app.executors.ExecutorHolder
import app.futures.FutureCallbackHolder
import app.grpc.GrpcClient
import app.ipc.ParcelableEntry
import app.ipc.ServiceInterface
import app.ipc.ServiceProxy
import app.ipc.ServiceStub
import app.lifecycle.LifecycleState
import app.loader.SignalLoader
import app.logging.WorkLog
import app.messaging.AckRequest
import app.messaging.BuildConfig
import app.messaging.MessageAckClient
import app.model.ProviderSet
import app.params.RequestParams
import app.providers.FormProvider
import app.query.QueryInfoCallback
import app.results.ResultListener
import app.rpc.CustomEvent
import app.rpc.SubmitRequest
import app.service.ResultBinder
import billing.ResultCallback
import app.service.ServiceEntry
import app.service.ServiceHolder
import app.service.ServiceRequest
import app.tasks.BackgroundCallable
import app.tasks.ResultConsumer
import app.util.KeyBuilder
import app.workfutures.SettableResult
import app.workimpl.CompletionListener
import app.workimpl.WorkLauncher
import app.workimpl.WorkerRunner

import com.google.android.gms.internal.ads.h00
import com.google.android.gms.internal.ads.he0
import com.google.android.gms.internal.ads.jh
import com.google.android.gms.internal.ads.mu
import com.google.android.gms.internal.ads.ro0
import com.google.android.gms.internal.ads.vq
import com.google.android.gms.internal.consent_sdk.a7_2
import com.google.android.gms.internal.consent_sdk.x5_2
import com.google.android.gms.internal.measurement.mf
import com.google.android.gms.internal.measurement.pe
import com.google.android.gms.internal.measurement.ve
import com.google.android.gms.internal.measurement.we
import com.google.android.gms.internal.measurement.z9_2
import com.google.android.gms.tasks.Tasks
import com.google.common.util.concurrent.ListenableFuture
import com.google.protobuf.Struct

import bridge.BackoffPolicies
import bridge.CallHolder
import bridge.ChannelHolder
import bridge.ChannelTracer
import bridge.ConnectionManager
import bridge.ConnectionRunnable
import bridge.ExecutionArgs
import bridge.ExecutorRef
import bridge.ListenerEntry
import bridge.Transport
import bridge.TransportAttributes
import bridge.TransportHandle

import java.util.ArrayList
import java.util.HashMap
import java.util.Random
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

import org.json.JSONException
import org.json.JSONObject

/**
 * One Runnable type serves every job so that a single allocation can be posted to any Handler or
 * Executor. The mode chosen at construction fixes which casts run() performs.
 */
class DispatchTask : Runnable {
    
    /**
     * Selects the branch in run() and in toString(). Any value not listed in run(), including
     * negatives and values above 28, falls into the final branch, which drives a worker start.
     */
    val mode: Int
    /**
     * Cast per mode in run(). A value of the wrong type fails only when run() executes, and some
     * branches swallow that failure inside their try blocks.
     */
    var host: Any? = null
    var inner: Any? = null
    var cb: Any? = null

    /**
     * Leaves host, inner and cb null. Every mode in run() reads at least one slot, so the
     * properties must be assigned before run() is called.
     */
    constructor(mode: Int) {
        this.mode = mode
    }

    /**
     * Slot order here is mode, host, inner, cb. Callers of the other constructor pass cb first, so
     * the two must not be mixed up when adding call sites.
     */
    constructor(mode: Int, host: Any?, inner: Any?, cb: Any?) {
        this.mode = mode
        this.host = host
        this.inner = inner
        this.cb = cb
    }

    constructor(cb: Any?, host: Any?, inner: Any?, mode: Int, marker: Boolean) {
        // Same fields with the callback passed first; the flag only tells the overloads apart
        this.mode = mode
        this.cb = cb
        this.host = host
        this.inner = inner
    }

    /**
     * Cast failures and other unchecked exceptions propagate to the caller, except inside branches
     * that catch Throwable or RemoteException.
     */
    override fun run() {
        when (mode) {
            0 -> {
                // Mode 0 records whether the WebView accepts third-party cookies and then loads
                // signals for an ad request built from the caller's bundle.
                val g = host as CookieSignalRequest
                val request = inner as Bundle
                val cb = cb as SignalCallback
                val gmsg = g.context
                val manager = UnityCallbacks.getCookieManager()
                // The flag defaults to false when no cookie manager is available, so a missing
                // manager is reported as cookies refused.
                val acceptCookies = manager?.acceptThirdPartyCookies(g.webView) ?: false

                // Writes into the Bundle the caller passed, so the caller sees the added key
                // afterwards as well.
                request.putBoolean("accept_3p_cookie", acceptCookies)
                
                val adRequestParcel = AdRequestBuilder(2).addExtras(request) as AdRequestBuilder
                val intRequest = AdRequest(adRequestParcel)
                
                SignalLoader.load(gmsg, intRequest, cb)
            }
            1 -> {
                // Mode 1 answers from a cache keyed by the cookie flag, or queues the callback
                // when no fresh entry exists.
                val listener = host as SignalCache
                val asset = inner
                val callback = cb as Pair<*, *>
                
                // Stays false unless inner is a WebView and a cookie manager exists, so
                // non-WebView assets share the entry cached under false.
                var cookiesEnabled = false
                if (asset is WebView) {
                    val manager = UnityCallbacks.getCookieManager()
                    if (manager != null) {
                        cookiesEnabled = manager.acceptThirdPartyCookies(asset)
                    }
                }
                val readyMap = listener.readySignals
                val signals = readyMap.get(cookiesEnabled) as CachedSignal?
                
                if (signals != null) {
                    // The comparison is strict. An entry whose expiresAt equals the current
                    // millisecond counts as expired and the callback is queued.
                    if (signals.expiresAt > System.currentTimeMillis()) {
                        // Signal still valid
                        listener.deliver(signals, callback, true)
                        return
                    }
                }
                
                // Queue request
                val pendingMap = listener.pendingRequests
                // The queue for a cookie flag is created on first use and stored back into the
                // map. Callbacks are appended in arrival order, and this branch only adds to it.
                var requestsQueue = pendingMap.get(cookiesEnabled) as MutableList<Any?>?
                if (requestsQueue == null) {
                    requestsQueue = ArrayList()
                    pendingMap.put(cookiesEnabled, requestsQueue)
                }
                requestsQueue.add(callback)
            }
            2 -> {
                val url = inner as String
                val inputs = host as he0 
                val pairs = cb as Array<Pair<String, String>> 
                
                // Copies inputs.a so that additions here do not change the source map.
                // ConcurrentHashMap rejects null keys and values, so a null entry in the source
                // throws before anything is sent.
                val queryParams = ConcurrentHashMap<String, String>(inputs.a)
                
                // The url is stored under "action" only when it is non-empty.
                if (!TextUtils.isEmpty("action") && !TextUtils.isEmpty(url)) {
                    queryParams.put("action", url)
                }

                // Pairs with an empty or null key or value are skipped. Later pairs overwrite
                // earlier ones and the action entry, so the pair ("action", "x") replaces the url.
                for (pair in pairs) {
                    val key = pair.first
                    val value = pair.second
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                        queryParams.put(key, value)
                    }
                }
                
                inputs.b(queryParams)
            }
            3 -> {
                val props = inner as HashMap<String, Any>
                // Mode 3 sends a SubmitRequest with the name from host, the client's session and a
                // Struct body built from the props map. props and client are cast outside the try,
                // so a wrong type there throws, while failures inside the try are dropped.
                val client = cb as GrpcClient
                try {
                    val requestBuilder = SubmitRequest.newBuilder()
                    val name = host as String
                    // Every write to requestBuilder.b comes right after a call to
                    // requestBuilder.c(). Keep that pairing when adding fields.
                    requestBuilder.c()
                    SubmitRequest.setName(requestBuilder.b as SubmitRequest, name)
                    val deviceInfo = client.session
                    requestBuilder.c()
                    SubmitRequest.setDeviceInfo(requestBuilder.b as SubmitRequest, deviceInfo)

                    val structBuilder = Struct.b.d() as Struct.Builder
                    structBuilder.c()
                    val struct = structBuilder.b as Struct
                    val fields = struct.a
                    // Copy the map field before writing if it is still immutable
                    if (!fields.a) {
                        struct.a = fields.b()
                    }
                    // All props entries are copied into the struct's field map after the check
                    // above has replaced it when needed. Duplicate keys in props cannot occur
                    // because it is a map.
                    struct.a.putAll(props)
                    val body = structBuilder.a() as Struct
                    requestBuilder.c()
                    SubmitRequest.setBody(requestBuilder.b as SubmitRequest, body)

                    client.stub.submit(
                        requestBuilder.a() as SubmitRequest, 
                        client.discardingObserver
                    )
                } catch (t: Throwable) {}
            }
            4 -> {
                // Mode 4 sends a CustomEvent built the same way as mode 3, with the name from
                // host, the value from inner and the client's session.
                val client = cb as GrpcClient
                try {
                    val evBuilder = CustomEvent.newBuilder()
                    val name = host as String
                    evBuilder.c()
                    CustomEvent.setName(evBuilder.b as CustomEvent, name)
                    val value = inner as String
                    evBuilder.c()
                    CustomEvent.setValue(evBuilder.b as CustomEvent, value)
                    val deviceInfo = client.session
                    evBuilder.c()
                    CustomEvent.setDeviceInfo(evBuilder.b as CustomEvent, deviceInfo)

                    // The reply goes to client.discardingObserver, so the server's response is not
                    // used here.
                    client.stub.sendEvent(
                        evBuilder.a() as CustomEvent, 
                        client.discardingObserver
                    )
                } catch (t: Throwable) {}
            }
            5 -> {
                // Mode 5 replays lifecycle callbacks on lc in order, up to the recorded state. For
                // example, state 3 gives onCreate, onStart, onResume, state 5 runs all five, and
                // state 0 or below runs none.
                val lc = host as com.google.android.gms.common.api.internal.LifecycleCallback
                val params = cb as LifecycleState
                
                if (params.state > 0) {
                    (params.savedState as Bundle?)?.let {
                        // The saved state for this callback is the sub-bundle stored under the key
                        // in inner. When savedState is null, onCreate gets null and inner is never
                        // read.
                        lc.onCreate(it.getBundle(inner as String))
                    } ?: lc.onCreate(null)
                }
                if (params.state >= 2) lc.onStart()
                if (params.state >= 3) lc.onResume()
                if (params.state >= 4) lc.onStop()
                if (params.state >= 5) lc.onDestroy()
            }
            6 -> {
                // Mode 6 routes a named event with JSON arguments to the targets in cb until one
                // reports that it handled it. A null or empty hook id does nothing.
                val hookId = host as String?
                if (!TextUtils.isEmpty(hookId)) {
                    val paramStr = inner as String?
                    val optId = hookId!!.lowercase(java.util.Locale.ROOT)

                    // A null or empty parameter string becomes an empty JSON object. Malformed
                    // JSON ends the branch silently, and no target sees the event.
                    val jsonArgs = if (TextUtils.isEmpty(paramStr)) {
                        JSONObject()
                    } else {
                        try {
                            JSONObject(paramStr)
                        } catch (e: JSONException) {
                            return
                        }
                    }

                    val targets = cb as Array<com.google.android.gms.internal.consent_sdk.g0_2>
                    jsonArgs.toString()

                    // Stop at the first target that handles the event
                    for (target in targets) {
                        // Each target gets its own FutureTask running on that target's executor.
                        // get() below blocks this thread until the target finishes, so targets are
                        // tried one after another.
                        val taskWrap = FutureTask(DispatchCallable(4, target, optId, jsonArgs))
                        target.zza().execute(taskWrap)

                        try {
                            // A true result stops the loop. A false result, a failed task or an
                            // interrupted wait moves on to the next target, and running out of
                            // targets ends the branch with no result.
                            if (taskWrap.get() as Boolean) return
                        } catch (e: ExecutionException) {
                            e.cause
                            continue
                        } catch (e: InterruptedException) {
                            continue
                        }
                    }
                }
            }
            7 -> {
                // Mode 7 posts the consent callback on the handler in engine.b. Unless req.c is 2,
                // it then builds and posts a form from the stored credentials.
                val engine = host as com.google.android.gms.internal.consent_sdk.d_2
                val cfg = inner as ConsentCallback
                val req = cb as com.google.android.gms.internal.consent_sdk.a_2
                
                // The callback is posted before the req.c check, so it is queued even when no form
                // is built.
                val updateWorker = com.google.android.gms.internal.consent_sdk.i(cfg, 2)
                (engine.b as Handler).post(updateWorker)
                
                if (req.c != 2) {
                    val lock = engine.e as com.google.android.gms.internal.consent_sdk.o_2
                    // lock.c is read once. When it holds nothing, the branch ends after the post
                    // above.
                    val creds = lock.c.get() as com.google.android.gms.internal.consent_sdk.p_2?
                    
                    if (creds != null) {
                        val component = lock.a.zzb() as com.google.android.gms.internal.consent_sdk.c_2
                        val graph = component.a
                        val baseModule = graph.b as x5_2
                        val formFactory = a7_2.a(x5_2(baseModule, 4))
                        val credsModule = x5_2(creds, 8)
                        val slot = x5_2(7)
                        val sharedModule = graph.b as x5_2
                        val configProvider = graph.f as a7_2
                        val settings = graph.i_2 as com.google.android.gms.internal.consent_sdk.g_2
                        val stateProvider = graph.c as a7_2
                        val providers = ProviderSet(sharedModule, formFactory, configProvider, settings, slot, stateProvider)
                        val loader = com.google.android.gms.internal.consent_sdk.n_2(formFactory, providers)
                        val storeProvider = graph.d as a7_2
                        val extraProvider = graph.g as a7_2
                        val formProvider = a7_2.a(
                            FormProvider(sharedModule, storeProvider, formFactory, stateProvider, credsModule, loader, extraProvider)
                        )
                        // The form is taken from slot, and m_2 is posted on f0_2.a, only when
                        // slot.b was unset and has just been given formProvider. Otherwise f_2.p()
                        // is called and nothing is posted.
                        if ((slot.b as a7_2?) == null) {
                            slot.b = formProvider
                            val form = slot.zzb() as com.google.android.gms.internal.consent_sdk.l_2
                            form.m = true
                            com.google.android.gms.internal.consent_sdk.f0_2.a.post(
                                com.google.android.gms.internal.consent_sdk.m_2(0, lock, form)
                            )
                        } else {
                            com.google.firebase.messaging.f_2.p()
                        }
                    }
                }
            }
            8 -> {
                // Mode 8 decodes the incoming node and merges it into the shared sink. If decoding
                // throws, the original input is published unchanged and no merge happens.
                val mapper = host as ProviderSet
                val input = inner as ChangeNode
                var converted: Any? = input
                val state: ChangeListener = cb as pe
                
                try {
                    converted = ChangeCodec.decode(input)
                } catch (e: Throwable) {
                    state.publish(input)
                    return
                }
                val target: ChangeListener = mapper.sink as ChangeNode
                // mapper.sink is the same object across runs, so merges add up. The sink, not the
                // decoded value, is what gets published.
                target.merge(converted)
                state.publish(target)
            }
            9 -> {
                val bridge = host as kotlin.jvm.internal.Ref.ObjectRef<*>
                
                // A non-null bridge.element short-circuits and the task is never run.
                if (bridge.element != null) {
                    com.google.firebase.messaging.f_2.b()
                    return
                }

                // Mode 9 runs the task in cb between two we.a calls.
                val params = inner as mf
                val bridgeTask = cb as z9_2

                val savedCtx = we.b()
                // The value returned here is handed back to we.a in the finally block, so that
                // second call runs whether bridgeTask completes or throws.
                val restoredCtx = we.a(savedCtx, params)
                
                try {
                    bridgeTask.run()
                } catch (ex: Throwable) {
                    // The throwable is passed to ve.a and then rethrown unchanged, so callers
                    // still see the original failure.
                    ve.a(ex)
                    throw ex
                } finally {
                    we.a(savedCtx, restoredCtx)
                }
            }
            10 -> {
                // Mode 10 sends the bundle and the callback binder to the connected service. A
                // null connection throws a NullPointerException that the RemoteException handler
                // does not catch, while a null service skips the call.
                val bridgeMap = inner as Bundle
                val conn = host as ServiceHolder
                val cckCb = cb as ResultBinder
                try {
                    val temp = conn.connection
                    if (temp == null) throw NullPointerException()
                    val service = temp.service as ServiceInterface?
                    if (service != null) {
                        val proxy: jh = service as ServiceProxy
                        val parcel = proxy.l0()
                        // The int, the bundle and the binder are written in this fixed order, and
                        // the receiving side reads them in the same order. Reordering or inserting
                        // writes changes what it reads.
                        parcel.writeInt(1)
                        bridgeMap.writeToParcel(parcel, 0)
                        parcel.writeStrongBinder(cckCb)
                        proxy.L0(parcel, 1)
                    }
                } catch (ex: RemoteException) {}
            }
            11 -> {
                // Mode 11 sends the package name and one parcelable entry per ServiceEntry to the
                // service stub. It returns without sending when no stub is bound.
                val channel = host as ServiceRequest
                val payload = inner as ArrayList<ServiceEntry>
                val loader = cb as SignalLoader
                try {
                    val stub = (channel.connection.service as ServiceStub?) ?: return
                    val packageString = channel.context.getPackageName()
                    val affect = ArrayList<ParcelableEntry>()
                    
                    for (entity in payload) {
                        val key = entity.key
                        // Each entry keeps its key and adds a composite string built from the key,
                        // group and variant, together with the entry's binder.
                        affect.add(ParcelableEntry(key, KeyBuilder.compose(key, entity.group, entity.variant).toString(), entity.binder))
                    }
                    
                    // A new ResultBinder is created for each call, tied to this channel and
                    // loader, so results come back through it.
                    val resultCallback = ResultBinder(channel, loader)
                    val proxy: jh = stub as ServiceProxy
                    val parcel = proxy.l0()
                    parcel.writeString(packageString)
                    parcel.writeTypedList(affect)
                    parcel.writeStrongBinder(resultCallback)
                    proxy.L0(parcel, 1)
                } catch (ex: RemoteException) {}
            }
            12 -> {
                // Mode 12 starts tracking a work spec by id when the record exists and is
                // eligible. Otherwise nothing changes.
                val id = inner as String
                val retriever = (host as WorkDatabase).workSpecDao()
                val record = retriever.i(id)
                
                if (record != null && record.isEligible()) {
                    // The map update, the list update and the controller notification all happen
                    // under the tracker's lock. The controller therefore sees the collection with
                    // the new record in place, and onChanged runs while the lock is held.
                    synchronized((cb as ConstraintTracker).lock) {
                        (cb as ConstraintTracker).trackedById.put(inner as String, record)
                        (cb as ConstraintTracker).tracked.add(record)
                        val parent = cb as ConstraintTracker
                        parent.controller.onChanged(parent.tracked)
                    }
                }
            }
            13 -> {
                val rewardReq = inner as AdRequest
                val notify = cb as QueryInfoCallback
                val ctx = host as Context
                // Mode 13 builds mu from the context and the request's parcel and passes the query
                // callback to it through c0.
                val linker = mu(0, ctx, rewardReq.parcel)
                linker.c0(notify)
            }
            14 -> {
                var result: Any? = null
                try {
                    // Mode 14 runs the callable on the current thread. An Exception leaves result
                    // null, so the consumer cannot tell a failure from a null result. An Error is
                    // not caught and nothing is posted.
                    result = (host as BackgroundCallable).call()
                } catch (ex: Exception) {}
                val callbackTask = inner as ResultConsumer
                (cb as Handler).post(ro0(22, callbackTask, result))
            }
            15 -> {
                val libManager = host as WorkLauncher
                // Mode 15 starts the work with the id in inner through the launcher's task
                // executor, passing the arguments in cb.
                libManager.taskExecutor.start(inner as String, cb as ExecutionArgs)
            }
            16 -> {
                val handler = cb as com.google.android.gms.internal.consent_sdk.e0_2
                // Mode 16 hands the runnable in host to the handler in cb. toString() reports that
                // runnable for this mode.
                handler.execute(host as ScheduledRunnable)
            }
            17 -> {
                val call = cb as CallHolder
                val status = host as CallStatus
                val trailers = inner as HeaderMetadata
                // Mode 17 delivers the close status and trailers to the call's listener on the
                // thread running this task.
                call.listener.onClose(status, trailers)
            }
            18 -> {
                // A transport has gone away: reset if it was the active one, otherwise move on to the next address
                val readyState = EndpointGroup.groupKey
                val idleState = ChannelContext.contextKey
                
                // Once the manager has reached SHUTDOWN, the branch does nothing.
                if (((cb as StateHolder).subject as ConnectionManager).stateInfo.state != ChannelState.SHUTDOWN) {
                    val active = ((cb as StateHolder).subject as ConnectionManager).activeTransport
                    val holder = cb as StateHolder
                    val transport = holder.owner as Transport
                    val manager = holder.subject as ConnectionManager
                    // The transport that went away was the active one. The manager drops it,
                    // resets the address index, enters IDLE and records two trace entries built
                    // from the current address attributes and the transport's description.
                    if (active === transport) {
                        manager.activeTransport = null
                        (holder.subject as ConnectionManager).addressIndex.d()
                        ConnectionManager.enterState(holder.subject as ConnectionManager, ChannelState.IDLE)
                        
                        val statHooks = holder.subject as ConnectionManager
                        val tracer = statHooks.tracer
                        val traceTag = statHooks.logId
                        val stat1 = StateHolder.describeAttribute(holder, statHooks.addressIndex.c(), idleState)
                        val stat2 = StateHolder.describeAttribute(holder, (holder.subject as ConnectionManager).addressIndex.c(), readyState)
                        val traceAddr = (host as TransportHandle).describe()
                        val attrs = (holder.subject as ConnectionManager).addressIndex.c()
                        val stat3 = StateHolder.describeValue(holder, attrs.data.get(TransportAttributes.key) as AttributeValue?)
                        
                        val readyTags = ListSupport.singleton(traceTag)
                        val readyArgs = arrayOf<Any?>(stat1, stat2, traceAddr)
                        ElementChecks.requireElements(readyArgs, 3)
                        tracer.sink.logEvent(ChannelTracer.READY, readyTags, ListSupport.fromArray(readyArgs, 3))
                        val detailTags = ListSupport.singleton(traceTag)
                        val detailArgs = arrayOf<Any?>(stat3, stat1, stat2)
                        ElementChecks.requireElements(detailArgs, 3)
                        tracer.sink.logChange(ChannelTracer.READY_DETAIL, detailTags, ListSupport.fromArray(detailArgs, 3))
                    } else if (manager.pendingTransport === transport) {
                        val tracer = manager.tracer
                        val traceTag = manager.logId
                        val meta1 = StateHolder.describeAttribute(holder, manager.addressIndex.c(), idleState)
                        val meta2 = StateHolder.describeAttribute(holder, (holder.subject as ConnectionManager).addressIndex.c(), readyState)
                        
                        val failedTags = ListSupport.singleton(traceTag)
                        val failedArgs = arrayOf<Any?>(meta1, meta2)
                        ElementChecks.requireElements(failedArgs, 2)
                        tracer.sink.logEvent(ChannelTracer.FAILED, failedTags, ListSupport.fromArray(failedArgs, 2))
                        
                        val current = (holder.subject as ConnectionManager).stateInfo.state
                        Checks.checkStateFormat(current, "Expected state is CONNECTING, actual state is %s", current == ChannelState.CONNECTING)

                        // Advance to the next address, moving to the next group when this one is exhausted
                        val index = (holder.subject as ConnectionManager).addressIndex
                        val group = (index.d as List<*>)[index.b] as EndpointGroup
                        // For example, with groups [A with two addresses, B with one] and index
                        // (b=0, c=1), c becomes 2, so b becomes 1 and c becomes 0. B's only
                        // address is tried next.
                        if (++index.c >= group.addresses.size) {
                            index.b++
                            index.c = 0
                        }
                        
                        val nextIndex = (holder.subject as ConnectionManager).addressIndex
                        val failContext = holder.subject as ConnectionManager
                        // Addresses remain, so the next one is tried at once. With index (b=1,
                        // c=0) in the example above, b becomes 2, which equals the group count,
                        // and the manager moves to TRANSIENT_FAILURE instead.
                        if (nextIndex.b < (nextIndex.d as List<*>).size) {
                            ConnectionManager.connectNext(failContext)
                        } else {
                            failContext.pendingTransport = null
                            failContext.addressIndex.d()
                            val cInst = holder.subject as ConnectionManager
                            val status = inner as CallStatus
                            cInst.syncContext.d()
                            // The status in inner must not be OK. A TRANSIENT_FAILURE without an
                            // error would throw here.
                            Checks.checkArgument("The error status must not be OK", !status.isOk())
                            val errorNode = StateInfo(ChannelState.TRANSIENT_FAILURE, status)
                            cInst.updateState(errorNode)

                            if (!cInst.shutdown) {
                                // The backoff policy is created lazily on the first exhausted pass
                                // and reused afterwards, so repeated failures continue the same
                                // backoff sequence.
                                if (cInst.backoff == null) {
                                    cInst.backoff = BackoffPolicies.create()
                                }
                                // The wait is the next backoff delay minus the time already
                                // measured by the stopwatch. It is negative when the failed
                                // attempt took longer than that delay.
                                val wait = cInst.backoff.nextDelayNanos() - cInst.stopwatch.elapsedNanos()
                                cInst.logger.log("TRANSIENT_FAILURE ({0}). Will reconnect after {1} ns", 2, ConnectionManager.formatStatus(status), wait)
                                // Only one reconnect may be scheduled at a time. A reconnect still
                                // pending makes this check throw.
                                Checks.checkState("previous reconnectTask is not done", cInst.reconnectTask == null)
                                
                                cInst.reconnectTask = cInst.syncContext.c(cInst.scheduler, ConnectionRunnable(cInst, 0), wait, TimeUnit.NANOSECONDS)
                            }
                        }
                    }
                }
            }
            19 -> {
                // Mode 19 registers the listener for the state in inner, or runs it at once if the
                // channel has already left that state.
                val wrap = cb as ChannelHolder
                val fn = wrap.stateListeners
                val listener = host as app.task.ClientRunnable
                val pool: Executor = wrap.executor
                val state = inner as ChannelState

                // The executor and the state must be non-null, or the checks throw before anything
                // is registered.
                Checks.checkNotNull(pool, "executor")
                Checks.checkNotNull(state, "source")
                val entry = ListenerEntry(listener, pool)
                
                // Run now if the state already changed, otherwise wait for it
                if (fn.current as ChannelState? !== state) {
                    // The comparison is by identity, which is exact for the ChannelState
                    // constants. The listener runs on pool, not on this thread.
                    pool.execute(listener)
                } else {
                    (fn.listeners as ArrayList<Any?>).add(entry)
                }
            }
            20 -> {
                // Mode 20 goes through a done flag, so only the first run for a given holder has
                // any effect.
                dispatchOnce()
            }
            21 -> {
                val client = host as StoreClient
                val listener = inner as ResultListener
                val param = cb as QueryParams
                // Mode 21 logs an ERROR result with the client and reports ERROR to the listener
                // together with the query's value. It does not contact the store.
                val status = BillingResults.ERROR
                client.logResult(24, 4, status)
                listener.onResult(status, param.value)
            }
            // Modes 22 to 24 pass the runner, the request and the listener unchanged to the
            // matching BillingRunner method.
            22 -> { BillingRunner.executeRequest(host as BillingRunner, inner as RequestParams, cb as ResponseListener) }
            23 -> { BillingRunner.executeQuery(host as BillingRunner, inner as QueryParams, cb as ResultListener) }
            24 -> { BillingRunner.executeConsume(host as BillingRunner, inner as ConsumeParams, cb as ConsumeListener) }
            // Mode 25 sends a message acknowledgement and releases the latch in cb when it
            // completes.
            25 -> processMessageIntent()
            26 -> {
                // Mode 26 runs one outlier-detection sweep. It rotates each tracker's counters,
                // applies the configured detection rules, then lowers ejection counts and restores
                // trackers whose ejection has run out.
                val rpt = cb as EndpointBalancer
                
                // Start a new sweep interval
                rpt.lastSweepNanos = System.nanoTime()

                // previousCounts is zeroed and then swapped with currentCounts. For example,
                // current {target 8, delegate 2} becomes previous {8, 2}, and current restarts at
                // {0, 0}. Below, target is the numerator for success rates and delegate for
                // failure rates.
                for (subchannel in rpt.trackers.byAddress.values as Collection<EndpointTracker>) {
                    (subchannel.previousCounts.target as AtomicLong).set(0L)
                    (subchannel.previousCounts.delegate as AtomicLong).set(0L)

                    // Swaps runtime counters
                    val temp = subchannel.currentCounts
                    subchannel.currentCounts = subchannel.previousCounts
                    subchannel.previousCounts = temp
                }

                val config = host as DetectionConfig
                val context = inner as ChannelContext
                // The success-rate rule (kind 1) is added before the failure rule (kind 0). Either
                // one is omitted when its config is null, so the loop may run zero, one or two
                // rules.
                val rules = ListSupport.builder().apply {
                    if (config.successRateConfig != null) this.add(DetectionRule(config, context, 1))
                    if (config.failureConfig != null) this.add(DetectionRule(config, context, 0))
                }.build()

                for (rule in rules) {
                    val ep = rule as DetectionRule
                    val cRpt = cb as EndpointBalancer
                    val transfer = cRpt.trackers
                    // Every ejection in this sweep is stamped with the same time taken at the
                    // start of the sweep.
                    val curNano = cRpt.lastSweepNanos
                    
                    if (ep.kind == 0) {
                        // Failure-percentage detection
                        val s = ep.config
                        val possible = EndpointBalancer.candidates(transfer, s.failureConfig.d) as ArrayList<EndpointTracker>
                        // The rule runs only when at least failureConfig.c trackers qualify.
                        // Trackers with fewer requests than failureConfig.d are skipped one by
                        // one.
                        if (possible.size >= s.failureConfig.c && possible.isNotEmpty()) {
                            for (testSub in possible) {
                                // Ejection stops for this rule as soon as the share of ejected
                                // trackers reaches maxEjectionPercent, even if later trackers are
                                // outliers.
                                if (transfer.ejectedShare() >= s.maxEjectionPercent) break
                                if (testSub.requestCount() < s.failureConfig.d) continue
                                // failureConfig.a is a percentage. With a=85 the limit is 0.85,
                                // and a tracker with 18 failures in 20 requests has a rate of 0.9,
                                // so it is an outlier.
                                val minRate = s.failureConfig.a / 100.0
                                if ((testSub.previousCounts.delegate as AtomicLong).get().toDouble() / testSub.requestCount() > minRate) {
                                    ep.logger.log("FailurePercentage algorithm detected outlier: {0}, failureRate={1}", 1, testSub, (testSub.previousCounts.delegate as AtomicLong).get().toDouble() / testSub.requestCount())
                                    // nextInt(100) returns 0 to 99, so b is the chance of ejection
                                    // in percent. A value of 100 ejects every detected outlier and
                                    // 0 ejects none.
                                    if (Random().nextInt(100) < s.failureConfig.b) {
                                        testSub.eject(curNano)
                                    }
                                }
                            }
                        }
                    } else {
                        // Success-rate detection
                        val s = ep.config
                        val possible = EndpointBalancer.candidates(transfer, s.successRateConfig.d) as ArrayList<EndpointTracker>
                        if (possible.size >= s.successRateConfig.c && possible.isNotEmpty()) {
                            val rates = ArrayList<Double>()
                            for (polled in possible) {
                                rates.add((polled.previousCounts.target as AtomicLong).get().toDouble() / polled.requestCount())
                            }

                            var localMean = 0.0
                            for (r in rates) localMean += r
                            localMean /= rates.size

                            var dev = 0.0
                            for (r in rates) dev += (r - localMean) * (r - localMean)
                            // Population standard deviation, dividing by n rather than n - 1.
                            val stdev = Math.sqrt(dev / rates.size)

                            // The threshold is the mean minus a/1000 standard deviations. For
                            // example, rates 0.9, 0.95 and 1.0 give a mean of 0.95 and a stdev of
                            // about 0.041. With a=1900 the threshold is about 0.872, so no tracker
                            // falls strictly below it.
                            val thresh = localMean - s.successRateConfig.a / 1000.0f * stdev
                            for (poll in possible) {
                                if (transfer.ejectedShare() >= s.maxEjectionPercent) break
                                if ((poll.previousCounts.target as AtomicLong).get().toDouble() / poll.requestCount() < thresh) {
                                    ep.logger.log("SuccessRate algorithm detected outlier: {0}. Parameters: successRate={1}, mean={2}, stdev={3}, requiredSuccessRate={4}", 1, poll, (poll.previousCounts.target as AtomicLong).get().toDouble() / poll.requestCount(), localMean, stdev, thresh)
                                    if (Random().nextInt(100) < s.successRateConfig.b) {
                                        poll.eject(curNano)
                                    }
                                }
                            }
                        }
                    }
                }
                
                // Decay ejection counts and restore endpoints whose ejection has expired
                val pruner = cb as EndpointBalancer
                val ruleSt = pruner.trackers
                val nowRef = pruner.lastSweepNanos
                
                for (sub in ruleSt.byAddress.values as Collection<EndpointTracker>) {
                    // Trackers that are not ejected lose one from their ejection count, down to
                    // zero. This check runs before the restore below, so a tracker restored in
                    // this pass keeps its count until the next sweep.
                    if (!sub.isEjected()) { sub.ejectionCount = if (sub.ejectionCount == 0) 0 else sub.ejectionCount - 1 }
                    
                    if (sub.isEjected()) {
                        val cfgBase = Math.max(sub.config.baseEjectionNanos, sub.config.maxEjectionNanos)
                        // The ejection lasts base × count, capped at max(base, max). With base 30
                        // s, max 300 s and count 3, it lasts 90 s. With count 20 it is capped at
                        // 300 s, and the tracker is restored once that time has passed.
                        if (nowRef - (sub.ejectedAt + Math.min(sub.config.baseEjectionNanos * sub.ejectionCount, cfgBase)) > 0L) {
                            sub.restore()
                        }
                    }
                }
            }
            27 -> {
                val auth = host as LoginController
                val trackId = inner as String
                val frame = cb as HashMap<String, Any>
                // Mode 27 passes the track id and frame to the controller's context through g.
                // When the context is null, nothing happens.
                val listener: vq? = auth.context as h00?
                listener?.g(trackId, frame)
            }
            28 -> {
                var status = true
                try {
                    // Blocks until the result is set. If the wait is interrupted or the result
                    // failed, status stays true, and onExecuted is still called with the id.
                    status = (cb as SettableResult).get() as Boolean
                } catch (e: InterruptedException) {
                } catch (e: ExecutionException) {}
                (host as CompletionListener).onExecuted(inner as String, status)
            }
            else -> {
                // The else branch waits on the prerequisite future in host, then starts the
                // worker. A failure of the prerequisite or of startWork goes to result as an
                // error.
                val result = inner as SettableResult
                val runner = cb as WorkerRunner
                try {
                    (host as ListenableFuture<*>).get()
                    WorkLog.instance().trace()
                    val futureStatus = runner.worker.startWork()
                    // The runner keeps the started future before result is linked to it, so the
                    // runner already holds it by the time result can complete.
                    runner.pendingResult = futureStatus
                    result.setFrom(futureStatus)
                } catch (ex: Throwable) {
                    result.setError(ex)
                }
            }
        }
    }

    /**
     * Takes the lock on the holder's owner so that, among concurrent runs for one holder, exactly
     * one sets done and continues. The rest return without doing anything.
     */
    private fun dispatchOnce() {
        synchronized((host as StateHolder).owner) {
            if ((host as StateHolder).done) return
            (host as StateHolder).done = true
        }
        val wrapper = cb as FutureCallbackHolder
        ((wrapper.delegate) as ExecutorRef).executor.execute(androidx.activity.j_2(this@DispatchTask, 25))
    }

    private fun processMessageIntent() {
        val message = inner as BuildConfig
        val msgIntent = message.intent
        
        // The id is read from "google.message_id", falling back to "message_id". When both are
        // missing or empty, no acknowledgement is sent and an already completed task stands in for
        // it.
        val post = if (TextUtils.isEmpty(msgIntent.getStringExtra("google.message_id") ?: msgIntent.getStringExtra("message_id"))) {
            Tasks.forResult(null)
        } else {
            val trackBundle = Bundle()
            val msgId = message.intent.getStringExtra("google.message_id") ?: message.intent.getStringExtra("message_id")
            trackBundle.putString("google.message_id", msgId)
            
            if (message.intent.hasExtra("google.product_id")) {
                // The product id is copied only when the intent carries it, so an absent id is
                // left out rather than sent as 0.
                trackBundle.putInt("google.product_id", message.intent.getIntExtra("google.product_id", 0))
            }

            val ctx = host as Context
            trackBundle.putBoolean("supports_message_handled", true)
            val instance = MessageAckClient.getInstance(ctx)
            
            // The request id is read and incremented under the client's lock, so concurrent
            // acknowledgements get distinct ids.
            val seqId = synchronized(instance) {
                val assigned = instance.nextRequestId
                instance.nextRequestId = assigned + 1
                assigned
            }
            instance.send(AckRequest(seqId, 2, trackBundle, 0))
        }
        
        // Release the waiting latch once the acknowledgement completes
        post.addOnCompleteListener(ExecutorHolder.executor, CallbackAdapter(cb as CountDownLatch, 18))
    }

    /**
     * Mode 9 describes the wrapped task in cb, and mode 16 the runnable in host. Every other mode
     * uses the default Object text.
     */
    override fun toString(): String {
        return when (mode) {
            9 -> "propagating=[" + (cb as z9_2) + "]"
            16 -> (host as Runnable).toString() + "(scheduled in SynchronizationContext)"
            else -> super.toString()
        }
    }
}

// app.auth.StateHolder keeps the subchannel of a transport listener in delegate.
private val StateHolder.subject: Any?
    get() = delegate
