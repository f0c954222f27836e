/*
 * Bundles several callback interfaces into one object whose two fields, primary and secondary,
 * hold whatever a given role needs; each interface method casts those fields to the types it
 * expects. Billing callbacks report a purchase to BillingManager. The RemoteCall path marshals a
 * request into a Parcel for a service proxy. The stream-listener methods forward to a delegate,
 * and onClosed also counts outcomes. The share callbacks log analytics and notify an optional
 * listener. The IBinder constructor wraps a binder as either a platform Messenger or a
 * MessengerCompat, chosen by its interface descriptor.
 */
package bridge

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Messenger
import android.os.Parcel
import androidx.cardview.widget.CardView
import app.AppGlobals
import app.purchase.PurchaseVerifier
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.ads.jh
import com.google.android.gms.internal.ads.vw0
import com.google.android.gms.tasks.TaskCompletionSource
import compat.MessengerCompat
import contexts.ContextHolder
import coroutines.Continuation as ResumeHandle
import deps.LazyValue
import app.store.StorePurchase
import app.billing.BillingManager
import flow.FilteringCollector
import flow.FlowCollector as ValueCollector
import flow.Flow as ValueSource
import ipc.ParcelUtils
import ipc.RequestCallback
import ipc.ResultBinder
import ipc.ServiceClient
import app.ipc.ServiceProxy
import ipc.ServiceClient as BaseClient
import producers.MessageProducer
import provider.Provider
import requests.ClientRequest
import rpc.Headers
import app.common.CallStatus as Status
import scheduling.WorkScheduler
import share.ShareResult
import sharing.ShareListener
import social.FacebookException
import social.ShareCallback
import flow.Flow as UpstreamSource
import checks.Checks
import kotlin.Unit
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Shared implementation of several callbacks; which one applies depends on how it was constructed.
public class MultiCallback: StreamListener, RemoteCall, ValueSource, PurchaseVerifier, Provider, ShareCallback {
    /**
     * Read only by toString, where 0 prints the secondary delegate; the binder constructor sets 1
     * and the CardView constructor sets 5.
     */
    public val kind: Int
    /**
     * primary and secondary are untyped, so a method called on an instance built for another role
     * fails with ClassCastException at the cast.
     */
    public val primary: Any?
    public var secondary: Any? = null

    public constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Takes secondary before primary, the reverse of the first constructor; the Boolean is not
     * stored.
     */
    public constructor(kind: Int, secondary: Any?, primary: Any?, swapped: Boolean) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * Exactly one of secondary and primary ends up non-null: a Messenger for the platform
     * descriptor or a MessengerCompat for the compat one. Any other descriptor, null included,
     * makes construction throw.
     */
    public constructor(binder: IBinder) {
        kind = 1
        val descriptor: String? = binder.interfaceDescriptor
        if (descriptor == "android.os.IMessenger") {
            secondary = Messenger(binder)
            primary = null
        }
        else {
            if (descriptor != "com.google.android.gms.iid.IMessengerCompat") {
                "Invalid interface descriptor: " + descriptor.toString()
                Errors.illegalArgument()
                throw NullPointerException()
            }
            primary = MessengerCompat(binder)
            secondary = null
        }
    }

    public constructor(card: CardView) {
        kind = 5
        primary = card
    }

    /**
     * Passes code 3 with the stored purchase; onSuccess() passes 1 for the same pair.
     */
    public override fun onFailure() {
        BillingManager.notifyPurchase(primary as BillingManager, 3, secondary as StorePurchase)
    }

    /**
     * Wraps the RequestCallback and the TaskCompletionSource in a ResultBinder, then writes the
     * interface token, that binder, the request and the settings into a fresh Parcel in this order
     * before handing it to the proxy.
     */
    public override fun accept(service: Any?, completion: Any?) {
        val callback = secondary as RequestCallback
        val source = completion as TaskCompletionSource<*>
        val client: BaseClient = service as ServiceClient
        val binder = ResultBinder(callback, source, 2)
        val proxy: jh = client.getService() as ServiceProxy
        val request = primary as ClientRequest
        val options = com.google.android.gms.common.api.f_2(-1, -1, 0, true)
        val settings = com.google.android.gms.common.api.e_2(options, false)
        settings.c = false
        val parcel: Parcel = Parcel.obtain()
        // Parcel contents are positional, so whoever reads this parcel must read these four items
        // in the same order.
        parcel.writeInterfaceToken(proxy.c)
        parcel.writeStrongBinder(binder)
        ParcelUtils.writeParcelable(parcel, request)
        ParcelUtils.writeParcelable(parcel, settings)
        proxy.I(parcel, 3)
    }

    /**
     * Only the exception's message reaches the listener; a null listener makes this a no-op.
     */
    public override fun onError(error: FacebookException) {
        val listener = primary as ShareListener?
        if (listener != null) {
            listener.onError(error.message)
        }
    }

    /**
     * Mutates the stored Intent in place, so the Uri from the last call stays on it; primary is
     * the start-options Bundle and may be null.
     */
    public fun startWithData(context: Context, data: Uri) {
        val i: Intent = secondary as Intent
        i.setData(data)
        context.startActivity(i, primary as Bundle?)
    }

    /**
     * onMessages, onHeaders and onReady pass straight to the secondary delegate; only onClosed
     * adds work first.
     */
    public override fun onMessages(producer: MessageProducer) {
        (secondary as StreamListener).onMessages(producer)
    }

    public override fun onHeaders(headers: Headers) {
        (secondary as StreamListener).onHeaders(headers)
    }

    public override fun onReady() {
        (secondary as StreamListener).onReady()
    }

    /**
     * Builds a new WorkScheduler on each call, resolving the LazyValue at call time rather than at
     * construction.
     */
    public override fun get(): Any {
        val context = (secondary as ContextHolder).context as Context
        val store = (primary as LazyValue).get()
        return WorkScheduler(context, store as StoreHandle)
    }

    public fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int) {
        val card = primary as CardView
        card.d.set(left, top, right, bottom)
        val shadow: Rect = card.c
        // Raw padding is stored first, then each side is offset by the Rect's matching side; e.g.
        // left 8 with shadow.left 4 passes 12.
        CardView.a(card, left + shadow.left, top + shadow.top, right + shadow.right, bottom + shadow.bottom)
    }

    /**
     * Counters are incremented before forwarding, so a call is counted even if the delegate
     * throws.
     */
    public override fun onClosed(status: Status, progress: RpcProgress, headers: Headers) {
        val counters = (primary as CallTracer).stats.counters
        if (status.isOk()) {
            (counters.succeeded as Counter).increment()
        }
        else {
            (counters.failed as Counter).increment()
        }
        (secondary as StreamListener).onClosed(status, progress, headers)
    }

    public override fun collect(collector: ValueCollector, continuation: ResumeHandle): Any? {
        val flag = kotlin.jvm.internal.Ref.IntRef()
        // A fresh IntRef per collect call keeps the filter state separate for each collection of
        // the same source.
        val result = (secondary as UpstreamSource).collect(FilteringCollector(flag, collector, primary as vw0), continuation)
        // Standard suspend convention: a suspended upstream returns COROUTINE_SUSPENDED unchanged,
        // and completion returns Unit.
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    public override fun onCancel() {
        val listener = primary as ShareListener?
        if (listener != null) {
            listener.onCancel()
        }
    }

    public override fun onSuccess() {
        BillingManager.notifyPurchase(primary as BillingManager, 1, secondary as StorePurchase)
    }

    public override fun onSuccess(result: Any?) {
        val shareResult = result as ShareResult
        val bundle = Bundle()
        val id: String? = shareResult.id
        // The catalog entry is added only when secondary is non-null, while label is always put,
        // even when the id is null.
        val catalog = secondary as String?
        if (catalog != null) {
            bundle.putString("catalog", catalog)
        }
        bundle.putString("label", id)
        // With no analytics logger the event is dropped, but the listener below is still notified.
        val logger = AppGlobals.analytics
        if (logger != null) {
            logger.logEvent("fb_share", bundle)
        }
        val listener = primary as ShareListener?
        if (listener != null) {
            listener.onShared(id)
        }
    }

    /**
     * Only kind 0 has a custom form naming its delegate; every other kind uses Object.toString.
     */
    public override fun toString(): String = when (kind) {
        0 -> {
            val helper = Checks.toStringHelper(this)
            helper.b(secondary as StreamListener, "delegate")
            helper.toString()
        }
        else -> super.toString()
    }
}
